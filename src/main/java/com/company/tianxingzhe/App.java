/*
 * Keeps the login token and user info in static fields shared across the app, and sets up the
 * utility library and OkGo once in onCreate. clear empties both fields, removes the stored "token"
 * preference, then opens LoginActivity.
 */
package com.company.tianxingzhe;

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.company.tianxingzhe.bean.UserInfo;
import com.company.tianxingzhe.mvp.activity.LoginActivity;
import com.lzy.okgo.OkGo;

/**
 * The application: holds the login token and the user info, and clears them when the login expires.
 */
public class App extends Application {
    public static String token;
    public static UserInfo userInfo;
    private static App app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        Utils.init(this);
        OkGo.getInstance().init(this);
    }

    public static void clear() {
        token = null;
        userInfo = null;
        SPUtils.getInstance().remove("token");
        Intent intent = new Intent(app, LoginActivity.class);
        // Starting an activity from the application context, not an activity, needs NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }
}
