/*
 * Wallet screen: it shows the point count passed by the caller, then asks the server for the
 * wallet and fills points and balance from the answer. Every request goes through the
 * MyRequestCall callbacks: onBefore shows a progress dialog and onSuccess or onError hides it,
 * with requestType telling the requests apart (1 after creating a wallet, 2 for the wallet data).
 * A create button asks for a numeric password and sends it. After a successful create, the button
 * hides and the wallet is loaded again.
 */
package com.company.tianxingzhe.mvp.activity;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
 * 我的钱包: 酒钻 and balance; extra "point" shows until the server answers. Without a wallet (1007) the
 * create button shows and no 酒钻.
 */
public class WalletActivity extends BaseActivity implements MyRequestCall {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_create)
    TextView tvCreate;

    @Override
    public int inflaterLayout() {
        return R.layout.activity_wallet;
    }

    @Override
    public void init() {
        tvTitle.setText("我的钱包");
        setBack(toolbar);
        // getStringExtra gives null when the caller passed no "point", and setText shows that as
        // empty text; the server's answer replaces it later.
        tvPoint.setText(getIntent().getStringExtra("point"));
        // The answer arrives as requestType 2 in onSuccess, or in onError.
        Api.getMoney(this);
    }

    @OnClick({R.id.tv_create, R.id.tv_jiudi, R.id.tv_receipt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_create:
                // The wallet gets the password that the user types.
                View dialogView = getLayoutInflater().inflate(R.layout.half_dialog_view, null);
                EditText dialogEdit = dialogView.findViewById(R.id.dialog_edit);
                // Number keypad with the digits masked, so only a numeric password can be typed.
                dialogEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                new AlertDialog.Builder(this).setTitle("请设置钱包密码")
                        .setView(dialogView)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", (dialog, which) -> {
                            // The dialog's positive button still closes the dialog after this
                            // toast, so an empty entry means the user must open it again.
                            if (TextUtils.isEmpty(getEditText(dialogEdit))) {
                                toast("请输入密码");
                                return;
                            }
                            Api.creatMoney(getEditText(dialogEdit), this);
                        }).create().show();
                break;
            case R.id.tv_jiudi:
                startActivity(JiuDiDetailsActivity.class);
                break;
            case R.id.tv_receipt:
                startActivity(ReceiptActivity.class);
                break;
        }
    }

    /**
     * Tag 1: wallet created, reload. Tag 2: balance and 酒钻.
     */
    @Override
    public void onSuccess(String response, int requestType) {
        hideDialog();
        switch (requestType) {
            case 1:
                toast("创建成功");
                // The create button is hidden and the wallet is fetched again so points and
                // balance appear for the new wallet.
                tvCreate.setVisibility(View.GONE);
                Api.getMoney(this);
                break;
            case 2:
                // Expects an answer shaped like {"data":{"point":…,"balance":…}}. A key that is
                // missing gives null, which setText shows as empty text.
                JSONObject data = JSON.parseObject(response).getJSONObject("data");
                tvPoint.setText(data.getString("point"));
                tvBalance.setText(data.getString("balance"));
                break;
        }
    }

    @Override
    public void onError(String response, int requestType) {
        hideDialog();
        // String.valueOf turns a null response into "null", so contains cannot throw. The check
        // matches 1007 written as a quoted string anywhere in the body, e.g. {"code":"1007"}. Any
        // other error, and any error while creating, only closes the progress dialog.
        if (requestType == 2 && String.valueOf(response).contains("\"1007\"")) {
            tvCreate.setVisibility(View.VISIBLE);
            // Clears the point count that came with the intent, since there is no wallet to show
            // it for.
            tvPoint.setText("");
        }
    }

    @Override
    public void onBefore(int requestType) {
        showDialog();
    }
}
