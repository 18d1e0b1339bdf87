/*
 * Wraps OkGo GET and POST calls and forwards their outcome to a MyHttpUtilsInterface. onStart is
 * passed straight through. A transport or HTTP failure shows a toast where it can and then calls
 * onError. A delivered body goes to check, which reads its JSON "code" field. Code "000" calls
 * onSuccess. Code "006" clears the app state and then calls onError. Any other code shows the
 * mapped message from ErrorCode, if there is one, and then calls onError.
 */
package com.company.tianxingzhe.mvp.config;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.company.tianxingzhe.App;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求封装工具类
 */
public class MyHttpUtils {

    /**
     * 请求成功标识
     */
    public static final String REQUEST_OK = "000";


    /**
     * 判断响应是否正常
     */
    public static void check(Response<String> response, MyHttpUtilsInterface httpUtilsInterface) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response.body());
            // A body without "code", or one that is not JSON, throws JSONException and reaches
            // onError.
            String code = jsonObject.getString("code");
            // The body is logged only after "code" has been read, so a body that fails to parse is
            // never logged.
            LogUtils.i(response.body());
            if (REQUEST_OK.equals(code)) {
                httpUtilsInterface.onSuccess(response);
            }else if("006".equals(code)){
                // For "006" the app state is cleared, then onError lets the caller close its dialog.
                App.clear();
                httpUtilsInterface.onError(response);
            } else {
                // An unmapped code gives "", which skips the toast. onError is still called, so
                // the caller sees the failure without any message being shown.
                String result = ErrorCode.getValue(code);
                if (!TextUtils.isEmpty(result)) {
                    ToastUtils.showShort(result);
                }
                httpUtilsInterface.onError(response);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            httpUtilsInterface.onError(response);
        }
    }

    /**
     * 网络异常
     */
    private static void showNetworkError(Response<String> response) {
        // Only 404, 500, a socket timeout and other socket errors show a toast. Any other failure
        // is passed to onError without one. SocketTimeoutException does not extend
        // SocketException, so the two checks do not overlap.
        if (response.code() == 404) {
            ToastUtils.showShort("404 当前链接不存在");
        } else if (response.code() == 500) {
            LogUtils.e(response.message());
            ToastUtils.showShort("500 服务器错误");
        } else if (response.getException() instanceof SocketTimeoutException) {
            ToastUtils.showShort("请求超时");
        } else if (response.getException() instanceof SocketException) {
            ToastUtils.showShort("服务器异常");
        }
    }

    /**
     * Sends params as query parameters and returns at once. The result arrives later through
     * httpUtilsInterface.
     */
    public static void get(String url, HashMap<String, String> params, final MyHttpUtilsInterface httpUtilsInterface) {
        GetRequest request = OkGo.get(url);
        request.params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                check(response, httpUtilsInterface);
            }

            @Override
            public void onError(Response<String> response) {
                showNetworkError(response);
                httpUtilsInterface.onError(response);
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                httpUtilsInterface.onStart(request);
            }
        });
    }

    public static void post(String url, HashMap<String, String> params, final MyHttpUtilsInterface httpUtilsInterface) {
        // Same flow as get, except that params are sent in the body of a POST request.
        PostRequest request = OkGo.post(url);
        request.params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                check(response, httpUtilsInterface);
            }

            @Override
            public void onError(Response<String> response) {
                showNetworkError(response);
                httpUtilsInterface.onError(response);
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                httpUtilsInterface.onStart(request);
            }
        });
    }
}
