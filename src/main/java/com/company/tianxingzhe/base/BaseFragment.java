/*
 * Abstract base for the app's fragments that mirrors BaseActivity for the fragment view lifecycle.
 * onCreateView inflates the subclass's layout, binds views to it with ButterKnife, and then calls
 * init(). onDestroyView unbinds and closes any loading dialog. The helpers for prompts, dialogs,
 * toasts and navigation all build on the host activity from getActivity().
 */
package com.company.tianxingzhe.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.company.tianxingzhe.R;
import com.company.tianxingzhe.mvp.activity.LoginActivity;

import java.text.DecimalFormat;

public abstract class BaseFragment extends Fragment {

    public Context context;

    public abstract int inflaterLayout();

    /**
     * Called inside onCreateView after binding but before the view is returned, so the view is not
     * yet attached to its container when this runs.
     */
    public abstract void init();

    private Unbinder bind;

    private AlertDialog alertDialog;

    //保留两位小数
    public String formatPrice(Double money) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(money);
    }

    /**
     * Shows the same login prompt as BaseActivity, built on the host activity.
     */
    public void attempLogin() {
        new android.app.AlertDialog.Builder(getActivity()).setMessage("当前账号未登录，请登录")
                .setPositiveButton("立即登录", (dialog, which) -> startActivity(LoginActivity.class))
                .setNegativeButton("取消", null).create().show();
    }

    /**
     * Creates a new transparent, non-cancelable loading dialog each time and overwrites the field,
     * so hideDialog only reaches the latest one.
     */
    public void showDialog() {
        alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        alertDialog.setCancelable(false);
        alertDialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            //处理点击返回按键的逻辑
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                hideDialog();
            }
            // Returning false keeps the dialog's own key handling; back closes it only through
            // hideDialog.
            return false;
        });
        alertDialog.show();
        alertDialog.setContentView(R.layout.dialog);
    }

    public void hideDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    public String getEditText(EditText editText) {
        return editText.getText().toString().trim();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // its container.
        View view = inflater.inflate(inflaterLayout(), container, false);

        bind = ButterKnife.bind(this, view);
        init();

        return view;
    }

    @Override
    public void onDestroyView() {
        //解绑
        bind.unbind();
        hideDialog();
        super.onDestroyView();
    }

    public void toast(String msg) {
        ToastUtils.showShort(msg);
    }

    public void startActivity(Class clas) {
        // Uses the host activity as the Intent context, so it requires the fragment to be
        // attached.
        startActivity(new Intent(getActivity(), clas));
    }

    public void startActivity(Class clas, String name, String id) {
        Intent intent = new Intent(getActivity(), clas);
        intent.putExtra(name, id);
        startActivity(intent);
    }

    public void startActivity(Class clas, String name, int id) {
        Intent intent = new Intent(getActivity(), clas);
        intent.putExtra(name, id);
        startActivity(intent);
    }

}
