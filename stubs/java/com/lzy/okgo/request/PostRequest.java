// Stand-in for OkGo's PostRequest: a form body, or multipart once a file is added.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    /**
     * A second file under one key replaces the first here, whereas OkGo keeps a list per key and
     * uploads each file.
     */
    private final LinkedHashMap<String, File> files = new LinkedHashMap<>();

    public PostRequest(String url) { super(url); }

    public PostRequest<T> params(String key, File file) { files.put(key, file); return this; }

    @Override
    protected okhttp3.Request build() {
        final RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder f = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) f.add(e.getKey(), e.getValue());
            body = f.build();
        } else {
            MultipartBody.Builder m = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) m.addFormDataPart(e.getKey(), e.getValue());
            for (Map.Entry<String, File> e : files.entrySet()) {
                String type = URLConnection.guessContentTypeFromName(e.getValue().getName());
                m.addFormDataPart(e.getKey(), e.getValue().getName(),
                        RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), e.getValue()));
            }
            body = m.build();
        }
        return new okhttp3.Request.Builder().url(url).post(body).build();
    }
}
