/*
 * Robolectric tests of MainActivity's fourth page, the FourFragment that setCurrent(2) selects,
 * and of the profile screen reached from it. CELLS lists the screen each grid cell should open, in
 * grid order, and LINKS with LINKED pairs each other clickable view with its target. launched()
 * turns the next started intent into a short label so it can be compared with those arrays. The
 * tests cover the logged-out gate, a logged-in user with refresh, leaving the page before the user
 * loads, and changing the avatar and name.
 */
package com.company.tianxingzhe;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.company.tianxingzhe.fragment.FourFragment;
import com.company.tianxingzhe.mvp.activity.PersonInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.CountDownLatch;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J14 mine, J16 profile. */
public class MineTest extends ScreenTestCase {
    /**
     * Order matters, because tests index cells by position. A trailing 1 or 2 is the flag extra
     * that launched() appends, and WalletActivity also gains a ":point" suffix when the intent
     * carries one.
     */
    private static final String[] CELLS = {"WalletActivity", "PersonInfoActivity", "ShareAcitivity", "RewardAcitivity",
            "CertificationActivity1", "AddressListActivity", "CertificationActivity2", "SafeActivity", "SettingActivity", "WebActivity2", "WebActivity1"};
    /**
     * LINKS and LINKED run in parallel, and both hold 7 entries.
     */
    private static final int[] LINKS = {R.id.tv_order, R.id.tv_pending_payment, R.id.tv_in_distribution, R.id.tv_finished, R.id.tv_yu, R.id.tv_jiu, R.id.iv};
    private static final String[] LINKED = {"MyOrderActivity1", "MyOrderActivity2", "MyOrderActivity3", "MyOrderActivity4", "FriendListActivity",
            "JiuDiDetailsActivity", "ShareAcitivity"};

    private View mine(MainActivity main) {
        main.setCurrent(2);
        // fragment() finds the page by type and fails with an AssertionError if it is not
        // attached.
        return fragment(main, FourFragment.class).getView();
    }

    /** The screen the activity opened last, with its flag and point extras. */
    private static String launched(Activity a) {
        // Consumes the next started intent and returns null if none was started. The regex strips
        // everything up to the last dot. For example, CertificationActivity with flag 1 gives
        // "CertificationActivity1", and WalletActivity with point "100" gives
        // "WalletActivity:100". A point extra holding null gives "WalletActivity:null".
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getShortClassName().replaceAll(".*\\.", "")
                + (i.hasExtra("flag") ? i.getIntExtra("flag", 0) : "") + (i.hasExtra("point") ? ":" + i.getStringExtra("point") : "");
    }

