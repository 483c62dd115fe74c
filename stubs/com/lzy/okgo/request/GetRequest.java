package com.lzy.okgo.request;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for OkGo's GetRequest: collects query parameters and runs a real HTTP GET on its own
 * thread. The system property okgo.base.url (such as http://127.0.0.1:8080) replaces the scheme
 * and host of the URL, so requests reach the weather stand-in server in stubs/weatherserver.
 */
public class GetRequest<T> {
    public final String url;
    public final Map<String, String> params = new LinkedHashMap<>();

    public GetRequest(String url) {
        this.url = url;
    }

    /** A null value is left out, as OkGo does. */
    public GetRequest<T> params(String key, String value, boolean... isReplace) {
        if (value != null) {
            params.put(key, value);
        }
        return this;
    }

    /** On an I/O failure or an HTTP error status the error is printed and onError is called. */
    public void execute(final StringCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    StringBuilder target = new StringBuilder();
                    String base = System.getProperty("okgo.base.url");
                    URL parsed = new URL(url);
                    target.append(base != null ? base + parsed.getFile() : url);
                    char separator = parsed.getQuery() == null ? '?' : '&';
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        target.append(separator).append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                                .append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                        separator = '&';
                    }
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    try (InputStream in = new URL(target.toString()).openStream()) {
                        byte[] buffer = new byte[4096];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    callback.onSuccess(new Response<>(out.toString("UTF-8")));
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(new Response<String>(null));
                }
            }
        }).start();
    }
}
