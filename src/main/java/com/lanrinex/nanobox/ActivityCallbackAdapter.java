package com.lanrinex.nanobox;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Activity lifecycle callbacks that NaNoSDK relays; each does nothing until overridden.
 */
public class ActivityCallbackAdapter {

	/** 窗体创建 */
	public void onCreate(Bundle savedInstanceState) {
	}

	/** 窗体保存 */
	public void onSaveInstanceState(Bundle paramBundle) {
	}

	/** 窗体开始 */
	public void onStart() {
	}

	/** 窗体重新开始 */
	public void onRestart() {
	}

	/** 窗体恢复 */
	public void onResume() {
	}

	/** 窗体暂停 */
	public void onPause() {
	}

	/** 窗体停止 */
	public void onStop() {
	}

	/** 窗体销毁 */
	public void onDestroy() {
	}

	/** Activity返回结果 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/** 新的Intent */
	public void onNewIntent(Intent paramIntent) {
	}

	/** 配置改变 */
	public void onConfigurationChanged(Configuration newConfig) {
	}

	/** 权限申请结果 */
	public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
	}
}
