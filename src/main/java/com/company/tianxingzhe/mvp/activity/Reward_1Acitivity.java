/*
 * Fills the page from the task bean in the Intent during init. When tv_ok is tapped, it posts the
 * typed code together with the task id. An error only hides the progress dialog, so the page stays
 * open for another try.
 */
package com.company.tianxingzhe.mvp.activity;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.BaseActivity;
import com.company.tianxingzhe.bean.RewardBean;
import com.company.tianxingzhe.mvp.config.Api;
import com.company.tianxingzhe.mvp.config.MyRequestCall;
import com.company.tianxingzhe.utils.GlideRequestOptions;

/**
 * Claims the task in extra "bean" with its activation code; success returns result 250 so
 * RewardAcitivity reloads.
 */
public class Reward_1Acitivity extends BaseActivity implements MyRequestCall {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.et_code)
    EditText etCode;
    /**
     * Set once in init from the Intent. Both the display and the claim request read it, so the
     * extra must be present.
     */
    private RewardBean.ListEntity bean;

    @Override
    public int inflaterLayout() {
        return R.layout.activity_reward_1;
    }

    @Override
    public void init() {
        tvTitle.setText("任务奖励");
        setBack(toolbar);
        bean = (RewardBean.ListEntity) getIntent().getSerializableExtra("bean");
        Glide.with(this).load(bean.getTaskPic()).apply(GlideRequestOptions.requestOptions()).into(iv);
        tvName.setText(bean.getTaskName());
        // For example, a reward of 50 reads "+ 50 酒钻".
        tvNum.setText("+ " + bean.getTaskAwards() + " 酒钻");
    }

    @OnClick(R.id.tv_ok)
    public void onViewClicked() {
        // A blank code is stopped here, and no request is made.
        if (isEmpty(etCode)) {
            toast("请输入激活码");
            return;
        }
        Api.setReward(bean.getTaskId(), getEditText(etCode), this);
    }

    @Override
    public void onSuccess(String response, int requestType) {
        hideDialog();
        toast("领取成功");
        // Any successful tag counts as a claim. setResult runs before finish so the code reaches
        // the caller.
        setResult(250);
        finish();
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
