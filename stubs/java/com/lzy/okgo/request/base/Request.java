// Stand-in for OkGo's base Request: collects params and runs the call on OkGo's OkHttpClient, reporting on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    public Request(String url) { this.url = url; }

    public R params(Map<String, String> map) {
        for (Map.Entry<String, String> e : map.entrySet()) if (e.getValue() != null) params.put(e.getKey(), e.getValue());
        return (R) this;
    }

    protected abstract okhttp3.Request build();

    public void execute(final StringCallback callback) {
        callback.onStart((Request<String, ? extends Request>) (Request) this);
        OkGo.getInstance().getOkHttpClient().newCall(build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, new Response<String>(null, 0, null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response r) {
                try {
                    String body = r.body().string();
                    // Every non-2xx code goes to onError here, with an IOException built from the
                    // code and message; OkGo itself routes only 404 and 5xx codes to onError.
                    deliver(callback, r.isSuccessful() ? new Response<>(body, r.code(), r.message(), null)
                            : new Response<String>(null, r.code(), r.message(), new IOException(r.code() + " " + r.message())));
                } catch (IOException e) {
                    deliver(callback, new Response<String>(null, r.code(), r.message(), e));
                } finally {
                    r.close();
                }
            }
        });
    }

    protected static void onMain(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    private static void deliver(final StringCallback callback, final Response<String> response) {
        onMain(() -> {
            if (response.getException() == null) callback.onSuccess(response);
            else callback.onError(response);
        });
    }
}
