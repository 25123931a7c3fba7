// Stand-in for the JiMi SDK: the answer of a backend request.
package com.jmhy.sdk.http;

public interface ApiRequestListener {
    void onSuccess(Object response);
    void onError(int errorCode);
}
