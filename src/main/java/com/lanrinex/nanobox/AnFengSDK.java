/*
 * Adapts a channel payment SDK to NaNoSDK. initSDK gives the channel a listener that turns its
 * init, login, pay and account events into NaNoSDK result codes or a VerifyToken. It also installs
 * an ActivityCallbackAdapter that forwards each host lifecycle event to the channel's activity
 * callbacks. The state field is shared by the listener and the public calls: only onInitSuccess
 * moves it to StateInited, and login and pay do nothing until isInited accepts that state or a
 * later one. So initSDK must run, and its init callback must succeed, before login or pay work;
 * logout, submitExtraData and exitSDK call the channel without that check.
 */
package com.lanrinex.nanobox;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.anfeng.pay.entity.OrderInfo;
import com.anfeng.pay.inter.AnFengSDKListener;
import com.anfeng.pay.inter.RoleType;
import com.lanrinex.nanobox.log.NaNoLog;
import com.lanrinex.nanobox.param.PayParams;
import com.lanrinex.nanobox.param.SDKParams;
import com.lanrinex.nanobox.param.UserExtraData;
import com.lanrinex.nanobox.verify.VerifyToken;

import java.text.DecimalFormat;

public class AnFengSDK {

	/** 渠道SDK支付回调地址 */
	private static final String NOTIFY_URL_ANFENG = "http://notify.example:8001/api/notify/platform_mark/maafeng";

	/** 唯一实例对象 */
	private static AnFengSDK instance = null;

	/**
	 * SDK的初始化状态
	 * 
	 */
	enum SDKState {
		/** 初始状态 */
		StateDefault,
		/** 初始化中 */
		StateIniting,
		/** 初始化完毕 */
		StateInited,
		/** 登陆中 */
		StateLogin,
		/** 登陆完毕 */
		StateLogined
	}

	/**
	 * 当前渠道的SDK状态，默认值是default
	 */
	private SDKState state = SDKState.StateDefault;

	/**
	 * 构造
	 */
	private AnFengSDK() {
	}

	/**
	 * 获取唯一实例对象
	 * 
	 * @return
	 */
	public static AnFengSDK getInstance() {
		// Created on the first call and reused afterwards; the init state lives on this instance,
		// so callers must go through here to see the same state.
		if (instance == null) {
			instance = new AnFengSDK();
		}
		return instance;
	}

	/**
	 * 对外的初始化操作 <br>
	 * 解析参数后，使用NaNoSDK当前的Activity初始化渠道SDK
	 */
	public void initSDK(SDKParams sdkParams) {
		// 获取参数
		parseSDKParams(sdkParams);
		// Uses NaNoSDK's current Activity, so NaNoSDK must already hold one when initSDK is
		// called.
		initSDK(NaNoSDK.getInstance().getActivity());
	}

	/**
	 * 初始化参数
	 * 
	 * @param sdkParams
	 */
	private void parseSDKParams(SDKParams sdkParams) {
	}

