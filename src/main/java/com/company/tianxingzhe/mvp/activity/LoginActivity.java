/*
 * Takes an email and password, logs in and stores the returned token both in App.token and in
 * SPUtils under "token", then closes. The register and forget links both open RegisterActivity,
 * the second with extra flag 1. The close link just finishes the screen. onBefore and the two
 * result callbacks show and hide the loading dialog around the login request.
 */
package com.company.tianxingzhe.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.company.tianxingzhe.App;
import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.BaseActivity;
import com.company.tianxingzhe.mvp.config.Api;
import com.company.tianxingzhe.mvp.config.MyRequestCall;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements MyRequestCall {
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.email_login_form)
    LinearLayout emailLoginForm;
    @BindView(R.id.login_form)
    ScrollView loginForm;
    @BindView(R.id.tv_close)
    TextView tvClose;

    @Override
    public int inflaterLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void init() {
    }

    @OnClick({R.id.tv_register, R.id.tv_login, R.id.tv_close, R.id.tv_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                startActivity(RegisterActivity.class);
                break;
            case R.id.tv_forget:
                // tv_forget has a click binding but no field, and it reuses RegisterActivity with
                // the extra flag set to 1.
                startActivity(RegisterActivity.class, "flag", 1);
                break;
            case R.id.tv_close:
                finish();
                break;
            case R.id.tv_login:
                // If either field is blank, the request is blocked and the toast is shown.
                if (isEmpty(email) || isEmpty(password)) {
                    toast("请输入账号和密码");
                    return;
                }
                Api.login(getEditText(email), getEditText(password), this);
                break;
        }
    }

    @Override
    public void onSuccess(String result, int requestType) {
        hideDialog();
        // The in-memory token is set first and then persisted. The response must carry a top-level
        // "token" string.
        App.token = JSON.parseObject(result).getString("token");
        SPUtils.getInstance().put("token", App.token);
        toast("登录成功");
        // Finishing hands control back to whichever screen started the login.
        finish();
    }

    @Override
    public void onError(String result, int requestType) {
        // On failure the screen stays open with the typed values kept, ready for another attempt.
        hideDialog();
    }

    @Override
    public void onBefore(int requestType) {
        showDialog();
    }
}
