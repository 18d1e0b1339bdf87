/*
 * Shows the user's bank and Alipay numbers from App.userInfo and opens Receipt_1Activity to edit
 * either one, with flag 1 for the card row and flag 2 for the tvZfb row. When that screen returns
 * result code 250, the user info is fetched again. onSuccess then replaces App.userInfo for the
 * whole app and redraws both rows. App.userInfo must be set before init runs.
 */
package com.company.tianxingzhe.mvp.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.company.tianxingzhe.App;
import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.BaseActivity;
import com.company.tianxingzhe.bean.UserInfo;
import com.company.tianxingzhe.mvp.config.Api;
import com.company.tianxingzhe.mvp.config.MyRequestCall;
import com.company.tianxingzhe.utils.LSettingItem;

public class ReceiptActivity extends BaseActivity implements MyRequestCall {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_card)
    LSettingItem tvCard;
    @BindView(R.id.tv_zfb)
    LSettingItem tvZfb;

    @Override
    public void init() {
        tvTitle.setText("收款信息");
        setBack(toolbar);
        init(App.userInfo.getUser());
        tvCard.setmOnLSettingItemClick(tvCard, (isChecked, e) -> startActivityForResult(Receipt_1Activity.class, "flag", 1));
        tvZfb.setmOnLSettingItemClick(tvZfb, (isChecked, e) -> startActivityForResult(Receipt_1Activity.class, "flag", 2));

    }

    private void init(UserInfo.UserEntity user) {
        tvCard.setRightText(user.getBankNum());
        tvZfb.setRightText(user.getAlipayNum());
    }

    @Override
    public int inflaterLayout() {
        return R.layout.activity_receipt;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, including a cancel, leaves the shown values unchanged.
        if (resultCode == 250)
            Api.getUserInfo(this);
    }

    @Override
    public void onSuccess(String result, int flag) {
        // getUserInfo is the only request this screen sends, so each success is parsed as
        // UserInfo.
        hideDialog();
        UserInfo info = JSON.parseObject(result, UserInfo.class);
        App.userInfo = info;
        init(info.getUser());
    }

    @Override
    public void onError(String result, int flag) {
        hideDialog();

    }

    @Override
    public void onBefore(int flag) {
        showDialog();
    }
}
