package com.prisaro.movie.shawshank.convert;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

/**
 * JSON to and from objects for the gateway's bodies.
 */
public class JsonConverter {

    public String toJson(Object object) {
        return object == null ? "{}" : JSON.toJSONString(object);
    }

    /** the field name of the JSON object json, as type */
    public Object convertField(String json, String name, Type type) {
        return JSON.parseObject(json).getObject(name, type);
    }
}
