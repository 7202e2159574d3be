/*
 * Result callback: login passes GXLLoginMessageinfo or null; payment passes a status string.
 */
package com.jalrirel.common;

public interface GXLApiListenerInfo {
    void onSuccess(Object result);
}
