/*
 * Edits the user's payout details: a bank name and card number when the "flag" extra is 1 (the
 * default), or a single account string when it is 2. init reads the current values from
 * App.userInfo and shows the matching section. The OK click reads the same extra again, checks the
 * fields and passes them to an Api call with this activity as the MyRequestCall. onBefore,
 * onSuccess and onError then drive the progress dialog, and only a success sets a result and
 * closes the screen.
 */
package com.company.tianxingzhe.mvp.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.tianxingzhe.App;
import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.BaseActivity;
import com.company.tianxingzhe.bean.UserInfo;
import com.company.tianxingzhe.mvp.config.Api;
import com.company.tianxingzhe.mvp.config.MyRequestCall;

public class Receipt_1Activity extends BaseActivity implements MyRequestCall {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_pw_hint)
    TextView tvPwHint;
    @BindView(R.id.et_password)
    AppCompatEditText etPassword;
    @BindView(R.id.et_password_again)
    EditText etPasswordAgain;
    @BindView(R.id.ll_yhk)
    LinearLayout llYhk;
    @BindView(R.id.et_zfb)
    AppCompatEditText etZfb;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    /**
     * Fixed labels for the bank picker, shared by every instance; the row index chosen in the
     * dialog maps straight into this array.
     */
    private static String[] items = new String[]{"工行", "建行", "农行", "中行"};

    @Override
    public void init() {
        setBack(toolbar);

        UserInfo.UserEntity user = App.userInfo.getUser();
        // A flag other than 1 or 2 matches no case, so neither section is filled and both keep the
        // layout's own visibility; the OK click then sends nothing either.
        switch (getIntent().getIntExtra("flag", 1)) {
            case 1:
                tvTitle.setText("设置银行卡信息");
                llYhk.setVisibility(View.VISIBLE);
                llZfb.setVisibility(View.GONE);
                // In this mode etPassword holds the bank name and etPasswordAgain the card number,
                // whatever their names suggest.
                etPassword.setText(user.getBankName());
                etPasswordAgain.setText(user.getBankNum());
                break;
            case 2:
                tvTitle.setText("设置支付宝信息");
                llYhk.setVisibility(View.GONE);
                llZfb.setVisibility(View.VISIBLE);
                etZfb.setText(user.getAlipayNum());
                break;
        }

    }

    @Override
    public void onSuccess(String response, int requestType) {
        hideDialog();
        toast("修改成功");
        // 250 is the result code ReceiptActivity checks in onActivityResult to reload the user.
        setResult(250);
        finish();
    }

    @Override
    public void onError(String response, int requestType) {
        // Only the dialog is dismissed on failure, so the screen stays open with the entered
        // values for another try.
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

    @Override
    public int inflaterLayout() {
        return R.layout.activity_receipt_1;
    }


    @OnClick({R.id.et_password, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_password:
                // Tapping row which writes items[which] into the bank field, e.g. row 1 puts the
                // second label there.
                new AlertDialog.Builder(this).setItems(items, (dialog, which) -> etPassword.setText(items[which]))
                        .setTitle("请选择银行").create().show();
                break;
            case R.id.tv_ok:
                // Re-reads the same extra as init, so the fields checked here match the section
                // shown; the bank name is checked before the card number, and each empty field
                // stops with a toast before any request is sent.
                switch (getIntent().getIntExtra("flag", 1)) {
                    case 1:
                        if (TextUtils.isEmpty(getEditText(etPassword))) {
                            toast("请选择银行");
                            return;
                        }
                        if (TextUtils.isEmpty(getEditText(etPasswordAgain))) {
                            toast("请输入卡号");
                            return;
                        }
                        Api.setReceipt2Card(getEditText(etPassword), getEditText(etPasswordAgain), this);
                        break;
                    case 2:
                        if (TextUtils.isEmpty(getEditText(etZfb))) {
                            toast("请输入支付宝");
                            return;
                        }
                        Api.setReceipt2Zfb(getEditText(etZfb),this);
                        break;
                }
                break;
        }
    }
}
