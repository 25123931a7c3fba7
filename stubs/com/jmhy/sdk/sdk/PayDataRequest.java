// Stand-in for the JiMi SDK: keeps the order for the payment that follows.
package com.jmhy.sdk.sdk;

import com.jmhy.sdk.model.PaymentInfo;

public class PayDataRequest {
    private static PaymentInfo mPayInfo;

    public static PaymentInfo getmPayInfo() { return mPayInfo; }
    public static void setmPayInfo(PaymentInfo payInfo) { mPayInfo = payInfo; }
}
