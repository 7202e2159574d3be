/*
 * Read-only holder for the create-order reply. Its private fields have no setters, so a reflective
 * JSON parser fills them, and each getter returns null for a key the reply lacked.
 */
package com.jalrirel.model;

/**
 * 下单接口的返回，字段名即服务器 JSON 的键
 */
public class PayData {
    private String code;
    private String message;
    private String otype;
    private String orderid;
    private String ext;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getOtype() {
        return otype;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getExt() {
        return ext;
    }
}
