// Stand-in for the AnFeng channel SDK: the listener that its answers reach.
package com.anfeng.pay.inter;

public interface AnFengSDKListener {
    void onInitSuccess();
    void onInitFailure(String msg);
    void onRealNameRegister(String msg);
    void onPreventWallowQuery(String msg);
    void onPayUnderway(String msg);
    void onPaySuccess(String msg);
    void onPayFailure(String msg);
    void onPayCancel();
    void onLogout();
    void onLoginSuccess(String sid, String token);
    void onLoginFailure(String msg);
    void onLoginCancel();
    void onChangeUser();
}