    @Test
    public void loggedOutMineShowsPlaceholdersAndAsksToLogIn() {
        MainActivity main = start(MainActivity.class, new Intent());
        View v = mine(main);
        settle();
        // The labels use non-breaking spaces, and "--" is the logged-out placeholder for both
        // counts.
        assertTrue(text(v), text(v).contains("未登录\n创世会员\n邀请好友数\u00a0\u00a0--\n酒钻\u00a0\u00a0--\n"));
        RecyclerView grid = v.findViewById(R.id.recyclerView);
        // i first walks the 11 grid cells, then the 7 links, and i - CELLS.length maps back into
        // LINKS.
        for (int i = 0; i < CELLS.length + LINKS.length; i++) {
            // Reset so that getLatestAlertDialog only reports a dialog this click opened.
            ShadowAlertDialog.reset();
            click(i < CELLS.length ? grid.getChildAt(i) : v.findViewById(LINKS[i - CELLS.length]));
            // Cells 8, 9 and 10 (SettingActivity, WebActivity2 and WebActivity1) open without
            // logging in. Every other cell and link shows the login prompt instead.
            if (i == 8 || i == 9 || i == 10) {
                assertEquals(CELLS[i], launched(main));
                assertNull(ShadowAlertDialog.getLatestAlertDialog());
            } else {
                assertNull(launched(main));
                assertEquals("当前账号未登录，请登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            }
        }
        // Uses the prompt left by the last link. Its positive button leads to LoginActivity, and
        // so does the header row.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("LoginActivity", launched(main));
        click(v.findViewById(R.id.rl));
        assertEquals("LoginActivity", launched(main));
    }

    @Test
    public void mineShowsTheUserRefreshesAndOpensItsScreens() throws Exception {
        String token = login("13914000001");
        // Creating a wallet and claiming task 1 gives a balance of 100. Binding a second user
        // gives the friend count of 1 checked below.
        ask("/order/wallet/create?token=" + token);
        ask("/user/user/getTaskRewards?taskId=1&activeCode=" + server.activeCode(1) + "&token=" + token);
        String inv = user(token).getString("invitationCode");
        ask("/user/user/MakeTopinvotationByToken?Topinvotation=" + inv + "&token=" + server.registerUser("13914000002", "123456"));
        MainActivity main = start(MainActivity.class, new Intent());
        View v = mine(main);
        waitFor(() -> text(v).contains("酒钻\u00a0\u00a0100\n"));
        assertTrue(text(v), text(v).contains("13914000001\n创世会员\n邀请好友数\u00a0\u00a01\n"));

        // The rename happens only on the server, so the new name appears only after a
        // pull-to-refresh.
        ask("/user/user/changeUserMessage?name=Mia&token=" + token);
        ((SmartRefreshLayout) v.findViewById(R.id.refresh)).autoRefresh();
        waitFor(() -> text(v).contains("Mia\n创世会员\n"));

        RecyclerView grid = v.findViewById(R.id.recyclerView);
        for (int i = 0; i < CELLS.length; i++) {
            grid.getChildAt(i).performClick();
            // Only the wallet cell carries the point extra, and here it is the balance of 100.
            assertEquals(CELLS[i] + (i == 0 ? ":100" : ""), launched(main));
        }
        for (int i = 0; i < LINKS.length; i++) {
            click(v.findViewById(LINKS[i]));
            assertEquals(LINKED[i], launched(main));
        }

        // This second user has no wallet. After a refresh the balance shows "--" and the wallet
        // intent carries a null point.
        login("13914000004");
        ((SmartRefreshLayout) v.findViewById(R.id.refresh)).autoRefresh();
        waitFor(() -> text(v).contains("13914000004\n创世会员\n") && text(v).contains("酒钻\u00a0\u00a0--\n"));
        grid.getChildAt(0).performClick();
        assertEquals("WalletActivity:null", launched(main));
    }

    @Test
    public void mineLeftBeforeTheUserArrivesFillsNothing() {
        login("13914000009");
        CountDownLatch held = new CountDownLatch(1);
        // Holds every findUserByToken request on the latch, so the reply can only arrive after the
        // activity is gone. The interruption is wrapped because an OkHttp interceptor may only
        // throw IOException.
        route(chain -> {
            if (chain.request().url().encodedPath().endsWith("findUserByToken")) {
                try {
                    held.await();
                } catch (InterruptedException e) {
                    throw new java.io.IOException(e);
                }
            }
            return chain.proceed(chain.request());
        });
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        mine(main.get());
        // The activity is destroyed before the latch opens. A null App.userInfo afterwards shows
        // that the late reply filled nothing.
        main.pause().stop().destroy();
        held.countDown();
        settle();
        assertNull(App.userInfo);
    }

    @Test
    public void profileUploadsAvatarBackToMineAndChangesName() throws Exception {
        String token = login("13914000003");
        MainActivity main = start(MainActivity.class, new Intent());
        View v = mine(main);
        // Waits for the user to load, since the profile screen started next is checked for the
        // phone number and membership level.
        waitFor(() -> App.userInfo != null);
        click(v.findViewById(R.id.rl));
        // The header starts the profile screen for a result. The intent is kept so the result can
        // be delivered back to main further down.
        Intent forResult = shadowOf(main).getNextStartedActivityForResult().intent;
        PersonInfoActivity p = start(PersonInfoActivity.class, forResult);
        assertTrue(text(p.getWindow().getDecorView()).contains("手机号\n13914000003\n会员等级\n创世会员"));

        click(p.findViewById(R.id.rl_icon));
        File picked = new File(p.getCacheDir(), "picked.png");
        // Writes a 3x2 PNG into the cache directory and returns its file URI as the result of the
        // image picker.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", picked);
        shadowOf(p).receiveResult(shadowOf(p).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Result code 250 marks a changed avatar. Its url extra must equal the userpic stored on
        // the server.
        waitFor(() -> shadowOf(p).getResultCode() == 250);
        String url = shadowOf(p).getResultIntent().getStringExtra("url");
        assertEquals(url, user(token).getString("userpic"));
        ImageView image = v.findViewById(R.id.image);
        // Until main receives the result, the image still shows default_icon. Afterwards the
        // drawable is no longer built from a resource id, which gives -1.
        assertEquals(R.drawable.default_icon, shadowOf(image.getDrawable()).getCreatedFromResId());
        shadowOf(main).receiveResult(forResult, 250, shadowOf(p).getResultIntent());
        waitFor(() -> shadowOf(image.getDrawable()).getCreatedFromResId() == -1);

        // A blank name made of one space is refused with a toast, and then "Mia" is accepted and
        // saved on the server.
        for (String name : new String[]{" ", "Mia"}) {
            typeInDialog(p.findViewById(R.id.rl_name), name);
        }
        assertTrue(toasts(), toasts().contains("请输入昵称"));
        waitFor(() -> "Mia".equals(((TextView) p.findViewById(R.id.tv_name)).getText().toString()));
        assertEquals("Mia", user(token).getString("name"));
    }
}
