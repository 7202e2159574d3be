/*
 * Order-verify reply; status has no setter, so only reflective parsing fills it.
 */
package com.jalrirel.model;

/**
 * 订单查询接口的返回，status 为 "0" 表示已支付
 */
public class OrderData {
    private String status;

    public String getStatus() {
        return status;
    }
}
