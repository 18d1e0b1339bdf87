/*
 * Holds two parallel forms, one for the trade password and one for the login password. Each form
 * has a code field, a countdown button and two password fields. Tapping a countdown button asks
 * the server to send a code, and only onSuccess starts that button's countdown, so a failed send
 * leaves it clickable. Each confirm button runs check() on its own three fields before sending the
 * password and code. All four requests share one progress dialog through onBefore, onSuccess and
 * onError.
 */
package com.company.tianxingzhe.mvp.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.BaseActivity;
import com.company.tianxingzhe.mvp.config.Api;
import com.company.tianxingzhe.mvp.config.MyRequestCall;
import com.company.tianxingzhe.utils.CutDownView;

/**
 * 安全中心: trade password and login password, each set with an SMS code. Tags: 2 and 4 send the
 * codes, 3 and 5 set the passwords.
 */
public class SafeActivity extends BaseActivity implements MyRequestCall {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_cash_code)
    EditText etCashCode;
    @BindView(R.id.cdv_cash)
    CutDownView cdvCash;
    @BindView(R.id.et_cash_pw)
    EditText etCashPw;
    @BindView(R.id.et_cash_pw_again)
    EditText etCashPwAgain;
    @BindView(R.id.et_login_code)
    EditText etLoginCode;
    @BindView(R.id.cdv_login)
    CutDownView cdvLogin;
    @BindView(R.id.et_login_pw)
    EditText etLoginPw;
    @BindView(R.id.et_login_pw_again)
    EditText etLoginPwAgain;

    @Override
    public int inflaterLayout() {
        return R.layout.activity_safe;
    }

    @Override
    public void init() {
        tvTitle.setText("安全中心");
        setBack(toolbar);
    }

    @OnClick({R.id.cdv_cash, R.id.tv_cash_ok, R.id.cdv_login, R.id.tv_login_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cdv_cash:
                Api.getCashMa(this);
                break;
            case R.id.tv_cash_ok:
                if (check(etCashCode, etCashPw, etCashPwAgain)) {
                    // The password is passed first and the code second.
                    Api.setCashPW(getEditText(etCashPw), getEditText(etCashCode), this);
                }
                break;
            case R.id.cdv_login:
                Api.getloginMa(this);
                break;
            case R.id.tv_login_ok:
                if (check(etLoginCode, etLoginPw, etLoginPwAgain)) {
                    Api.setLoginPW(getEditText(etLoginPw), getEditText(etLoginCode), this);
                }
                break;
        }
    }

    /**
     * Checks in order that a code is present, that both passwords have at least 6 characters, and
     * that they are equal. The first failure shows its toast and returns false. For example,
     * "12345"/"12345" fails on length, "123456"/"123457" fails on mismatch, and "123456"/"123456"
     * with a code passes.
     */
    private boolean check(EditText code, EditText pw, EditText pwAgain) {
        if (isEmpty(code)) {
            toast("请输入验证码");
            return false;
        }
        // Both lengths are tested, so a short confirmation alone also fails.
        if (getEditText(pw).length() < 6 || getEditText(pwAgain).length() < 6) {
            toast("密码长度不能少于6位");
            return false;
        }
        if (!getEditText(pw).equals(getEditText(pwAgain))) {
            toast("两次密码不一致");
            return false;
        }
        return true;
    }

    @Override
    public void onSuccess(String response, int requestType) {
        hideDialog();
        switch (requestType) {
            case 2:
                toast("验证码已发送，请查收");
                cdvCash.countDown();
                break;
            case 4:
                toast("验证码已发送，请查收");
                cdvLogin.countDown();
                break;
            // The fields stay filled after a successful set.
            case 3:
            case 5:
                toast("设置成功");
                break;
        }
    }

    @Override
    public void onError(String response, int requestType) {
        // Only the dialog is hidden; the fields and countdowns stay as they were.
        hideDialog();
    }

    @Override
    public void onBefore(int requestType) {
        showDialog();
    }
}
