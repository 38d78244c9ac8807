package com.caldania.carrental.net;

import com.google.gson.Gson;

/**
 * Reads the JSON answers of the calls made outside Retrofit.
 */
public class JsonUtil {
    /**
     * Gson is thread-safe, so one shared instance serves calls from any thread.
     */
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
