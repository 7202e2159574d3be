/*
 * Exit callback that receives either a success result or a failure message.
 */
package com.jalrirel.common;

public interface GXLExitListener {
    void ExitSuccess(String result);

    void fail(String msg);
}
