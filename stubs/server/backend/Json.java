/*
 * Part of the backend stand-in (see BackendServer): the answer wrappers, with the field names of
 * the app's own models: melvomex DataObj / community status-data-message / BaseErrorModel,
 * ralnedor ResultObj and ResultObj2, and the login answers (http_status_code).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class Json {

    /** An object of name, value pairs (values of any type: JSON trees, strings, numbers, lists...). */
    public static JsonObject obj(Object... namesAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            object.add((String) namesAndValues[i], tree(namesAndValues[i + 1]));
        }
        return object;
    }

    public static JsonElement tree(Object value) {
        return value instanceof JsonElement ? (JsonElement) value : BackendServer.GSON.toJsonTree(value);
    }

    /** {"status":200,"message":"","data":...} (DataObj, the community models, BaseErrorModel). */
    public static JsonObject dataObj(int status, String message, Object data) {
        return obj("status", status, "message", message, "data", data);
    }

    public static JsonObject ok(Object data) {
        return dataObj(200, "", data);
    }

    /** The same with the paging flag of DataObj (isMore) and BaseErrorModel (more). */
    public static JsonObject okPage(Call.Page page, Object data) {
        return obj("status", 200, "message", "", "data", data, "isMore", page.more(), "more", page.more());
    }

    /** {"status":{"code":"200","msg":""},"result":...} (ralnedor ResultObj). */
    public static JsonObject resultObj(String code, String msg, Object result) {
        return obj("status", obj("code", code, "msg", msg), "result", result);
    }

    /** {"status":"200","message":"","data":...} (ralnedor ResultObj2). */
    public static JsonObject resultObj2(String status, String message, Object data) {
        return obj("status", status, "message", message, "data", data);
    }

    /** {"http_status_code":"200","message":"","data":...} (the login answers). */
    public static JsonObject http(String code, String message, Object data) {
        return obj("http_status_code", code, "message", message, "data", data);
    }
}
