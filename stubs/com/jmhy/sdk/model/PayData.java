// Stand-in for the JiMi SDK: the backend's answer to an order.
package com.jmhy.sdk.model;

public class PayData {
    private final String code, otype;

    public PayData(String code, String otype) {
        this.code = code;
        this.otype = otype;
    }

    public String getCode() { return code; }
    public String getOtype() { return otype; }

    @Override
    public String toString() { return "PayData{code=" + code + ", otype=" + otype + "}"; }
}
