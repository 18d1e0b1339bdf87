/*
 * Shows the installed version, checks the server for a newer one, and logs out. The version check
 * is the only request, so onSuccess ignores requestType and compares the server's Android version
 * name with the installed one. A match shows a toast; any difference opens a dialog whose confirm
 * button opens the server's link in the system. Logout clears App state and closes the screen at
 * once, with no request.
 */
package com.company.tianxingzhe.mvp.activity;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.company.tianxingzhe.App;
import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.BaseActivity;
import com.company.tianxingzhe.bean.VersionBean;
import com.company.tianxingzhe.mvp.config.Api;
import com.company.tianxingzhe.mvp.config.MyRequestCall;
import com.company.tianxingzhe.utils.AppIntent;

/**
 * 系统设置: version, update check and logout (shown only when logged in).
 */
public class SettingActivity extends BaseActivity implements MyRequestCall {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_logout)
    TextView tvLogout;

    @Override
    public int inflaterLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void init() {
        tvTitle.setText("系统设置");
        setBack(toolbar);
        tvVersion.setText("当前版本：" + AppUtils.getAppVersionName());
        // TextUtils.isEmpty treats a null token like an empty one, so both hide the button.
        tvLogout.setVisibility(TextUtils.isEmpty(App.token) ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.tv_update, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_update:
                Api.checkVersion(this);
                break;
            case R.id.tv_logout:
                App.clear();
                toast("已退出登录");
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String result, int requestType) {
        hideDialog();
        VersionBean.AndroidConfigEntity config = JSON.parseObject(result, VersionBean.class).getAndroidConfig();
        // This is plain string equality. Server "1.0.3" against installed "1.0.2" opens the
        // dialog, and so would any other differing name.
        if (AppUtils.getAppVersionName().equals(config.getAndroidConfig_name())) {
            toast("已是最新版本");
            return;
        }
        // The button lambda captures config, so the link it opens is the one from this response.
        new AlertDialog.Builder(this).setTitle("发现新版本 " + config.getAndroidConfig_name())
                .setMessage(config.getAndroidConfig_remark())
                .setPositiveButton("立即更新", (dialog, which) -> AppIntent.openLinkBySystem(this, config.getAndroidConfig_link()))
                .setNegativeButton("取消", null).create().show();
    }

    @Override
    public void onError(String result, int requestType) {
        hideDialog();
    }

    @Override
    public void onBefore(int requestType) {
        showDialog();
    }
}
