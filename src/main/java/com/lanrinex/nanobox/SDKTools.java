/*
 * Tells the channel adapter whether the device has a connected active network, read through the
 * Activity's ConnectivityManager.
 */
package com.lanrinex.nanobox;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Helpers for the channel adapter.
 */
public class SDKTools {

	/** 有已连接的活动网络时返回true */
	public static boolean isNetworkAvaiable(Activity activity) {
		ConnectivityManager manager = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// No active network gives null, which counts as offline.
		return info != null && info.isConnected();
	}
}
