/*
 * Response converter for OkGo: convertResponse picks the target type, reads the body once as text,
 * and either returns that text or parses it with one shared Gson through a lenient reader.
 */
package com.ralnedor.pms.ralnedor_module.net.okgo;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Parses the answer body with Gson into the type given as the type argument of the (anonymous)
 * subclass, e.g. new JsonCallback&lt;ResultObj&lt;CityInfo&gt;&gt;() {...}, or into the type or
 * class given to the constructor. A String type gets the body as it is. A body that is not JSON
 * of that type goes to onError.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    private static final Gson GSON = new Gson();

    private Type type;
    private Class<T> clazz;

    public JsonCallback() {
    }

    public JsonCallback(Type type) {
        this.type = type;
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        // A class given to the constructor wins over a Type, and either one wins over the
        // subclass's type argument.
        Type target = clazz != null ? clazz : type;
        if (target == null) {
            // For new DialogCallback<X>(ctx) {...} the direct superclass is DialogCallback<X>,
            // which still yields X; a subclass whose direct parent is not parameterized falls back
            // to String.
            Type genType = getClass().getGenericSuperclass();
            // A raw subclass (new JsonCallback() {...}) has no type argument: the body stays a
            // String.
            target = genType instanceof ParameterizedType
                    ? ((ParameterizedType) genType).getActualTypeArguments()[0] : String.class;
        }
        String json = body.string();
        if (target == String.class) {
            return (T) json;
        }
        JsonReader reader = new JsonReader(new java.io.StringReader(json));
        // Lenient mode also accepts input that strict Gson would reject, such as unquoted names or
        // single-quoted strings.
        reader.setLenient(true);
        T data = GSON.fromJson(reader, target);
        // Gson returns null for an empty body, and that is turned into an exception so an empty
        // answer goes to onError instead of reaching onSuccess as null.
        if (data == null) {
            throw new IllegalStateException("empty answer");
        }
        return data;
    }
}
