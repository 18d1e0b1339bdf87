/*
 * Abstract base for the app's activities that fixes the setup and teardown order and offers shared
 * helpers for toasts, dialogs, navigation and formatting. onCreate injects BackgroundLibrary
 * before super.onCreate, sets the subclass's layout, binds views, and registers the activity with
 * ActivityManager. Only then does it call the subclass's init(), followed by the network check and
 * the push start call. onDestroy reverses this: it unbinds, closes any loading dialog, and
 * deregisters. The loading dialog is kept in one field, so showDialog and hideDialog act on the
 * latest dialog only.
 */
package com.company.tianxingzhe.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.tianxingzhe.R;
import com.company.tianxingzhe.mvp.activity.LoginActivity;
import com.company.tianxingzhe.utils.ActivityManager;
import com.noober.background.BackgroundLibrary;
import com.umeng.message.PushAgent;

import java.text.DecimalFormat;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Returns the layout resource that onCreate passes to setContentView.
     */
    public abstract int inflaterLayout();

    /**
     * Runs after the views are bound and the activity is registered, so subclasses may use their
     * bound fields here.
     */
    public abstract void init();

    private Unbinder bind;

    private AlertDialog alertDialog;

    //检测网络
    public void checkNet() {
        if (!NetworkUtils.isConnected()) {
            toast("无网络连接");
        }
    }

    //保留两位小数
    public String formatPrice(Double money) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(money);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BackgroundLibrary is injected before super.onCreate, ahead of any layout inflation.
        BackgroundLibrary.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(inflaterLayout());
        //状态栏字体颜色修改 黑色 6.0以上才能修改
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Binding must follow setContentView, because the views it looks up only exist once the
        // layout is set.
        bind = ButterKnife.bind(this);
        ActivityManager.getAppInstance().addActivity(this);
        init();
        checkNet();

        PushAgent.getInstance(this).onAppStart();

    }

    /**
     * The confirm button opens LoginActivity with no extras; cancel just closes the prompt.
     */
    public void attempLogin() {
        new android.app.AlertDialog.Builder(this).setMessage("当前账号未登录，请登录")
                .setPositiveButton("立即登录", (dialog, which) -> startActivity(LoginActivity.class))
                .setNegativeButton("取消", null).create().show();
    }

    public void copy(String content) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("zuizhu", content));
        toast("已复制：" + content);
    }

    /**
     * Builds a fresh, non-cancelable dialog on each call and replaces the field, so calling it
     * twice leaves the first dialog outside hideDialog's reach.
     */
    public void showDialog() {
        alertDialog = new AlertDialog.Builder(this).create();
        //添加透明背景
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        alertDialog.setCancelable(false);
        alertDialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            //处理点击返回按键的逻辑
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                hideDialog();
            }
            // Returning false lets the dialog continue its own key handling; since it is
            // non-cancelable, back closes it only through hideDialog.
            return false;
        });

        alertDialog.show();
        // The custom layout is set after show(), replacing the dialog's default content once its
        // window exists.
        alertDialog.setContentView(R.layout.dialog);
    }

    public void hideDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        //解绑
        bind.unbind();
        hideDialog();

        //清除在列表中的记录
        ActivityManager.getAppInstance().removeActivity(this);
        super.onDestroy();
    }

    public void setBack(Toolbar toolbar) {
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    public void toast(String msg) {
        ToastUtils.showShort(msg);
    }

    public void toastLong(String msg) {
        ToastUtils.showLong(msg);
    }

    /**
     * The text is trimmed first, so input made only of spaces counts as empty.
     */
    public boolean isEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString().trim());
    }

    public String getEditText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public void startActivity(Class clas) {
        startActivity(new Intent(this, clas));
    }

    public void startActivity(Class clas, String name, String id) {
        Intent intent = new Intent(this, clas);
        intent.putExtra(name, id);
        startActivity(intent);
    }

    public void startActivity(Class clas, String name, int id) {
        Intent intent = new Intent(this, clas);
        intent.putExtra(name, id);
        startActivity(intent);
    }

    public void startActivityForResult(Class clas, String name, int id) {
        Intent intent = new Intent(this, clas);
        intent.putExtra(name, id);
        // Request code 250 is fixed, so onActivityResult implementations must check for 250 to
        // match replies from this helper.
        startActivityForResult(intent, 250);
    }

    /**
     * Returns {width, height} in pixels from the default display's metrics.
     */
    public static int[] getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;// 视图宽度
        int screenHeight = metrics.heightPixels;// 视图高度
        int[] screenWidthHeight = new int[]{screenWidth, screenHeight};
        return screenWidthHeight;
    }


}
