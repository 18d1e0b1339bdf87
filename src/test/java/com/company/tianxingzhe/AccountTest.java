/*
 * Tests login, registration and password reset against the test server held by AppTestCase.
 * sendCode opens the register screen with a flag, types a phone number and waits until the
 * server's outbox gains a message; fill then completes the form and submits it. The tests check
 * the toast texts, the order in which the form is checked, the server state that follows, and the
 * code button's countdown.
 */
package com.company.tianxingzhe;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.company.tianxingzhe.mvp.activity.LoginActivity;
import com.company.tianxingzhe.mvp.activity.RegisterActivity;

import java.time.Duration;

import org.junit.Test;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J11 login, J12 register and reset. */
public class AccountTest extends AppTestCase {

    private RegisterActivity sendCode(int flag, String tel) {
        RegisterActivity a = start(RegisterActivity.class, new Intent().putExtra("flag", flag));
        // Counting first makes the wait end on a new message, not on one already in the outbox.
        int sent = server.outbox().size();
        type(a, R.id.email, tel);
        click(a, R.id.cutDownView);
        waitFor(() -> server.outbox().size() > sent);
        return a;
    }

    private void fill(RegisterActivity a, String code, String pw, String yao) {
        type(a, R.id.ma, code);
        type(a, R.id.password, pw);
        type(a, R.id.password_again, pw);
        type(a, R.id.yao, yao);
        ((CheckBox) a.findViewById(R.id.cb)).setChecked(true);
        click(a, R.id.tv_register);
    }

    @Test
    public void loginSavesTokenAndCloses() throws Exception {
        server.registerUser("13910000001", "secret1");
        LoginActivity a = start(LoginActivity.class, new Intent());
        click(a, R.id.tv_login);
        // Login with both fields empty is refused before any request is sent.
        assertEquals("请输入账号和密码", toast());
        click(a, R.id.tv_register);
        opened(RegisterActivity.class);
        click(a, R.id.tv_forget);
        // The forget link opens the same register screen, with flag 1 for a reset.
        assertEquals(1, opened(RegisterActivity.class).getIntExtra("flag", 0));

        type(a, R.id.email, "13910000001");
        type(a, R.id.password, "secret1");
        click(a, R.id.tv_login);
        // Success is detected by the activity finishing; only then are the toast and the stored
        // token checked.
        waitFor(a::isFinishing);
        assertEquals("登录成功", toast());
        // The token the app saved must be accepted by the server (code "000") and match the one
        // stored in SPUtils.
        assertEquals("000", ask("/user/user/findUserByToken?token=" + App.token).getString("code"));
        assertEquals(App.token, SPUtils.getInstance().getString("token"));

        LoginActivity b = start(LoginActivity.class, new Intent());
        click(b, R.id.tv_close);
        assertTrue(b.isFinishing());
    }

    @Test
    public void registerWithInvitationThenResetPassword() throws Exception {
        String inviter = server.registerUser("13910000002", "123456");
        RegisterActivity a = sendCode(0, "13910000003");
        fill(a, server.lastCode("13910000003"), "first1", user(inviter).getString("invitationCode"));
        waitFor(a::isFinishing);
        assertEquals("注册成功，请登录", toast());
        // Registering with the inviter's invitation code adds one to the inviter's firstNumber.
        assertEquals(1, ask("/user/user/findUserByToken?token=" + inviter).getIntValue("firstNumber"));

        RegisterActivity b = sendCode(1, "13910000003");
        // Flag 1 hides the invitation field and renames the submit button.
        assertEquals(View.GONE, b.findViewById(R.id.yao).getVisibility());
        assertEquals("重置密码", ((TextView) b.findViewById(R.id.tv_register)).getText().toString());
        fill(b, server.lastCode("13910000003"), "second2", "");
        waitFor(b::isFinishing);
        assertEquals("修改成功，请登录", toast());
        // The server now accepts the new password for that account.
        assertEquals("000", ask("/user/user/check?account=13910000003&password=second2").getString("code"));
    }

    @Test
    public void registerFormIsRefusedInOrder() {
        RegisterActivity a = start(RegisterActivity.class, new Intent());
        // Each row holds code, password, repeat and the expected toast. Example: row two fails on
        // password length even though its 5-digit code is also too short, so length is checked
        // before code length.
        String[][] steps = {
                {"", "", "", "请输入完整"},
                {"12345", "12345", "12345", "密码长度应该为6-20位之间"},
                {"12345", "123456", "123457", "两次密码不一致"},
                {"12345", "123456", "123456", "请先同意用户协议"},
        };
        type(a, R.id.email, "13910000004");
        for (String[] s : steps) {
            type(a, R.id.ma, s[0]);
            type(a, R.id.password, s[1]);
            type(a, R.id.password_again, s[2]);
            click(a, R.id.tv_register);
            assertEquals(s[3], toast());
        }
        ((CheckBox) a.findViewById(R.id.cb)).setChecked(true);
        click(a, R.id.tv_register);
        // The 6-digit code rule is reached only after the agreement box is ticked; the 8-character
        // invitation rule comes after it.
        assertEquals("验证码为6位", toast());
        type(a, R.id.ma, "123456");
        type(a, R.id.yao, "ABC");
        click(a, R.id.tv_register);
        assertEquals("邀请码为8位", toast());
        // After pending work runs, the screen is still open, so none of the refused attempts
        // finished it.
        settle();
        assertFalse(a.isFinishing());
    }

    @Test
    public void codeRequestChecksThePhone() {
        RegisterActivity a = start(RegisterActivity.class, new Intent());
        click(a, R.id.cutDownView);
        assertEquals("请输入手机号", toast());
        // A 10-digit number is refused by the length check.
        type(a, R.id.email, "1391000000");
        click(a, R.id.cutDownView);
        assertEquals("手机号为11位", toast());
        settle();
        // Neither refused tap sent any message.
        assertTrue(server.outbox().isEmpty());
    }

    @Test
    public void countdownRunsOnlyAfterASentCode() {
        server.registerUser("13910000006", "123456");
        RegisterActivity a = start(RegisterActivity.class, new Intent());
        TextView button = a.findViewById(R.id.cutDownView);
        type(a, R.id.email, "13910000006");
        click(a, R.id.cutDownView);
        // A number that is already registered gets a failure toast, and the button stays enabled,
        // so the countdown starts only after a code is really sent.
        waitFor(() -> "发送失败（该用户已注册）".equals(toast()));
        assertTrue(button.isEnabled());

        type(a, R.id.email, "13910000007");
        click(a, R.id.cutDownView);
        waitFor(() -> !button.isEnabled());
        assertEquals("验证码已发送，请查收", toast());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(button.isEnabled());
        // After 30 s of the 60 s timer, the label shows the whole seconds left, rounded up; 29–31
        // allows for where the tick lands.
        assertTrue(button.getText().toString(), button.getText().toString().matches("(29|30|31)s"));
        // Passing the 60 s mark fires onFinish, which enables the button and puts back its text
        // from before the countdown.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());
    }
}
