/*
 * Checks the JiMi login and order flows of BusinessUtils and the request bodies that RequestUtils
 * builds, under Robolectric. Requests answer from a background thread through the main looper, so
 * each flow test calls the utility and then awaits until the list of answers is long enough.
 */
package com.ralveren.sdk.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.cy.model.CyLoginMessageinfo;
import com.jmhy.sdk.common.JMSDK;
import com.jmhy.sdk.config.AppConfig;
import com.jmhy.sdk.config.WebApi;
import com.jmhy.sdk.model.LoginMessageinfo;
import com.jmhy.sdk.model.PayData;
import com.jmhy.sdk.model.PaymentInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class BusinessUtilsTest {
    private final List<Object> answers = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // These static fields outlive a test, and two tests set appKey to null and one sets otype
        // to 1, so each is reset here.
        JMSDK.context = activity;
        AppConfig.appKey = "key";
        AppConfig.Token = "access";
        WebApi.otype = "0";
    }

    /** Idles the main looper until done. */
    private void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 rounds of 10 ms, about five seconds, idling the main looper each round
        // so answers posted there reach the listener; the final assert fails the test if the
        // condition never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private CyLoginMessageinfo login(String token) {
        CyLoginMessageinfo info = new CyLoginMessageinfo();
        info.setGametoken(token);
        info.setTime("1700000000");
        info.setUid("42");
        info.setSessid("sess");
        return info;
    }

    private PaymentInfo order() {
        PaymentInfo info = new PaymentInfo();
        info.setCporderid("cp1");
        info.setAmount("6.00");
        return info;
    }

    @Test
    public void thirdPlatformLoginSavesTheAccount() throws Exception {
        BusinessUtils.thirdPlatformLogin(login("game-token"), answers::add);
        await(() -> answers.size() == 1);
        LoginMessageinfo info = (LoginMessageinfo) answers.get(0);
        assertEquals("success", info.getResult());
        // With uid 42 the backend's answer gives uname jm_42 and openid open_42.
        assertEquals("jm_42", info.getUname());
        assertEquals("open_42", info.getOpenid());
        assertNotNull(info.getGametoken());
        assertEquals("jm_42", activity.getSharedPreferences("jmsdk", 0).getString("uname", null));
        File file = new File(activity.getExternalFilesDir(null), "accounts.txt");
        // The account is also saved in SharedPreferences jmsdk and as a line starting with the
        // uname and a comma in accounts.txt.
        assertTrue(new String(Files.readAllBytes(file.toPath())).startsWith("jm_42,"));
    }

    @Test
    public void thirdPlatformLoginFailures() throws Exception {
        // An empty game token gets a refusing answer, reported as fail.
        BusinessUtils.thirdPlatformLogin(login(""), answers::add);
        await(() -> answers.size() == 1);
        assertEquals("fail", ((LoginMessageinfo) answers.get(0)).getResult());
        AppConfig.appKey = null;
        // A null appKey makes the request end with error 401, also reported as fail.
        BusinessUtils.thirdPlatformLogin(login("game-token"), answers::add);
        await(() -> answers.size() == 2);
        assertEquals("fail", ((LoginMessageinfo) answers.get(1)).getResult());
    }

    @Test
    public void createOrderPaysThroughJiMiOrTheThirdPlatform() throws Exception {
        BusinessUtils.createOrder(activity, order(), answers::add);
        await(() -> answers.size() == 1);
        // With otype 0 the order is paid through JiMiSDK, which answers unpaid order plus the cp
        // order id.
        assertEquals("unpaid order cp1", answers.get(0));
        WebApi.otype = "1";
        BusinessUtils.createOrder(activity, order(), answers::add);
        await(() -> !ShadowLog.getLogsForTag("JMSDK").isEmpty());
        // With otype 1 the order goes to the third-platform payment, which logs under JMSDK and
        // adds no answer.
        assertEquals(1, answers.size());
    }

    @Test
    public void createOrderFailuresReachTheListener() throws Exception {
        PaymentInfo info = order();
        info.setCporderid("");
        BusinessUtils.createOrder(activity, info, answers::add);
        await(() -> answers.size() == 1);
        // An empty cp order id comes back as a PayData with code 1.
        assertEquals("1", ((PayData) answers.get(0)).getCode());
        AppConfig.appKey = null;
        BusinessUtils.createOrder(activity, order(), answers::add);
        await(() -> answers.size() == 2);
        // A request error reaches the listener as a PayData whose code is the error number, here
        // 401.
        assertEquals("401", ((PayData) answers.get(1)).getCode());
    }

    @Test
    public void requestBodiesNestTheirPayload() throws Exception {
        HashMap<String, Object> params = RequestUtils.toRequestParams(login("game-token"));
        assertEquals("access", params.get("access_token"));
        // time is the current Unix time in seconds, as text, allowed 5 seconds of drift.
        assertEquals(System.currentTimeMillis() / 1000, Long.parseLong((String) params.get("time")), 5);
        // context is a JSON string whose login_data is itself a JSON string, so each is parsed in
        // turn.
        JSONObject loginData = new JSONObject(new JSONObject((String) params.get("context")).getString("login_data"));
        assertEquals("game-token", loginData.get("token"));
        assertEquals("1700000000", loginData.get("time"));
        assertEquals("42", loginData.get("uid"));
        assertEquals("sess", loginData.get("sessid"));
        String payment = (String) RequestUtils.toRequestParams(order()).get("context");
        assertTrue(payment.contains("\"cp_order_id\":\"cp1\""));
        // An unset ext is written as the text null in quotes, while an unset server_name is a JSON
        // null.
        assertTrue(payment.contains("\"ext\":\"null\""));
        assertTrue(payment.contains("\"server_name\":null"));
    }
}
