/*
 * Plain holder for the payment fields the game supplies: amount and balance, order ID and name,
 * role and server details, and an ext string. Every field is a String with a getter and setter,
 * and none of the setters checks or converts its value.
 */
package com.jalrirel.model;

/**
 * 游戏传入的支付信息
 */
public class GXLPaymentInfo {
    /**
     * Amount and balance are kept as text; no number format or range is enforced here.
     */
    private String amount;
    private String balance;
    private String cporderid;
    private String ordername;
    private String roleid;
    private String rolename;
    private String level;
    private String gender;
    private String serverno;
    private String zoneName;
    private String power;
    private String viplevel;
    /**
     * ext is stored and returned unchanged; GouxlSDK.payment reads the cashier URL from PayData's
     * ext, not from this class.
     */
    private String ext;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCporderid() {
        return cporderid;
    }

    public void setCporderid(String cporderid) {
        this.cporderid = cporderid;
    }

    public String getOrdername() {
        return ordername;
    }

    public void setOrdername(String ordername) {
        this.ordername = ordername;
    }

    public String getRoleid() {
        return roleid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public String getRolename() {
        return rolename;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getServerno() {
        return serverno;
    }

    public void setServerno(String serverno) {
        this.serverno = serverno;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getViplevel() {
        return viplevel;
    }

    public void setViplevel(String viplevel) {
        this.viplevel = viplevel;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
