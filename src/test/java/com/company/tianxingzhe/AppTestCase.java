package com.company.tianxingzhe;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.OkGo;

import java.util.function.BooleanSupplier;

import mallstub.MallServer;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs each test in Robolectric against a fresh server stand-in, with OkGo routed to it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected MallServer server;

    @Before
    public void startServer() {
        server = MallServer.start();
        route();
        App.token = null;
        App.userInfo = null;
        // SPUtils keeps its preferences across tests in one JVM: start each test with none.
        SPUtils.getInstance().clear();
    }

    @After
    public void stopServer() {
        // Runs what is still queued, such as ButterKnife's click re-enabling, before the looper is reset.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** A reply of the stand-in, asked directly. */
    protected JSONObject ask(String pathAndQuery) throws Exception {
        return JSON.parseObject(new OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url("http://127.0.0.1:" + server.port() + pathAndQuery).build()).execute().body().string());
    }

    /** The stand-in's record of the user with the given token. */
    protected JSONObject user(String token) throws Exception {
        return ask("/user/user/findUserByToken?token=" + token).getJSONObject("user");
    }

    /** Sends every later request through the given interceptors, then to the stand-in. */
    protected void route(Interceptor... first) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        for (Interceptor i : first) {
            client.addInterceptor(i);
        }
        OkGo.getInstance().setOkHttpClient(client.addInterceptor(server.router()).build());
    }

    /** Makes every later request fail, as without a network. */
    protected static void offline() {
        OkGo.getInstance().setOkHttpClient(new OkHttpClient.Builder().addInterceptor(chain -> {
            throw new java.io.IOException("down");
        }).build());
    }

    /** The text on the clipboard. */
    protected static String clip() {
        return ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Runs the main looper until the condition holds, for replies that arrive on other threads. */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets the replies of the calls already sent arrive. */
    protected void settle() {
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Logs a new user of the stand-in in, as LoginActivity leaves it, and returns the token. */
    protected String login(String tel) {
        String token = server.registerUser(tel, "123456");
        App.token = token;
        SPUtils.getInstance().put("token", token);
        return token;
    }

    /** The next screen the app opened, which must be of the given type. */
    protected static Intent opened(Class<?> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The text of the latest toast; utilcode's ToastUtils shows its own view. */
    protected static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return (text != null ? text : text(toast.getView())).trim();
    }

    /** Clicks and lets the main looper run, which also re-enables ButterKnife's debounced clicks. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The texts of every toast shown so far. */
    protected static String toasts() {
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder sb = new StringBuilder();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            sb.append(text(toast.getView()));
        }
        return sb.toString();
    }

    /** Every text of a view tree, in order, one per line. */
    protected static String text(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