	/**
	 * 初始化渠道SDK，并注册Activity生命周期回调 <br>
	 * 在初始化成功之后，把初始化状态改变为{@link SDKState#StateInited}
	 * 
	 * @param act
	 *            当前Activity
	 */
	private void initSDK(final Activity act) {
		AnFengSDKListener listener = new AnFengSDKListener() {
			/**
			 * 渠道初始化成功
			 */
			@Override
			public void onInitSuccess() {
				// State changes before NaNoSDK is told, so a login or pay started in reaction to
				// code 1 already passes isInited.
				state = SDKState.StateInited;
				// 在init成功之后，发送此消息，切记
				NaNoSDK.getInstance().onResult(1, "anfeng sdk init success");
			}

			/**
			 * 渠道初始化失败
			 */
			@Override
			public void onInitFailure(String msg) {
				// On failure the state stays where it was, so isInited stays false and login and
				// pay keep answering with code 2.
				NaNoLog.d("NaNoSDK", "onInitFailure:" + msg);
				// 在init失败之后，发送此消息，切记
				NaNoSDK.getInstance().onResult(2, "anfeng sdk init fail");
			}

			/**
			 * 实名注册回调，不处理
			 */
			@Override
			public void onRealNameRegister(String msg) {
			}

			/**
			 * 防沉迷查询回调，不处理
			 */
			@Override
			public void onPreventWallowQuery(String msg) {
			}

			/**
			 * 支付过程进行中
			 */
			@Override
			public void onPayUnderway(String msg) {
			}

			/**
			 * 支付成功
			 */
			@Override
			public void onPaySuccess(String msg) {
				// 渠道支付提示
				NaNoSDK.getInstance().onResult(10,
						"anfeng sdk pay success");
			}

			/**
			 * 支付失败
			 */
			@Override
			public void onPayFailure(String msg) {
				// 渠道支付提示
				NaNoSDK.getInstance().onResult(11,
						"anfeng sdk pay fail");
			}

			/**
			 * 支付取消
			 */
			@Override
			public void onPayCancel() {
				// 渠道支付提示
				NaNoSDK.getInstance().onResult(33,
						"anfeng sdk pay cancel");
			}

			@Override
			public void onLogout() {
				// 退出
				act.finish();
				// The process is ended with System.exit(0) right after finishing the activity, so
				// this callback never returns to the channel SDK.
				System.exit(0);
			}

			@Override
			public void onLoginSuccess(String sid, String token) {

				// The channel's sid becomes the user id and its token the access token;
				// NaNoSDK.onLoginResult takes it from here, and state is left at StateLogin.
				VerifyToken verifyToken = new VerifyToken();
				verifyToken.setUserId(sid);
				verifyToken.setAccessToken(token);
				NaNoSDK.getInstance().onLoginResult(verifyToken);
			}

			@Override
			public void onLoginFailure(String msg) {
				// Failure and cancel share code 5; only the message tells them apart, and only the
				// failure message carries the channel's text.
				NaNoSDK.getInstance().onResult(5,
						"anfeng sdk login failed:" + msg);
			}

			@Override
			public void onLoginCancel() {
				NaNoSDK.getInstance().onResult(5,
						"anfeng sdk login cancel");
			}

			// An account switch made inside the channel UI is reported to NaNoSDK as a logout, so
			// it runs through NaNoSDK's own logout path.
			@Override
			public void onChangeUser() {
				// 切换账号回调，统一由NaNo SDK做此回调
				NaNoSDK.getInstance().onLogout();
			}
		};

		// The channel is started before the lifecycle adapter is installed; init results arrive
		// later through the listener above.
		com.anfeng.pay.AnFengSDK.sdkInit(act, listener);


		// Activity生命周期转发给渠道SDK
		ActivityCallbackAdapter callback = new ActivityCallbackAdapter() {
			// 窗体创建的生命周期
			@Override
			public void onCreate(Bundle savedInstanceState) {
				// Only the base call runs; creation is not forwarded to the channel.
				super.onCreate(savedInstanceState);
			}

			// 窗体保存的生命周期
			@Override
			public void onSaveInstanceState(Bundle paramBundle) {

				// Each forwarder looks up NaNoSDK's current Activity when the event fires rather
				// than using act, so the channel sees whichever Activity NaNoSDK holds at that
				// moment. Unlike the other forwarders this one does not call super first.
				Activity activity = NaNoSDK.getInstance().getActivity();
				com.anfeng.pay.AnFengSDK.getActivityCallbacks()
						.onSaveInstanceState(activity, paramBundle);

			}

			// 窗体开始的生命周期
			@Override
			public void onStart() {
				super.onStart();


				Activity activity = NaNoSDK.getInstance().getActivity();
				com.anfeng.pay.AnFengSDK.getActivityCallbacks().onStart(
						activity);

			}

			// 窗体继续的生命周期
			@Override
			public void onRestart() {
				super.onRestart();


				Activity activity = NaNoSDK.getInstance().getActivity();
				com.anfeng.pay.AnFengSDK.getActivityCallbacks().onRestart(
						activity);

			}

			// 窗体恢复的生命周期
			@Override
			public void onResume() {
				super.onResume();


				Activity activity = NaNoSDK.getInstance().getActivity();
				com.anfeng.pay.AnFengSDK.getActivityCallbacks().onResume(
						activity);

			}

			// 窗体暂停的生命周期
			@Override
			public void onPause() {
				super.onPause();


				Activity activity = NaNoSDK.getInstance().getActivity();
				com.anfeng.pay.AnFengSDK.getActivityCallbacks()
						.onPause(activity);

			}

			// 窗体停止的生命周期
			@Override
			public void onStop() {
				super.onStop();


				Activity activity = NaNoSDK.getInstance().getActivity();
				com.anfeng.pay.AnFengSDK.getActivityCallbacks()
						.onStop(activity);

			}

			// 窗体销毁的生命周期
			@Override
			public void onDestroy() {
				super.onDestroy();


				Activity activity = NaNoSDK.getInstance().getActivity();
				com.anfeng.pay.AnFengSDK.getActivityCallbacks().onDestroy(
						activity);

			}

			// 在onStart()和onResume()之间，onActivityResult也会被调用到
			@Override
			public void onActivityResult(int requestCode, int resultCode,
					Intent data) {
				// Request and result codes pass through unchanged, so the channel can match them
				// to the screens it started.
				super.onActivityResult(requestCode, resultCode, data);


				Activity activity = NaNoSDK.getInstance().getActivity();
				com.anfeng.pay.AnFengSDK.getActivityCallbacks()
						.onActivityResult(activity, requestCode, resultCode,
								data);

			}

			// 在onResume()之前调用
			@Override
			public void onNewIntent(Intent paramIntent) {
				super.onNewIntent(paramIntent);


				Activity activity = NaNoSDK.getInstance().getActivity();
				com.anfeng.pay.AnFengSDK.getActivityCallbacks().onNewIntent(
						activity, paramIntent);

			}

			// Activity的配置信息改变时调用，比如竖屏，横屏等
			@Override
			public void onConfigurationChanged(Configuration newConfig) {
				super.onConfigurationChanged(newConfig);


				Activity activity = NaNoSDK.getInstance().getActivity();
				com.anfeng.pay.AnFengSDK.getActivityCallbacks()
						.onConfigurationChanged(activity, newConfig);

			}

			// 权限申请结果的回调
			@Override
			public void onRequestPermissionResult(int requestCode,
					String[] permissions, int[] grantResults) {

				// Forwarded to the channel's onRequestPermissionsResult with the permission and
				// result arrays as received.
				super.onRequestPermissionResult(requestCode, permissions,
						grantResults);


				Activity activity = NaNoSDK.getInstance().getActivity();
				com.anfeng.pay.AnFengSDK.getActivityCallbacks()
						.onRequestPermissionsResult(activity, requestCode,
								permissions, grantResults);

			}
		};
		// Registering the adapter with NaNoSDK is what routes lifecycle events into the forwarders
		// above; before this the channel gets none.
		NaNoSDK.getInstance().setActivityCallback(callback);
		
	}

