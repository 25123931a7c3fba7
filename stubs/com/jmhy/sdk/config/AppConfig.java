// Stand-in for the JiMi SDK: the settings that the SDK's own init sets, and the accounts logged in.
package com.jmhy.sdk.config;

import java.util.LinkedHashMap;
import java.util.Map;

public class AppConfig {
    public static String appKey, Token, openid;
    public static final Map<String, String> accounts = new LinkedHashMap<>();

    public static void saveMap(String uname, String password, String token) { accounts.put(uname, password + "," + token); }
}
