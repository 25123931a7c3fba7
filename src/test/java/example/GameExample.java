/*
 * Runs the example game end to end under Robolectric and prints each step rather than asserting.
 * Building GameActivity runs init, login, the role report and the payment through the AnFeng
 * adapter; then the JiMi login and order run on the backend thread while the test waits for both
 * answers.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cy.model.CyLoginMessageinfo;
import com.jmhy.sdk.common.JMSDK;
import com.jmhy.sdk.config.AppConfig;
import com.jmhy.sdk.model.LoginMessageinfo;
import com.jmhy.sdk.model.PaymentInfo;
import com.lanrinex.nanobox.AnFengSDK;
import com.ralveren.sdk.utils.BusinessUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.atomic.AtomicInteger;

/** Starts the example game under Robolectric: mvn -B test -Dtest=GameExample */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

	@Test
	public void run() throws InterruptedException {
		// Channel log lines print to standard output beside the game's own lines.
		ShadowLog.stream = System.out;
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		// The adapter's exitSDK puts up the exit confirmation dialog, as NaNoSDKTest also checks.
		AnFengSDK.getInstance().exitSDK(game);
		System.out.println("game: exit confirmation showing: " + ShadowAlertDialog.getLatestAlertDialog().isShowing());

		// What the JiMi SDK's own init sets.
		AppConfig.appKey = "example-app-key";
		AppConfig.Token = "example-access-token";
		JMSDK.context = game;
		CyLoginMessageinfo login = new CyLoginMessageinfo();
		login.setGametoken("third-platform-token");
		// Current Unix time in seconds, as text.
		login.setTime("" + System.currentTimeMillis() / 1000);
		login.setUid("10086");
		login.setSessid("session-1");
		AtomicInteger answers = new AtomicInteger();
		BusinessUtils.thirdPlatformLogin(login, answer -> {
			LoginMessageinfo info = (LoginMessageinfo) answer;
			System.out.println("game: JiMi login " + info.getResult() + ", uname " + info.getUname() + ", openid " + info.getOpenid());
			answers.incrementAndGet();
		});
		PaymentInfo order = new PaymentInfo();
		order.setCporderid("game-order-2");
		order.setOrdername("60 gems");
		order.setAmount("6.00");
		BusinessUtils.createOrder(game, order, answer -> {
			System.out.println("game: JiMi payment answer: " + answer);
			answers.incrementAndGet();
		});
		// The backend answers on its own thread; its results arrive on the main looper.
		for (int i = 0; i < 500 && answers.get() < 2; i++) {
			// Stops after 500 rounds of 10 ms even if an answer is missing, without failing the
			// test.
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
