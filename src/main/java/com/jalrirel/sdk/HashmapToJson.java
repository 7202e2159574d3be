/*
 * Serializes a map to a JSON string, with a fresh Gson on each call.
 */
package com.jalrirel.sdk;

import com.google.gson.Gson;

import java.util.HashMap;

public class HashmapToJson {

    public String toJson(HashMap<String, Object> map) {
        return new Gson().toJson(map);
    }
}
