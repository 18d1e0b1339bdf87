/*
 * Robolectric tests for the invite, reward-claim, certification and security screens. Each test
 * logs in a fresh phone number and prepares server state through ask, user and server. It then
 * starts the activity and drives its views with type and click. Results are checked through
 * toasts, the clipboard, started intents and follow-up server queries. Most checks match the
 * flattened screen text from screen(), so a label and its value are compared as one string split
 * by newlines.
 */
package com.company.tianxingzhe;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.company.tianxingzhe.bean.UserInfo;
import com.company.tianxingzhe.mvp.activity.CertificationActivity;
import com.company.tianxingzhe.mvp.activity.FriendListActivity;
import com.company.tianxingzhe.mvp.activity.Reward_1Acitivity;
import com.company.tianxingzhe.mvp.activity.RewardAcitivity;
import com.company.tianxingzhe.mvp.activity.SafeActivity;
import com.company.tianxingzhe.mvp.activity.ShareAcitivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J17 invite, J18 rewards, J19 certification, J20 security. */
public class MineScreensTest extends AppTestCase {

    /**
     * Flattens everything under the activity's content view into one string, so a check can span
     * several views, and the whole screen can serve as the failure message.
     */
    private static String screen(Activity a) {
        return text(a.findViewById(android.R.id.content));
    }

