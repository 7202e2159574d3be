package com.jalrirel.model;

/**
 * 订单查询接口的返回，status 为 "0" 表示已支付
 */
public class OrderData {
    private String code;
    private String message;
    private String status;
    private String amount;
    private String order_id;
    private String order_name;

    public String getStatus() {
        return status;
    }

    public String getAmount() {
        return amount;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_name() {
        return order_name;
    }
}
