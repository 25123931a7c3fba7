/*
 * Shows how a game uses the SDK: onCreate calls init, six lifecycle methods relay to NaNoSDK after
 * super, and the listener chains the next step to each result.
 */
package example;

import android.app.Activity;
import android.os.Bundle;

import com.lanrinex.nanobox.AnFengSDK;
import com.lanrinex.nanobox.NaNoSDK;
import com.lanrinex.nanobox.NaNoSDKListener;
import com.lanrinex.nanobox.param.PayParams;
import com.lanrinex.nanobox.param.SDKParams;
import com.lanrinex.nanobox.param.UserExtraData;
import com.lanrinex.nanobox.verify.VerifyToken;

/** The example game's Activity: it starts the SDK and relays its lifecycle to it. */
public class GameActivity extends Activity {

	private final NaNoSDKListener listener = new NaNoSDKListener() {
		public void onResult(int code, String msg) {
			System.out.println("game: result " + code + " " + msg);
			// 1, the init success code in the tests, starts login; 10 and 11, the paid and unpaid
			// codes, and 33 go to the adapter's logout.
			if (code == 1) {
				AnFengSDK.getInstance().login(GameActivity.this);
			} else if (code == 10 || code == 11 || code == 33) {
				AnFengSDK.getInstance().logout(GameActivity.this);
			}
		}

		// After login it reports the role entering the game (type 3, level 12) and orders 600 fen,
		// which the channel receives as 6.00 yuan.
		public void onLoginResult(VerifyToken token) {
			System.out.println("game: logged in, userId " + token.getUserId() + " accessToken " + token.getAccessToken());
			UserExtraData role = new UserExtraData();
			role.setDataType(3);
			role.setRoleID("1001");
			role.setRoleName("Hero");
			role.setRoleLevel("12");
			role.setServerID(1);
			role.setServerName("Server 1");
			AnFengSDK.getInstance().submitExtraData(GameActivity.this, role);
			PayParams order = new PayParams();
			order.setOrderNo("game-order-1");
			order.setPrice(600);
			order.setProductName("60 gems");
			order.setProductDesc("a bag of 60 gems");
			AnFengSDK.getInstance().pay(GameActivity.this, order);
		}

		public void onLogout() {
			System.out.println("game: logged out (switch account)");
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// NaNoSDK's relay methods call the registered callback directly, so init, which registers
		// it, has to run before onStart relays.
		NaNoSDK.getInstance().init(this, new SDKParams(), listener);
	}

	@Override protected void onStart() { super.onStart(); NaNoSDK.getInstance().onStart(); }
	@Override protected void onRestart() { super.onRestart(); NaNoSDK.getInstance().onRestart(); }
	@Override protected void onResume() { super.onResume(); NaNoSDK.getInstance().onResume(); }
	@Override protected void onPause() { super.onPause(); NaNoSDK.getInstance().onPause(); }
	@Override protected void onStop() { super.onStop(); NaNoSDK.getInstance().onStop(); }
	@Override protected void onDestroy() { super.onDestroy(); NaNoSDK.getInstance().onDestroy(); }
}