	/**
	 * 登陆操作，在登陆过程中，需要把状态改变赋值为{@link SDKState#StateLogin}
	 * 登陆结果由渠道SDK的回调通知NaNoSDK
	 */
	public void login(final Activity activity) {
		// Checked before the network, so without a successful init the caller gets code 2 even
		// when the network is also down.
		if (!isInited()) {
			// 发送一个没有初始化的消息给NaNoSDK
			NaNoSDK.getInstance().onResult(2,
					"The sdk is not inited.");
			return;
		}

		// 判断当前的网络是否是可用的，如果是不可用，则发送网络异常消息给NaNoSDK
		if (!SDKTools.isNetworkAvaiable(activity)) {
			NaNoSDK.getInstance().onResult(0,
					"The network now is unavailable");
			return;
		}
		// Set before the channel call. If that call throws, the exception is only logged and state
		// stays StateLogin, which isInited still counts as initialised.
		state = SDKState.StateLogin;
		try {
			com.anfeng.pay.AnFengSDK.login(activity);
		} catch (Exception e) {
			NaNoLog.d("NaNoSDK", "Exception:" + Log.getStackTraceString(e));
		}
	}

	/**
	 * 注销切换账号操作，调用渠道SDK的切换账号
	 * 
	 * @param act
	 *            上下文
	 */
	public void logout(final Activity act) {
		// Goes straight to the channel's changeAccount without the init or network checks.
		com.anfeng.pay.AnFengSDK.changeAccount(act);
	}

