// Stand-in for OkGo's StringCallback: the request's callbacks, called on the main thread; uploadProgress is an empty hook that is never called.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class StringCallback {
    public void onStart(Request<String, ? extends Request> request) {}

    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {}

    public void uploadProgress(Progress progress) {}
}
