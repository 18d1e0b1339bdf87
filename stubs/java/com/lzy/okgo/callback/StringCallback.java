// Stand-in for OkGo's StringCallback: the request's callbacks, all called on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class StringCallback {
    public void onStart(Request<String, ? extends Request> request) {}

    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {}

    public void onFinish() {}

    public void uploadProgress(Progress progress) {}
}
