/*
 * Login callback that receives a result object, or a cancel with none.
 */
package com.jalrirel.common;

public interface GXLLoginListener {
    void onSuccess(Object result);

    void onCancel();
}
