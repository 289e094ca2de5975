/*
 * Static fastjson wrappers. Only fromJson with a Class turns a parse failure into null; the Type
 * overload and parseObject let fastjson's exception through.
 */
package com.quanonix.ticket.common.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Type;

/**
 * JSON through fastjson.
 */
public final class JsonUtil {

    private JsonUtil() {
    }

    /** null where the text does not parse */
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return JSON.parseObject(json, clazz);
        } catch (JSONException e) {
            return null;
        }
    }

    public static Object fromJson(String json, Type type) {
        return JSON.parseObject(json, type);
    }

    /**
     * Same call as fromJson(String, Class), but without the catch.
     */
    public static <T> T parseObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static String toJson(Object o) {
        return JSON.toJSONString(o);
    }
}
