/*
 * Robolectric tests that start the app's home screen and call the MyHttpUtils helper against the
 * fake server, network state and toast log inherited from AppTestCase. The start tests first set
 * the server's version and the stored token, then wait for the update dialog that the home screen
 * fetches in the background and check which buttons it shows and what a click does. The HTTP tests
 * share the calls list through the recorder callback. JUnit builds a new instance for each test,
 * so every test starts with an empty list and waits on its size to know how many replies have
 * arrived.
 */
package com.company.tianxingzhe;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.company.tianxingzhe.mvp.activity.LoginActivity;
import com.company.tianxingzhe.mvp.activity.SettingActivity;
import com.company.tianxingzhe.mvp.config.MyHttpUtils;
import com.company.tianxingzhe.mvp.config.MyHttpUtilsInterface;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1 start, J23 network, J24 server replies. */
public class StartTest extends AppTestCase {

    @Test
    public void startShowsTabsRestoresTokenAndOffersForcedUpdate() {
        // Registers a user on the fake server and stores its token in SPUtils before the activity
        // exists, so the later App.token check shows that the token was read back from storage at
        // start.
        String token = server.registerUser("13900000001", "123456");
        SPUtils.getInstance().put("token", token);
        // With the second argument 1, the update dialog below hides its negative button, so the
        // update cannot be declined.
        server.setVersion("2.0", 1);
        MainActivity activity = start(MainActivity.class, new Intent());
        String screen = text(activity.findViewById(R.id.tab));
        assertTrue(screen, screen.contains("首页\n购物车\n我的"));
        // The first child of R.id.tab is the row of tab views, and each tab holds a tv_tab_title
        // whose colour shows whether it is selected.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tab)).getChildAt(0);
        // Selecting index 2 must move the pager to page 2 and recolour the titles: unselected ones
        // gray, the selected one orange.
        activity.setCurrent(2);
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(Color.GRAY, ((TextView) tabs.getChildAt(0).findViewById(R.id.tv_tab_title)).getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.orange),
                ((TextView) tabs.getChildAt(2).findViewById(R.id.tv_tab_title)).getCurrentTextColor());
        assertEquals(token, App.token);
        assertTrue(PushAgent.getInstance(activity).isStarted());

        // The version check runs in the background, so the test polls for the dialog instead of
        // reading it right after start.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        // Taking a forced update must start an ACTION_VIEW intent and still leave the dialog
        // showing.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void loggedOutStartOffersAnUpdateThatCanBeCancelledOrTaken() {
        // Flag 0 gives an update that can be declined, so the negative button stays visible and
        // the positive click closes the dialog.
        server.setVersion("2.0", 0);
        start(MainActivity.class, new Intent());
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        // With no stored token, start must not raise any toast.
        assertTrue(toasts(), toasts().isEmpty());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sameVersionShowsNoDialog() {
        // The server's version is left unchanged here, and the test expects it to match the app's,
        // so after settling no dialog may exist.
        login("13900000003");
        start(MainActivity.class, new Intent());
        settle();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backTwiceWithinASecondLeavesOnlyTheHome() {
        // SettingActivity is started second so that another screen sits above the home for the
        // double back press to close.
        MainActivity main = start(MainActivity.class, new Intent());
        SettingActivity other = start(SettingActivity.class, new Intent());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed (it returns true) and only shows a prompt toast;
        // nothing finishes yet.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(toast().contains("再按一次退出"));
        assertFalse(other.isFinishing());
        // A second press straight after, well inside one second, finishes the other activity but
        // keeps MainActivity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(other.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void connectionChangeIsToastedOnlyWhenOffline() {
        // Robolectric's default connectivity reports a connected network, so this broadcast must
        // not toast.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
        assertTrue(toasts(), toasts().isEmpty());
        // The receiver sees a null active network as offline, so the next broadcast must toast.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(toasts(), toasts().contains("网络未连接"));
        // Starting another activity while still offline must raise its own, different no-network
        // toast.
        start(SettingActivity.class, new Intent());
        assertTrue(toasts(), toasts().contains("无网络连接"));
    }

    /** What MyHttpUtils handed to the caller. */
    private final List<String> calls = new ArrayList<>();

    /**
     * Records only which callback fired. onStart records nothing, so the calls list counts
     * finished replies.
     */
    private final MyHttpUtilsInterface recorder = new MyHttpUtilsInterface() {
        @Override
        public void onSuccess(Response<String> response) {
            calls.add("success");
        }

        @Override
        public void onError(Response<String> response) {
            calls.add("error");
        }

        @Override
        public void onStart(Request<String, ? extends Request> request) {
        }
    };

    @Test
    public void repliesReachTheirCallbacks() {
        HashMap<String, String> fields = new HashMap<>();
        // A known product path with no fields must reach onSuccess.
        MyHttpUtils.get("https://www.mall.example/product/goods/goodsInfo", fields, recorder);
        waitFor(() -> calls.size() == 1);
        assertEquals("success", calls.get(0));

        fields.put("account", "nobody@example.com");
        fields.put("password", "x");
        // The same map is reused, now holding an account the server does not know, so the call
        // must reach onError and toast the server's message.
        MyHttpUtils.post("https://www.mall.example/user/user/check", fields, recorder);
        waitFor(() -> calls.size() == 2);
        assertEquals("error", calls.get(1));
        assertTrue(toast().contains("该账号不存在"));

        // An unknown path must also reach onError, with a toast that shows the 404 status.
        MyHttpUtils.get("https://www.mall.example/no/such/page", new HashMap<>(), recorder);
        waitFor(() -> calls.size() == 3);
        assertEquals("error", calls.get(2));
        assertTrue(toast().contains("404 当前链接不存在"));
    }

    @Test
    public void serverFailureAndUnreadableReplyReachOnError() {
        // The status is kept in a one-element array because the lambda may only capture
        // effectively final locals, yet it must read the value changed later in the test.
        int[] status = {500};
        // This interceptor answers every request itself with the current status and an HTML body,
        // so the fake server is never reached.
        route(chain -> new okhttp3.Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(status[0]).message("Server Error")
                .body(ResponseBody.create(MediaType.parse("text/plain"), "<html>")).build());
        MyHttpUtils.post("https://www.mall.example/user/user/check", new HashMap<>(), recorder);
        waitFor(() -> calls.size() == 1);
        assertEquals("error", calls.get(0));
        assertTrue(toast().contains("500 服务器错误"));
        // With status 200 the body "<html>" is still not a readable reply, so the second call must
        // also reach onError.
        status[0] = 200;
        MyHttpUtils.post("https://www.mall.example/user/user/check", new HashMap<>(), recorder);
        waitFor(() -> calls.size() == 2);
        assertEquals("error", calls.get(1));
    }

    @Test
    public void expiredLoginIsCleared() {
        // Sets both the in-memory token and the stored token to one the server does not know.
        App.token = "gone";
        SPUtils.getInstance().put("token", "gone");
        // The lookup fails, so the helper must null App.token, empty the stored token (SPUtils
        // returns "" for a missing key) and open LoginActivity.
        MyHttpUtils.get("https://www.mall.example/user/user/findUserByToken?token=gone", new HashMap<>(), recorder);
        waitFor(() -> calls.size() == 1);
        assertEquals("error", calls.get(0));
        assertEquals(null, App.token);
        assertEquals("", SPUtils.getInstance().getString("token"));
        opened(LoginActivity.class);
    }
}
