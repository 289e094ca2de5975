package com.prisaro.movie.shawshank.convert;

import com.alibaba.fastjson.JSON;

/**
 * JSON to and from objects for the gateway's bodies.
 */
public class JsonConverter {

    public String toJson(Object object) {
        return object == null ? "{}" : JSON.toJSONString(object);
    }

    public <T> T convert(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }
}
