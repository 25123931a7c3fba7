// Stand-in for the JiMi SDK (billing and statistics): logs logins and answers every payment unpaid.
package com.jmhy.sdk.common;

import android.app.Activity;
import android.util.Log;

import com.jmhy.sdk.model.PayData;
import com.jmhy.sdk.sdk.PayDataRequest;

public class JiMiSDK {
    private static final Statistics STATISTICS = new Statistics();

    public static Statistics getStatisticsSDK() { return STATISTICS; }

    public static void payment(Activity activity, PayData payData, ApiListenerInfo listener) {
        listener.onSuccess("unpaid order " + PayDataRequest.getmPayInfo().getCporderid());
    }

    public static class Statistics {
        public void onLogin(String openid) { Log.d("JiMiSDK", "statistics login " + openid); }
    }
}
