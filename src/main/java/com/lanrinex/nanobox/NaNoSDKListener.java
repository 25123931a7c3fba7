package com.lanrinex.nanobox;

import com.lanrinex.nanobox.verify.VerifyToken;

/**
 * The game's callback for NaNoSDK's results.
 */
public interface NaNoSDKListener {

	/** 结果码和消息 */
	void onResult(int code, String msg);

	/** 登录成功 */
	void onLoginResult(VerifyToken token);

	/** 注销或切换账号 */
	void onLogout();
}
