/*
 * Loads the user's invitation code and the list of invited friends with one request started in
 * init, then shows the code and the size of the list. The copy and share buttons both use the code
 * field, which is set only when that response arrives. Sharing sends a plain-text message
 * containing the code through the system chooser.
 */
package com.company.tianxingzhe.mvp.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.BaseActivity;
import com.company.tianxingzhe.mvp.config.Api;
import com.company.tianxingzhe.mvp.config.MyRequestCall;

/**
 * 邀请好友: own invitation code and invited count; copy the code or share it as text.
 */
public class ShareAcitivity extends BaseActivity implements MyRequestCall {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_num)
    TextView tvNum;
    /**
     * Filled in onSuccess from the response's "invitationCode"; it stays null before that.
     */
    private String code;

    @Override
    public int inflaterLayout() {
        return R.layout.activity_share;
    }

    @Override
    public void init() {
        tvTitle.setText("邀请好友");
        setBack(toolbar);
        Api.getShareImage(this);
    }

    @OnClick({R.id.tv_copy, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy:
                copy(code);
                break;
            case R.id.tv_share:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "注册时填写我的邀请码：" + code);
                // The chooser makes the user pick the target app each time, even when a default
                // app is set.
                startActivity(Intent.createChooser(intent, "分享到"));
                break;
        }
    }

    @Override
    public void onSuccess(String response, int requestType) {
        hideDialog();
        JSONObject object = JSON.parseObject(response);
        code = object.getString("invitationCode");
        tvCode.setText(code);
        // The count is the size of the "list" array; for example, three entries show "已邀请好友：3 人".
        tvNum.setText("已邀请好友：" + object.getJSONArray("list").size() + " 人");
    }

    @Override
    public void onError(String response, int requestType) {
        hideDialog();
    }

    @Override
    public void onBefore(int requestType) {
        showDialog();
    }
}