    @Test
    public void inviteShowsOwnCodeCopiesSharesAndListsFriends() throws Exception {
        String token = login("13916000001");
        String inv = user(token).getString("invitationCode");
        // Registers a second user and binds it to the first user's invitation code. This gives the
        // invite screen a friend count of 1 and gives the friend list one row.
        ask("/user/user/MakeTopinvotationByToken?Topinvotation=" + inv + "&token=" + server.registerUser("13916000002", "123456"));
        ShareAcitivity s = start(ShareAcitivity.class, new Intent());
        // The code and the count load asynchronously, so the test waits until both appear together
        // in the expected order.
        waitFor(() -> screen(s).contains(inv + "\n已邀请好友：1 人\n"));
        click(s, R.id.tv_copy);
        assertEquals("已复制：" + inv, toast());
        assertEquals(inv, clip());
        click(s, R.id.tv_share);
        // The share button starts a chooser, and the text being shared sits in the intent wrapped
        // under EXTRA_INTENT, not in the chooser itself.
        Intent chooser = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("注册时填写我的邀请码：" + inv, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        FriendListActivity f = start(FriendListActivity.class, new Intent());
        // The friend list's first row starts with the invited user's phone number.
        waitFor(() -> text(f.findViewById(R.id.recyclerView)).startsWith("13916000002\n"));
    }

    /**
     * Waits for all four task cells to be laid out, so callers can safely use getChildAt(0) and
     * getChildAt(1).
     */
    private RecyclerView tasks(RewardAcitivity r) {
        RecyclerView grid = r.findViewById(R.id.recyclerView);
        waitFor(() -> grid.getChildCount() == 4);
        return grid;
    }

    /** Opens the claim screen of the first task, 注册有礼. */
    private Reward_1Acitivity claim(RewardAcitivity r) {
        click(tasks(r).getChildAt(0));
        // Clicking the first cell only records an intent under Robolectric. The claim screen is
        // then started by hand with the intent that opened() returns.
        return start(Reward_1Acitivity.class, opened(Reward_1Acitivity.class));
    }

    @Test
    public void rewardClaimsOpenTaskReloadsAndGuardsTheRest() {
        login("13916000003");
        RewardAcitivity r = start(RewardAcitivity.class, new Intent());
        // The first cell is the register task worth 100.0, and the second is the invite task.
        assertTrue(screen(r), text(tasks(r)).startsWith("热门\n注册有礼\n+ 100.0 酒钻\n邀请好友\n"));
        Reward_1Acitivity c = claim(r);
        assertTrue(screen(c), screen(c).contains("注册有礼\n+ 100.0 酒钻\n"));
        // server.activeCode(1) gives the valid activation code for task 1, so the claim succeeds
        // and the screen finishes.
        type(c, R.id.et_code, server.activeCode(1));
        click(c, R.id.tv_ok);
        waitFor(c::isFinishing);
        assertEquals("领取成功", toast());
        // Hands the claim screen's result code back to the reward screen by hand. That result is
        // what makes it reload, so the first cell then reads as completed.
        shadowOf(r).receiveResult(c.getIntent(), shadowOf(c).getResultCode(), null);
        waitFor(() -> text(tasks(r).getChildAt(0)).contains("注册有礼\n已完成\n"));

        // A completed task only toasts when clicked, and getNextStartedActivity returning null
        // shows that nothing was launched.
        click(tasks(r).getChildAt(0));
        assertEquals("不可重复操作哦~", toast());
        assertNull(shadowOf(r).getNextStartedActivity());
        // The second task, the invite task, routes to the share screen instead of the claim
        // screen.
        click(tasks(r).getChildAt(1));
        opened(ShareAcitivity.class);
    }

    @Test
    public void emptyActivationCodeIsRefused() {
        login("13916000004");
        Reward_1Acitivity c = claim(start(RewardAcitivity.class, new Intent()));
        click(c, R.id.tv_ok);
        assertEquals("请输入激活码", toast());
        // Lets any queued work run before checking that the empty code neither finished the screen
        // nor went past the toast.
        settle();
        assertFalse(c.isFinishing());
    }

    @Test
    public void certificationBindsInvitationCodeThenRealName() throws Exception {
        String inviter = server.registerUser("13916000005", "123456");
        String token = login("13916000006");
        // Flag 1 shows only the invitation-code form, and its real-name block is GONE. Flag 2,
        // used below, hides the invitation block instead.
        CertificationActivity c = start(CertificationActivity.class, new Intent().putExtra("flag", 1));
        assertEquals(View.GONE, c.findViewById(R.id.ll_real).getVisibility());
        type(c, R.id.et_yao, user(inviter).getString("invitationCode"));
        click(c, R.id.tv_ok);
        waitFor(c::isFinishing);
        assertEquals("提交成功", toast());
        // Binding the code raises the inviter's firstNumber to 1.
        assertEquals(1, ask("/user/user/findUserByToken?token=" + inviter).getIntValue("firstNumber"));

        ask("/user/user/changeUserMessage?name=Mia&token=" + token);
        // Reloads App.userInfo from the server so the flag 2 screen starts with the renamed
        // profile. The final check shows that certifying adds realName and number while keeping
        // the name Mia.
        App.userInfo = JSON.parseObject(ask("/user/user/findUserByToken?token=" + token).toJSONString(), UserInfo.class);
        CertificationActivity d = start(CertificationActivity.class, new Intent().putExtra("flag", 2));
        assertEquals(View.GONE, d.findViewById(R.id.ll_yao).getVisibility());
        type(d, R.id.et_real_name, "李雷");
        type(d, R.id.et_number, "110101199001011234");
        click(d, R.id.tv_ok);
        waitFor(d::isFinishing);
        JSONObject u = user(token);
        assertEquals("李雷/110101199001011234/Mia", u.getString("realName") + "/" + u.getString("number") + "/" + u.getString("name"));
    }

    @Test
    public void securitySetsTradeAndLoginPasswordsWithSmsCodes() throws Exception {
        login("13916000007");
        SafeActivity s = start(SafeActivity.class, new Intent());
        // Each row holds the send-code view, code field, password, repeat and submit button, in
        // that order, so the loop reads them as f[0] to f[4].
        int[][] forms = {{R.id.cdv_cash, R.id.et_cash_code, R.id.et_cash_pw, R.id.et_cash_pw_again, R.id.tv_cash_ok},
                {R.id.cdv_login, R.id.et_login_code, R.id.et_login_pw, R.id.et_login_pw_again, R.id.tv_login_ok}};
        for (int[] f : forms) {
            // An identity check on the row picks a different password for the trade form and the
            // login form.
            String pw = f == forms[0] ? "trade12" : "login12";
            click(s, f[0]);
            // Waits for the send toast before reading server.lastCode, so the code for this form
            // exists by then.
            waitFor(() -> "验证码已发送，请查收".equals(toast()));
            type(s, f[1], server.lastCode("13916000007"));
            type(s, f[2], pw);
            type(s, f[3], pw);
            click(s, f[4]);
            waitFor(() -> "设置成功".equals(toast()));
        }
        // The server's check returns code "000" for the new login password, which proves the
        // second form was saved.
        assertEquals("000", ask("/user/user/check?account=13916000007&password=login12").getString("code"));
    }

    @Test
    public void securityFormsAreRefused() {
        login("13916000008");
        SafeActivity s = start(SafeActivity.class, new Intent());
        // Each step gives code, password, repeat and the expected toast. Each step breaks exactly
        // one rule: an empty code, then a 5-character password, then two passwords that differ.
        String[][] steps = {{"", "123456", "123456", "请输入验证码"}, {"123456", "12345", "12345", "密码长度不能少于6位"},
                {"123456", "123456", "1234567", "两次密码不一致"}};
        for (String[] step : steps) {
            type(s, R.id.et_cash_code, step[0]);
            type(s, R.id.et_cash_pw, step[1]);
            type(s, R.id.et_cash_pw_again, step[2]);
            click(s, R.id.tv_cash_ok);
            assertEquals(step[3], toast());
        }
        settle();
        // After settling, none of the refused submissions produced the wrong-code toast, so none
        // got as far as a code check.
        assertFalse(toasts(), toasts().contains("验证码错误"));
    }
}
