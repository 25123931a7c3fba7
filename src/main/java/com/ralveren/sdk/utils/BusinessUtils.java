/*
 * Sends a channel login or an order creation to the backend through WebApi with an
 * ApiRequestListener. Each reply is moved to another thread before SDK state or the caller's
 * listener is touched: the class-wide Handler for login, the Activity's UI thread for orders.
 * Request bodies come from RequestUtils, with AppConfig.appKey passed alongside. Both paths report
 * every outcome, success or failure, through listener.onSuccess, so callers must read the result
 * or code inside the object they receive.
 */
package com.ralveren.sdk.utils;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.cy.model.CyLoginMessageinfo;
import com.jmhy.sdk.common.ApiListenerInfo;
import com.jmhy.sdk.common.JMSDK;
import com.jmhy.sdk.common.JiMiSDK;
import com.jmhy.sdk.config.AppConfig;
import com.jmhy.sdk.config.WebApi;
import com.jmhy.sdk.http.ApiRequestListener;
import com.jmhy.sdk.model.LoginMessageinfo;
import com.jmhy.sdk.model.MobileUser;
import com.jmhy.sdk.model.PayData;
import com.jmhy.sdk.model.PaymentInfo;
import com.jmhy.sdk.sdk.PayDataRequest;
import com.jmhy.sdk.utils.Seference;
import com.jmhy.sdk.utils.Utils;

public class BusinessUtils {
    private static final String TAG = BusinessUtils.class.getSimpleName();

    /**
     * Created when the class is first loaded and bound to that thread's Looper, so login replies
     * run on that thread; the class must first be used from a thread that has a Looper, such as
     * the main thread.
     */
    private static Handler handler = new Handler();

    public static void thirdPlatformLogin(CyLoginMessageinfo messageinfo, final ApiListenerInfo listener) {
        WebApi.startThreadRequest("https://apisdk.example/v1/user/channel_login", new ApiRequestListener() {
            public void onSuccess(Object response) {
                handler.post(new Runnable() {
                    public void run() {
                        MobileUser user = (MobileUser) response;
                        Log.d(TAG, "login onSuccess = " + user.toString());
                        LoginMessageinfo login = new LoginMessageinfo();
                        login.setMsg(user.getMessage());
                        // Code "0" is the only success. The account and login token are stored
                        // through Seference, AppConfig and Utils.saveUserToSd, then the game
                        // token, name and openid are copied and the statistics login is recorded,
                        // all before the listener is called.
                        if (TextUtils.equals(user.getCode(), "0")) {
                            login.setResult("success");
                            Seference seference = new Seference(JMSDK.context);
                            seference.saveAccount(user.getUnname(), "~~test", user.getLogin_token());
                            AppConfig.saveMap(user.getUnname(), "~~test", user.getLogin_token());
                            Utils.saveUserToSd(JMSDK.context);
                            login.setGametoken(user.getGame_token());
                            login.setUname(user.getUnname());
                            login.setOpenid(user.getOpenid());
                            JiMiSDK.getStatisticsSDK().onLogin(user.getOpenid());
                            listener.onSuccess(login);
                            return;
                        }
                        // On a non-zero code, the listener receives the login with result "fail".
                        login.setResult("fail");
                        listener.onSuccess(login);
                    }
                });
            }

            public void onError(int errorCode) {
                Log.e(TAG, "login onError = " + errorCode);
                handler.post(new Runnable() {
                    public void run() {
                        // No message is set on a request error, so the listener only sees result
                        // "fail".
                        LoginMessageinfo login = new LoginMessageinfo();
                        login.setResult("fail");
                        listener.onSuccess(login);
                    }
                });
            }
        }, RequestUtils.toRequestParams(messageinfo), AppConfig.appKey);
    }

    public static void createOrder(final Activity activity, final PaymentInfo payInfo, final ApiListenerInfo listener) {
        WebApi.startThreadRequest("https://apisdk.example/v1/od/create", new ApiRequestListener() {
            public void onSuccess(Object response) {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        PayData payData = (PayData) response;
                        Log.d(TAG, "create order onSuccess = " + payData.toString());
                        // Code "0" with otype "1" hands the order to payWithThirdPlatform. Code
                        // "0" with any other otype first stores payInfo in PayDataRequest, then
                        // starts JiMiSDK.payment with the same listener. A non-zero code returns
                        // the PayData to the listener untouched.
                        if (TextUtils.equals(payData.getCode(), "0")) {
                            if (TextUtils.equals(payData.getOtype(), "1")) {
                                JMSDK.payWithThirdPlatform(activity, payInfo, payData);
                                return;
                            }
                            PayDataRequest.setmPayInfo(payInfo);
                            JiMiSDK.payment(activity, payData, listener);
                            return;
                        }
                        listener.onSuccess(payData);
                    }
                });
            }

            // Errors reach the listener as a PayData with the error code.
            public void onError(int errorCode) {
                Log.e(TAG, "create order onError = " + errorCode);
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        listener.onSuccess(new PayData("" + errorCode, null));
                    }
                });
            }
        }, RequestUtils.toRequestParams(payInfo), AppConfig.appKey);
    }
}
