// Stand-in for OkGo's PostRequest: a form body, or multipart once a file is added; reports upload progress.
package com.lzy.okgo.request;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private final LinkedHashMap<String, File> files = new LinkedHashMap<>();

    public PostRequest(String url) { super(url); }

    public PostRequest<T> params(String key, File file) { files.put(key, file); return this; }

    @Override
    protected okhttp3.Request build(final StringCallback callback) {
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
        RequestBody counted = new RequestBody() {
            @Override
            public MediaType contentType() { return body.contentType(); }

            @Override
            public long contentLength() throws IOException { return body.contentLength(); }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long total = contentLength();
                BufferedSink s = Okio.buffer(new ForwardingSink(sink) {
                    long done;

                    @Override
                    public void write(Buffer source, long count) throws IOException {
                        super.write(source, count);
                        done += count;
                        final Progress p = new Progress();
                        p.currentSize = done;
                        p.totalSize = total;
                        p.fraction = total > 0 ? done * 1f / total : 0;
                        onMain(() -> callback.uploadProgress(p));
                    }
                });
                body.writeTo(s);
                s.flush();
            }
        };
        return new okhttp3.Request.Builder().url(url).post(counted).build();
    }
}
