/*
 * Converts between JSON and Java objects with Gson, creating a new Gson instance on each call.
 * fromJsonList parses a JSON array element by element into the requested class.
 */
package com.cn.sj.business.home2.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class GsonUtil {

    public static  <T> T fromGson(Class<T> clazz, String gson) {
        Gson json = new Gson();
        return json.fromJson(gson, clazz);
    }

    public static <T> String  toGson(T t){
        return  new Gson().toJson(t);
    }

    //解析json数组为集合
    public static <T> List<T> fromJsonList (Class<T> cls,String json){
        // Returns null, not an empty list, for an empty string or a JSON null literal.
        if (TextUtils.isEmpty(json))
            return null;
        Gson gson = new Gson();
        JsonElement element = new JsonParser().parse(json);
        if (element.isJsonNull())
            return null;
        // 逐个元素按 cls 解析，避免泛型擦除导致元素变为 Map
        List<T> list = new ArrayList<>();
        // getAsJsonArray throws IllegalStateException when the top-level value is an object or a
        // primitive. For example, "[{},{}]" gives a list of two elements.
        for (JsonElement item : element.getAsJsonArray()) {
            list.add(gson.fromJson(item, cls));
        }
        return list;
    }
}
