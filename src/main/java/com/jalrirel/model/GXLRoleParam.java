/*
 * Role data for setExtData, which serializes it with Gson, so each field name becomes a request
 * key and null fields are left out. Gson reads the private fields directly, so fields that have
 * only a setter are still sent once set.
 */
package com.jalrirel.model;

/**
 * 角色上报信息
 */
public class GXLRoleParam {
    /**
     * type has only a setter, but it still goes out as "type" when set.
     */
    private String type;
    private String roleId;
    private String roleName;
    private String roleLevel;
    private String serverNo;
    private String zoneName;
    private String gender;
    private String balance;
    private String power;
    private String vipLevel;
    /**
     * Times are plain strings passed through as given; no format is enforced.
     */
    private String roleCTime;
    private String roleLevelMTime;
    private String professionId;
    private String profession;
    private String roleOtherLevel;
    private String partyName;
    private String partyId;
    private String partyProfessionId;
    private String partyProfessionName;
    /**
     * Adding or renaming a field changes the request keys and therefore the signed string, since
     * sign covers every key in sorted order.
     */
    private String ext;

    public void setType(String type) {
        this.type = type;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getServerNo() {
        return serverNo;
    }

    public void setServerNo(String serverNo) {
        this.serverNo = serverNo;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getRoleCTime() {
        return roleCTime;
    }

    public void setRoleCTime(String roleCTime) {
        this.roleCTime = roleCTime;
    }

    public String getRoleLevelMTime() {
        return roleLevelMTime;
    }

    public void setRoleLevelMTime(String roleLevelMTime) {
        this.roleLevelMTime = roleLevelMTime;
    }

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setRoleOtherLevel(String roleOtherLevel) {
        this.roleOtherLevel = roleOtherLevel;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPartyProfessionId(String partyProfessionId) {
        this.partyProfessionId = partyProfessionId;
    }

    public void setPartyProfessionName(String partyProfessionName) {
        this.partyProfessionName = partyProfessionName;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
