/*
 * Request callback; both methods run on the request thread.
 */
package com.jalrirel.http;

public interface ApiRequestListener {
    void onSuccess(Object response);

    void onError(int errorCode);
}
