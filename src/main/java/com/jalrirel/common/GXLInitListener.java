/*
 * Init callback; initInterface passes "success" on success or a failure message.
 */
package com.jalrirel.common;

public interface GXLInitListener {
    void Success(String result);

    void fail(String msg);
}
