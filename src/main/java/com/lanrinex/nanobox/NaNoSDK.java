package com.lanrinex.nanobox;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.lanrinex.nanobox.param.SDKParams;
import com.lanrinex.nanobox.verify.VerifyToken;

/**
 * The singleton that the game calls: it keeps the game's Activity and listener, starts the channel
 * adapter and relays the Activity lifecycle to the callback that the adapter registers.
 */
public class NaNoSDK {

	/** 唯一实例对象 */
	private static NaNoSDK instance = null;

	/** 游戏当前的Activity */
	private Activity activity;

	/** 游戏的回调 */
	private NaNoSDKListener listener;

	/** 渠道注册的生命周期回调 */
	private ActivityCallbackAdapter activityCallback;

	/** 构造 */
	private NaNoSDK() {
	}

	/** 获取唯一实例对象 */
	public static NaNoSDK getInstance() {
		if (instance == null) {
			instance = new NaNoSDK();
		}
		return instance;
	}

	/** 保存Activity和回调，然后初始化渠道SDK */
	public void init(Activity activity, SDKParams params, NaNoSDKListener listener) {
		this.activity = activity;
		this.listener = listener;
		AnFengSDK.getInstance().initSDK(params);
	}

	/** 游戏当前的Activity */
	public Activity getActivity() {
		return activity;
	}

	/** 把结果交给游戏 */
	public void onResult(int code, String msg) {
		listener.onResult(code, msg);
	}

	/** 把登录结果交给游戏 */
	public void onLoginResult(VerifyToken token) {
		listener.onLoginResult(token);
	}

	/** 通知游戏账号已注销 */
	public void onLogout() {
		listener.onLogout();
	}

	/** 注册渠道的生命周期回调 */
	public void setActivityCallback(ActivityCallbackAdapter callback) {
		this.activityCallback = callback;
	}

	/** 窗体保存 */
	public void onSaveInstanceState(Bundle outState) {
		activityCallback.onSaveInstanceState(outState);
	}

	/** 窗体开始 */
	public void onStart() {
		activityCallback.onStart();
	}

	/** 窗体重新开始 */
	public void onRestart() {
		activityCallback.onRestart();
	}

	/** 窗体恢复 */
	public void onResume() {
		activityCallback.onResume();
	}

	/** 窗体暂停 */
	public void onPause() {
		activityCallback.onPause();
	}

	/** 窗体停止 */
	public void onStop() {
		activityCallback.onStop();
	}

	/** 窗体销毁 */
	public void onDestroy() {
		activityCallback.onDestroy();
	}

	/** Activity返回结果 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		activityCallback.onActivityResult(requestCode, resultCode, data);
	}

	/** 新的Intent */
	public void onNewIntent(Intent intent) {
		activityCallback.onNewIntent(intent);
	}

	/** 配置改变 */
	public void onConfigurationChanged(Configuration newConfig) {
		activityCallback.onConfigurationChanged(newConfig);
	}

	/** 权限申请结果 */
	public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
		activityCallback.onRequestPermissionResult(requestCode, permissions, grantResults);
	}
}
