// Stand-in for the JiMi SDK: the caller's listener for a login or payment result.
package com.jmhy.sdk.common;

public interface ApiListenerInfo {
    void onSuccess(Object obj);
}