	/**
	 * 购买操作逻辑，价格以分为单位传入，转换为元后调用渠道SDK支付
	 */
	public void pay(final Activity activity, final PayParams payInfo) {
		// A null order is dropped with no result sent to NaNoSDK.
		if (null == payInfo) {
			return;
		}

		if (!isInited()) {
			// 发送一个没有初始化的消息给NaNoSDK
			NaNoSDK.getInstance().onResult(2,
					"The sdk is not inited.");
			return;
		}
		// 判断当前的网络是否是可用的，如果是不可用，则发送网络异常消息给NaNoSDK
		if (!SDKTools.isNetworkAvaiable(activity)) {
			NaNoSDK.getInstance().onResult(0,
					"The network now is unavailable");
			return;
		}

		try {

			// The price is divided by 100 as a double and printed with two decimals, so 1999
			// becomes "19.99" and 5 becomes "0.05"; the channel receives the amount as that
			// string.
			DecimalFormat df = new DecimalFormat("0.00");
			OrderInfo orderInfo = new OrderInfo(payInfo.getOrderNo(),df.format(((double)payInfo.getPrice()/100)),payInfo.getProductName(),
					payInfo.getProductDesc());
			// The fixed notify URL is sent with every order; the outcome returns through
			// onPaySuccess, onPayFailure or onPayCancel as code 10, 11 or 33.
			com.anfeng.pay.AnFengSDK.pay(activity, orderInfo,NOTIFY_URL_ANFENG);
		} catch (Exception e) {
			// A failure while building or sending the order is only logged; NaNoSDK gets no result
			// code for it.
			NaNoLog.d("NaNoSDK", "Exception:" + Log.getStackTraceString(e));
		}
	}

	/**
	 * 上報角色數據操作，只处理进入游戏、升级、创建角色三种类型
	 * 
	 * @param extraData
	 *            上传的角色信息
	 */
	public void submitExtraData(final Activity activity,UserExtraData extraData) {
		// Any exception inside is caught and logged, including a null extraData or a role level
		// that is not a decimal integer, so a bad report never reaches the caller.
		try {

			// Only types 3, 4 and 2 are reported, as enter game, level up and create role; any
			// other type does nothing. Each call parses the role level to int and turns the server
			// ID into a String by concatenation, so level "12" becomes 12 and server ID 7 becomes
			// "7".
			if (extraData.getDataType() == 3) {// 加入游戏
				com.anfeng.pay.AnFengSDK.setRoleData(activity, RoleType.ENTER_GAME,extraData.getRoleID(),extraData.getRoleName(),Integer.parseInt(extraData.getRoleLevel()),extraData.getServerID()+"",extraData.getServerName());
			} else if (extraData.getDataType() == 4) {// 升级
				com.anfeng.pay.AnFengSDK.setRoleData(activity, RoleType.ROLE_LEVELUP,extraData.getRoleID(),extraData.getRoleName(),Integer.parseInt(extraData.getRoleLevel()),extraData.getServerID()+"",extraData.getServerName());
			} else if (extraData.getDataType() == 2) {// 创建角色
				com.anfeng.pay.AnFengSDK.setRoleData(activity, RoleType.CREATE_ROLE,extraData.getRoleID(),extraData.getRoleName(),Integer.parseInt(extraData.getRoleLevel()),extraData.getServerID()+"",extraData.getServerName());
			}
		} catch (Exception e) {
			NaNoLog.d("NaNoSDK", "Exception:" + Log.getStackTraceString(e));
		}
	}

	/**
	 * 退出sdk
	 * 
	 * @param act
	 *            Activity
	 */
	public void exitSDK(final Activity act) {
		try {
			// Calls the channel's logout; any exception is logged and swallowed.
			com.anfeng.pay.AnFengSDK.logout(act);
		} catch (Exception e) {
			NaNoLog.d("NaNoSDK", "Exception:" + Log.getStackTraceString(e));
		}
	}
	
	/**
	 * 判断sdkstate是否在inited的状态之后
	 * <ul>
	 * <li>当sdkstate的当前状态的序号大于等于inited，那么证明已经初始化完毕</li>
	 * <li>其他时候表明没有初始化完毕</li>
	 * </ul>
	 * @return 是否执行了init操作
	 */
	private boolean isInited() {
		// Relies on the declaration order of SDKState: StateInited, StateLogin and StateLogined
		// all pass, so reordering the constants changes which states count as initialised.
		return state.ordinal() >= SDKState.StateInited.ordinal();
	}

}
