/*
 * Logout callback; switchAccount calls it with "logout".
 */
package com.jalrirel.common;

public interface GXLLogoutListenerInfo {
    void onLogout(Object result);
}
