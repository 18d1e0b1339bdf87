/*
 * Callbacks from MyHttpUtils: onStart when a request begins, then onSuccess for code "000" or
 * onError in every other case.
 */
package com.company.tianxingzhe.mvp.config;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * 请求回调
 */
public interface MyHttpUtilsInterface {

    void onSuccess(Response<String> response);

    void onError(Response<String> response);

    void onStart(Request<String, ? extends Request> request);

}
