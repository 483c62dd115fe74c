package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * Stand-in for OkGo's StringCallback: receives the response body as text, off the main thread.
 */
public abstract class StringCallback {
    public abstract void onSuccess(Response<String> response);

    /** Called instead of onSuccess when the request fails or the status is not a success. */
    public void onError(Response<String> response) {
    }
}
