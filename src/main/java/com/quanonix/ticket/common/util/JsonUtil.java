package com.quanonix.ticket.common.util;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

/**
 * JSON through fastjson.
 */
public final class JsonUtil {

    private JsonUtil() {
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static Object fromJson(String json, Type type) {
        return JSON.parseObject(json, type);
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static String toJson(Object o) {
        return JSON.toJSONString(o);
    }
}
