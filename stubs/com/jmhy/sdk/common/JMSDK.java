// Stand-in for the JiMi SDK (billing): the context that the caller sets, and a third-platform payment that logs the order and pays nothing.
package com.jmhy.sdk.common;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.jmhy.sdk.model.PayData;
import com.jmhy.sdk.model.PaymentInfo;

public class JMSDK {
    public static Context context;

    public static void payWithThirdPlatform(Activity activity, PaymentInfo payInfo, PayData payData) {
        Log.d("JMSDK", "payWithThirdPlatform order=" + payInfo.getCporderid() + " amount=" + payInfo.getAmount() + " " + payData);
    }
}
