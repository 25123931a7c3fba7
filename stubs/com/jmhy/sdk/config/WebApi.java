// Stand-in for the JiMi SDK's request thread and its backend at apisdk.example: answers from the request's params, with no network; refuses an order with an empty cp_order_id and gives others the otype set here ("1": third platform).
package com.jmhy.sdk.config;

import com.jmhy.sdk.http.ApiRequestListener;
import com.jmhy.sdk.model.MobileUser;
import com.jmhy.sdk.model.PayData;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.UUID;

public class WebApi {
    public static String otype = "0";

    public static void startThreadRequest(String url, ApiRequestListener listener, HashMap<String, Object> params, String appKey) {
        new Thread(() -> {
            if (appKey == null) {
                listener.onError(401);
                return;
            }
            try {
                JSONObject context = new JSONObject((String) params.get("context"));
                if (url.endsWith("/v1/user/channel_login")) {
                    JSONObject login = new JSONObject(context.getString("login_data"));
                    String uid = login.optString("uid");
                    listener.onSuccess(login.optString("token").isEmpty()
                            ? new MobileUser("1", "empty token", null, null, null, null)
                            : new MobileUser("0", "ok", "jm_" + uid, "open_" + uid, UUID.randomUUID().toString(), UUID.randomUUID().toString()));
                } else {
                    listener.onSuccess(new PayData(context.optString("cp_order_id").isEmpty() ? "1" : "0", otype));
                }
            } catch (JSONException e) {
                listener.onError(400);
            }
        }).start();
    }
}
