/*
 * One screen for two forms, chosen by the integer extra "flag": init sets the title, shows one
 * input block and hides the other. When tv_ok is tapped, onViewClicked checks that the shown
 * fields are filled, with a prompt toast for the first empty one, then sends the matching Api
 * request with this activity as callback. onBefore shows a progress dialog, and onSuccess or
 * onError hides it. Only success toasts and finishes the screen.
 */
package com.company.tianxingzhe.mvp.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.tianxingzhe.App;
import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.BaseActivity;
import com.company.tianxingzhe.mvp.config.Api;
import com.company.tianxingzhe.mvp.config.MyRequestCall;

/**
 * Extra "flag" 1 binds an invitation code, 2 sets real name and ID number (keeping the name).
 */
public class CertificationActivity extends BaseActivity implements MyRequestCall {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_yao)
    LinearLayout llYao;
    @BindView(R.id.et_yao)
    EditText etYao;
    @BindView(R.id.ll_real)
    LinearLayout llReal;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_number)
    EditText etNumber;
    private int flag;

    @Override
    public int inflaterLayout() {
        return R.layout.activity_certification;
    }

    @Override
    public void init() {
        setBack(toolbar);
        // A missing extra defaults to 1, and any value other than 1 selects the second form.
        flag = getIntent().getIntExtra("flag", 1);
        if (flag == 1) {
            tvTitle.setText("填写邀请码");
            llReal.setVisibility(View.GONE);
        } else {
            tvTitle.setText("身份认证");
            llYao.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_ok)
    public void onViewClicked() {
        if (flag == 1) {
            if (isEmpty(etYao)) {
                toast("请输入邀请码");
                return;
            }
            Api.setYao(getEditText(etYao), this);
        } else {
            if (isEmpty(etRealName)) {
                toast("请输入真实姓名");
                return;
            }
            if (isEmpty(etNumber)) {
                toast("请输入身份证号");
                return;
            }
            // Sends the stored user name along with the new fields, so App.userInfo must be loaded
            // before this screen submits.
            Api.editUserInfo(getEditText(etRealName), getEditText(etNumber), App.userInfo.getUser().getName(), this);
        }
    }

    @Override
    public void onSuccess(String response, int requestType) {
        hideDialog();
        toast("提交成功");
        finish();
    }

    @Override
    public void onError(String response, int requestType) {
        // On error the form stays open with its input kept, so the user can retry.
        hideDialog();
    }

    @Override
    public void onBefore(int requestType) {
        showDialog();
    }
}
