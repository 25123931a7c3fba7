// Stand-in for the JiMi SDK: keeps the last account in SharedPreferences ("jmsdk").
package com.jmhy.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Seference {
    private final SharedPreferences preferences;

    public Seference(Context context) { preferences = context.getSharedPreferences("jmsdk", Context.MODE_PRIVATE); }

    public void saveAccount(String uname, String password, String token) {
        preferences.edit().putString("uname", uname).putString("password", password).putString("token", token).apply();
    }
}
