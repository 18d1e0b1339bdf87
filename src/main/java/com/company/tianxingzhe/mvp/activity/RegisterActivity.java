/*
 * Handles both new-account registration and password reset on one form, chosen by the "flag"
 * extra: 0 or absent registers, and 1 resets and hides the yao field. The countdown view requests
 * a verification code for the entered phone number. The register button validates every field
 * before calling Api.register or Api.updatePsw. Replies come back through the MyRequestCall
 * methods, where requestType decides whether to start the countdown or close the screen.
 */
package com.company.tianxingzhe.mvp.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.BaseActivity;
import com.company.tianxingzhe.mvp.config.Api;
import com.company.tianxingzhe.mvp.config.MyRequestCall;
import com.company.tianxingzhe.utils.CutDownView;

public class RegisterActivity extends BaseActivity implements MyRequestCall {

    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.email)
    EditText phone;
    @BindView(R.id.ma)
    EditText ma;
    @BindView(R.id.cutDownView)
    CutDownView cutDownView;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.password_again)
    EditText passwordAgain;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.email_login_form)
    LinearLayout emailLoginForm;
    @BindView(R.id.yao)
    EditText yao;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.tv_argument)
    TextView tvArgument;

    @Override
    public void init() {
        BarUtils.transparentStatusBar(this);
        // Stored in the flag field so that both click paths later pick the reset call or the
        // registration call.
        flag = getIntent().getIntExtra("flag", 0);
        if (flag == 1) {
            yao.setVisibility(View.GONE);
            tvRegister.setText("重置密码");
        }

        // Only the prefix is wrapped in a grey font tag; the agreement title keeps the view's
        // default color.
        tvArgument.setText(Html.fromHtml("<font color='#999999'>阅读并同意</font>《用户服务协议》"));
    }

    int flag;

    @Override
    public int inflaterLayout() {
        return R.layout.activity_register;
    }

    @OnClick({R.id.tv_close, R.id.cutDownView, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                finish();
                break;
            case R.id.cutDownView:
                if (isEmpty(phone)) {
                    toast("请输入手机号");
                    return;
                }
                // Only a minimum of 11 characters is enforced here, so a longer entry passes
                // through to the request.
                if (getEditText(phone).length() < 11) {
                    toast("手机号为11位");
                    return;
                }
                if (flag == 1) {
                    Api.getMa_forgetpw(phone.getText().toString().trim(), this);
                } else {
                    Api.getMa(phone.getText().toString().trim(), this);
                }

                break;
            case R.id.tv_register:
                attempRegister();
                break;
        }
    }

    private void attempRegister() {
        KeyboardUtils.hideSoftInput(this);
        String psw = getEditText(password);
        String pswA = getEditText(passwordAgain);
        String phoneS = getEditText(phone);
        String codeS = getEditText(ma);
        String yaoS = getEditText(yao);

        // Checks run in a fixed order and stop at the first failure, so the user sees one toast at
        // a time. The order is: empty fields, a password length of at least 6, matching passwords,
        // the agreement box, a code of at least 6 characters, then the optional yao value.
        if (isEmpty(phone) || isEmpty(ma) || isEmpty(password) || isEmpty(passwordAgain)) {
            toast("请输入完整");
            return;
        }
        if (psw.length() < 6 || pswA.length() < 6) {
            toast("密码长度应该为6-20位之间");
            return;
        }
        if (!psw.equals(pswA)) {
            toast("两次密码不一致");
            return;
        }
        if (!cb.isChecked()) {
            toast("请先同意用户协议");
            return;
        }
        if (codeS.length() < 6) {
            toast("验证码为6位");
            return;
        }

        // An empty yao value is allowed and sent as is; a non-empty one needs at least 8
        // characters, so 7 characters is rejected.
        if (!TextUtils.isEmpty(yaoS) && yaoS.length() < 8) {
            toast("邀请码为8位");
            return;
        }

        if (flag == 1) {
            Api.updatePsw(phoneS, codeS, psw, this);
        } else {
            Api.register(phoneS, codeS, psw, yaoS, this);

        }

    }

    @Override
    public void onSuccess(String response, int requestType) {
        hideDialog();
        // The countdown starts only after a successful type 1 reply, and onError never starts it.
        // Types 2 and 3 close the form after their toast; any other type only hides the dialog.
        switch (requestType) {
            case 1:
                toast("验证码已发送，请查收");
                cutDownView.countDown();
                break;
            case 2:
                toast("注册成功，请登录");
                finish();
                break;
            case 3:
                toast("修改成功，请登录");
                finish();
                break;
        }
    }

    @Override
    public void onError(String response, int requestType) {
        hideDialog();
    }

    @Override
    public void onBefore(int requestType) {
        showDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Overload of onViewClicked with no view argument; the agreement text is bound to this one,
     * not to the switch-based handler above.
     */
    @OnClick(R.id.tv_argument)
    public void onViewClicked() {
        startActivity(WebActivity.class, "flag", 3);
    }
}
