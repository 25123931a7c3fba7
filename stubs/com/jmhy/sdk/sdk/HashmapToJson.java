// Stand-in for the JiMi SDK: writes a request map as JSON object text.
package com.jmhy.sdk.sdk;

import org.json.JSONObject;

import java.util.HashMap;

public class HashmapToJson {
    public String toJson(HashMap<String, Object> map) { return new JSONObject(map).toString(); }
}
