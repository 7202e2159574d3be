/* Stand-in for Unity's player (the engine is not rebuilt): it prints each message and keeps it. */
package com.unity3d.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer {
    /** Each message's third argument, in the order sent. */
    public static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());

    /**
     * Unity's UnitySendMessage calls the named method on the named GameObject, but this stub
     * delivers nothing.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        System.out.println("[Unity] " + gameObject + "." + method + " " + message);
        messages.add(message);
    }
}
