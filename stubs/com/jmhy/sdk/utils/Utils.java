// Stand-in for the JiMi SDK: writes the accounts that AppConfig keeps to accounts.txt in the app's external files folder.
package com.jmhy.sdk.utils;

import android.content.Context;
import android.util.Log;

import com.jmhy.sdk.config.AppConfig;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;

public class Utils {
    public static void saveUserToSd(Context context) {
        try (FileWriter writer = new FileWriter(new File(context.getExternalFilesDir(null), "accounts.txt"))) {
            for (Map.Entry<String, String> account : AppConfig.accounts.entrySet()) {
                writer.write(account.getKey() + "," + account.getValue() + "\n");
            }
        } catch (IOException e) {
            Log.e("JMSDK", "saveUserToSd", e);
        }
    }
}
