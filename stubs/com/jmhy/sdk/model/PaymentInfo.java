// Stand-in for the JiMi SDK: the order that the game asks to pay.
package com.jmhy.sdk.model;

public class PaymentInfo {
    private String cporderid, ordername, amount, roleid, rolename, level, gender, serverno, zoneName, balance, power, viplevel, ext;

    public String getCporderid() { return cporderid; }
    public void setCporderid(String cporderid) { this.cporderid = cporderid; }
    public String getOrdername() { return ordername; }
    public void setOrdername(String ordername) { this.ordername = ordername; }
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getRoleid() { return roleid; }
    public String getRolename() { return rolename; }
    public String getLevel() { return level; }
    public String getGender() { return gender; }
    public String getServerno() { return serverno; }
    public String getZoneName() { return zoneName; }
    public String getBalance() { return balance; }
    public String getPower() { return power; }
    public String getViplevel() { return viplevel; }
    public String getExt() { return ext; }
}
