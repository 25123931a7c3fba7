/*
 * Builds the parameter maps for backend calls. Each public overload gathers its fields into a map,
 * and the private wrapper puts that map as JSON under "context", next to the access token and a
 * timestamp.
 */
package com.ralveren.sdk.utils;

import com.cy.model.CyLoginMessageinfo;
import com.jmhy.sdk.config.AppConfig;
import com.jmhy.sdk.model.PaymentInfo;
import com.jmhy.sdk.sdk.HashmapToJson;

import java.util.HashMap;

public class RequestUtils {
    public static HashMap<String, Object> toRequestParams(CyLoginMessageinfo messageinfo) {
        HashMap<String, Object> paramsdata = new HashMap<>();
        HashMap<String, Object> contextData = new HashMap<>();
        paramsdata.put("token", messageinfo.getGametoken());
        paramsdata.put("time", messageinfo.getTime());
        paramsdata.put("uid", messageinfo.getUid());
        paramsdata.put("sessid", messageinfo.getSessid());
        // The login fields are encoded to JSON here and then again inside context, so the server
        // receives a JSON string nested in a JSON string.
        contextData.put("login_data", new HashmapToJson().toJson(paramsdata));
        return toRequestParams(contextData);
    }

    public static HashMap<String, Object> toRequestParams(PaymentInfo info) {
        HashMap<String, Object> paramsdata = new HashMap<>();
        // Each value is prefixed with "" to make it a String, so a null field is sent as the text
        // "null"; server_name alone is stored as the getter returns it.
        paramsdata.put("openid", "" + AppConfig.openid);
        paramsdata.put("cp_order_id", "" + info.getCporderid());
        paramsdata.put("order_name", "" + info.getOrdername());
        paramsdata.put("amount", "" + info.getAmount());
        paramsdata.put("role_id", "" + info.getRoleid());
        paramsdata.put("role_name", "" + info.getRolename());
        paramsdata.put("level", "" + info.getLevel());
        paramsdata.put("gender", "" + info.getGender());
        paramsdata.put("server_no", "" + info.getServerno());
        paramsdata.put("server_name", info.getZoneName());
        paramsdata.put("balance", "" + info.getBalance());
        paramsdata.put("power", "" + info.getPower());
        paramsdata.put("vip_level", "" + info.getViplevel());
        paramsdata.put("ext", "" + info.getExt());
        return toRequestParams(paramsdata);
    }

    private static HashMap<String, Object> toRequestParams(HashMap<String, Object> data) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", "" + AppConfig.Token);
        // Seconds, not milliseconds: 1700000000123 ms becomes "1700000000".
        params.put("time", "" + (System.currentTimeMillis() / 1000));
        params.put("context", new HashmapToJson().toJson(data));
        return params;
    }
}
