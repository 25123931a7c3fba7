// Stand-in for the AnFeng channel SDK (sign-in and billing): logs what reaches the channel under "AnFengSDK" and answers its listener; it never pays unless a test calls setPaid(true).
package com.anfeng.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.anfeng.pay.entity.OrderInfo;
import com.anfeng.pay.inter.AnFengSDKListener;
import com.anfeng.pay.inter.RoleType;

import java.util.UUID;

public class AnFengSDK {
    private static final String TAG = "AnFengSDK";
    private static final ActivityCallbacks CALLBACKS = new ActivityCallbacks();
    private static AnFengSDKListener listener;
    private static boolean paid;

    public static void setPaid(boolean value) { paid = value; }

    public static void sdkInit(Activity activity, AnFengSDKListener sdkListener) {
        Log.d(TAG, "sdkInit " + activity);
        listener = sdkListener;
        if (activity == null) {
            listener.onInitFailure("no activity");
        } else {
            listener.onInitSuccess();
        }
    }

    public static ActivityCallbacks getActivityCallbacks() { return CALLBACKS; }

    public static void login(Activity activity) {
        String sid = UUID.randomUUID().toString();
        String token = UUID.randomUUID().toString();
        Log.d(TAG, "login sid=" + sid + " token=" + token);
        listener.onLoginSuccess(sid, token);
    }

    public static void changeAccount(Activity activity) {
        Log.d(TAG, "changeAccount " + activity);
        listener.onChangeUser();
    }

    public static void pay(Activity activity, OrderInfo order, String notifyUrl) {
        Log.d(TAG, "pay orderId=" + order.getOrderId() + " price=" + order.getPrice() + " name=" + order.getProductName()
                + " desc=" + order.getProductDesc() + " notifyUrl=" + notifyUrl);
        if (paid) {
            listener.onPaySuccess("paid " + order.getOrderId());
        } else {
            listener.onPayFailure("unpaid " + order.getOrderId());
        }
    }

    public static void setRoleData(Activity activity, RoleType type, String roleId, String roleName, int level,
            String serverId, String serverName) {
        Log.d(TAG, "setRoleData " + type + " roleId=" + roleId + " roleName=" + roleName + " level=" + level
                + " serverId=" + serverId + " serverName=" + serverName);
    }

    public static void logout(Activity activity) {
        Log.d(TAG, "logout " + activity);
        new AlertDialog.Builder(activity).setMessage("Exit the game?")
                .setPositiveButton("Exit", (dialog, which) -> listener.onLogout())
                .setNegativeButton("Cancel", null).show();
    }

    public static class ActivityCallbacks {
        private static void log(String name, Activity activity) { Log.d(TAG, name + " " + activity); }

        public void onSaveInstanceState(Activity activity, Bundle outState) { log("onSaveInstanceState", activity); }
        public void onStart(Activity activity) { log("onStart", activity); }
        public void onRestart(Activity activity) { log("onRestart", activity); }
        public void onResume(Activity activity) { log("onResume", activity); }
        public void onPause(Activity activity) { log("onPause", activity); }
        public void onStop(Activity activity) { log("onStop", activity); }
        public void onDestroy(Activity activity) { log("onDestroy", activity); }
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) { log("onActivityResult", activity); }
        public void onNewIntent(Activity activity, Intent intent) { log("onNewIntent", activity); }
        public void onConfigurationChanged(Activity activity, Configuration newConfig) { log("onConfigurationChanged", activity); }
        public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
            log("onRequestPermissionsResult", activity);
        }
    }
}
