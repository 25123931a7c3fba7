/*
 * Drives the AnFeng adapter through NaNoSDK under Robolectric and checks two outputs: the result
 * codes that reach the game's listener and the lines the channel logs under the tag AnFengSDK.
 * Each test starts from reset singletons and an unpaid channel, then calls init first, since init
 * starts the channel and registers the lifecycle callback.
 */
package com.lanrinex.nanobox;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.lanrinex.nanobox.param.PayParams;
import com.lanrinex.nanobox.param.SDKParams;
import com.lanrinex.nanobox.param.UserExtraData;
import com.lanrinex.nanobox.verify.VerifyToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class NaNoSDKTest {
	private final List<Integer> codes = new ArrayList<>();
	private VerifyToken token;
	private boolean loggedOut;
	private Activity activity;

	private final NaNoSDKListener listener = new NaNoSDKListener() {
		public void onResult(int code, String msg) { codes.add(code); }
		public void onLoginResult(VerifyToken verifyToken) { token = verifyToken; }
		public void onLogout() { loggedOut = true; }
	};

	@Before
	public void setUp() throws Exception {
		// Both singletons outlive a test: start each one afresh.
		for (Class<?> singleton : new Class<?>[] { AnFengSDK.class, NaNoSDK.class }) {
			// Reflection clears the private static instance field so getInstance builds a fresh
			// object; otherwise an earlier test's listener and callback would stay.
			java.lang.reflect.Field instance = singleton.getDeclaredField("instance");
			instance.setAccessible(true);
			instance.set(null, null);
		}
		// The channel's paid flag is static too; false makes every pay answer unpaid.
		com.anfeng.pay.AnFengSDK.setPaid(false);
		// setup() runs create, start and resume on a plain Activity, which relays nothing to
		// NaNoSDK, so no lifecycle lines enter the channel log.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	private void init(Activity act) {
		NaNoSDK.getInstance().init(act, new SDKParams(), listener);
	}

	/** What reached the channel, a line each. */
	private String channel() {
		// Joins the messages logged under AnFengSDK with newlines, oldest first, so a test can
		// match one line or the whole sequence.
		return ShadowLog.getLogsForTag("AnFengSDK").stream().map(item -> item.msg).collect(Collectors.joining("\n"));
	}

	private void pay(int price) {
		PayParams params = new PayParams();
		params.setOrderNo("order" + price);
		params.setPrice(price);
		params.setProductName("gems");
		params.setProductDesc("a bag of gems");
		AnFengSDK.getInstance().pay(activity, params);
	}

	private void submit(int type, String level) {
		UserExtraData data = new UserExtraData();
		data.setDataType(type);
		data.setRoleID("r" + type);
		data.setRoleName("hero");
		data.setRoleLevel(level);
		data.setServerID(7);
		data.setServerName("s7");
		AnFengSDK.getInstance().submitExtraData(activity, data);
	}

	@Test
	public void initReportsSuccess() {
		init(activity);
		assertEquals(List.of(1), codes);
	}

	@Test
	public void initFailureReportsTwoAndRefusesLoginAndPay() {
		init(null);
		AnFengSDK.getInstance().login(activity);
		pay(100);
		// Failed init reports 2, and the later login and pay each report 2 again instead of
		// reaching the channel.
		assertEquals(List.of(2, 2, 2), codes);
		assertFalse(channel().contains("login sid"));
	}

	@Test
	public void loginHandsOnTheChannelsSidAndToken() {
		init(activity);
		AnFengSDK.getInstance().login(activity);
		// The VerifyToken carries the channel's sid as userId and its token as accessToken.
		assertTrue(channel().contains("login sid=" + token.getUserId() + " token=" + token.getAccessToken()));
	}

	@Test
	public void loginWithoutNetworkReportsZero() {
		init(activity);
		ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Without active network info the network check fails, so login reports 0 and the channel
		// is never asked.
		shadowOf(manager).setActiveNetworkInfo(null);
		AnFengSDK.getInstance().login(activity);
		assertEquals(List.of(1, 0), codes);
		assertNull(token);
		assertFalse(channel().contains("login sid"));
	}

	@Test
	public void logoutSwitchesAccount() {
		init(activity);
		AnFengSDK.getInstance().logout(activity);
		// The flag must be set at once, with no dialog button pressed.
		assertTrue(loggedOut);
	}

	@Test
	public void paySendsYuanAndReportsUnpaid() {
		init(activity);
		pay(1234);
		pay(600);
		String url = " notifyUrl=http://notify.example:8001/api/notify/platform_mark/maafeng";
		// Fen become yuan with two decimals: 1234 gives 12.34 and 600 gives 6.00, and every order
		// carries the same notify URL.
		assertTrue(channel().contains("pay orderId=order1234 price=12.34 name=gems desc=a bag of gems" + url));
		assertTrue(channel().contains("pay orderId=order600 price=6.00 name=gems desc=a bag of gems" + url));
		// Each unpaid answer reports 11.
		assertEquals(List.of(1, 11, 11), codes);
	}

	@Test
	public void payReportsSuccessWhenPaidAndNothingForNoOrder() {
		init(activity);
		com.anfeng.pay.AnFengSDK.setPaid(true);
		pay(100);
		AnFengSDK.getInstance().pay(activity, null);
		// A paid answer reports 10, while a null order reports nothing.
		assertEquals(List.of(1, 10), codes);
	}

	@Test
	public void submitExtraDataSendsOnlyKnownTypesWithNumericLevels() {
		init(activity);
		submit(3, "12");
		submit(4, "13");
		submit(2, "1");
		submit(1, "5");
		submit(3, "high");
		// Types 3, 4 and 2 map to ENTER_GAME, ROLE_LEVELUP and CREATE_ROLE with the level as a
		// number; type 1 and the level high send nothing, and only sdkInit comes before them.
		assertEquals("sdkInit " + activity
				+ "\nsetRoleData ENTER_GAME roleId=r3 roleName=hero level=12 serverId=7 serverName=s7"
				+ "\nsetRoleData ROLE_LEVELUP roleId=r4 roleName=hero level=13 serverId=7 serverName=s7"
				+ "\nsetRoleData CREATE_ROLE roleId=r2 roleName=hero level=1 serverId=7 serverName=s7", channel());
	}

	@Test
	public void exitShowsTheConfirmation() {
		init(activity);
		AnFengSDK.getInstance().exitSDK(activity);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void resumeReachesTheChannelWithTheCurrentActivity() {
		init(activity);
		NaNoSDK.getInstance().onResume();
		// The registered callback hands the channel the Activity given to init.
		assertTrue(channel().contains("onResume " + activity));
	}
}
