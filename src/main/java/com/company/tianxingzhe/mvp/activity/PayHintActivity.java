/*
 * Shows an order's amount and verification code from the intent, loads the receiving account
 * details and lets the user copy the account or the code and report the payment. The account field
 * is filled by request 1 and read by the copy handler, so its value depends on whether that
 * request has returned. Tapping pay sends only the order id. On success the screen closes after a
 * toast.
 */
package com.company.tianxingzhe.mvp.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.company.tianxingzhe.R;
import com.company.tianxingzhe.base.BaseActivity;
import com.company.tianxingzhe.bean.AlipayBean;
import com.company.tianxingzhe.mvp.config.Api;
import com.company.tianxingzhe.mvp.config.MyRequestCall;

/**
 * 支付: extras orderId, total (double) and verifyCode. Request 1 loads the transfer details,
 * request 2 reports the order as paid.
 */
public class PayHintActivity extends BaseActivity implements MyRequestCall {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;
    @BindView(R.id.tv_way)
    TextView tvWay;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    private String orderId;
    private String verifyCode;
    /**
     * Replaced with the account from request 1. Before that returns, copying the account copies
     * this initial value.
     */
    private String account = "";

    @Override
    public int inflaterLayout() {
        return R.layout.activity_pay_hint;
    }

    @Override
    public void init() {
        tvTitle.setText("支付");
        setBack(toolbar);
        orderId = getIntent().getStringExtra("orderId");
        verifyCode = getIntent().getStringExtra("verifyCode");
        // If the total extra is missing, this falls back to 0 before formatting.
        tvTotal.setText("￥" + formatPrice(getIntent().getDoubleExtra("total", 0)));
        tvCode.setText(verifyCode);
        // Sent on every entry. The loading dialog covers the screen until it returns.
        Api.getAlipayInfo(this);
    }

    @OnClick({R.id.tv_copy_account, R.id.tv_copy_code, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy_account:
                // Copies whatever account holds at the time of the tap.
                copy(account);
                break;
            case R.id.tv_copy_code:
                copy(verifyCode);
                break;
            case R.id.tv_pay:
                // Only the order id goes to the server. Nothing from the copy fields or the total
                // is sent.
                Api.pay(orderId, this);
                break;
        }
    }

    @Override
    public void onSuccess(String result, int requestType) {
        hideDialog();
        switch (requestType) {
            case 1:
                AlipayBean.DataEntity.ReceiveListEntity receive = JSON.parseObject(result, AlipayBean.class).getData().getReceiveList();
                // Concatenating with "" turns getBoldNum into text whatever its type, so copy and
                // setText both get a String.
                account = receive.getBoldNum() + "";
                tvCompany.setText(receive.getReceiveCompany());
                tvAccount.setText(account);
                tvReceiveAddress.setText(receive.getReceiveAddress());
                // The way value is also converted to text by concatenation before display.
                tvWay.setText(receive.getReceiveWay() + "");
                break;
            case 2:
                toast("付款已提交，等待商家确认");
                // The screen closes only after the server accepts request 2.
                finish();
                break;
        }
    }

    @Override
    public void onError(String result, int requestType) {
        // No message is shown on failure. The screen stays open, so pay can be tapped again.
        hideDialog();
    }

    @Override
    public void onBefore(int requestType) {
        showDialog();
    }
}
