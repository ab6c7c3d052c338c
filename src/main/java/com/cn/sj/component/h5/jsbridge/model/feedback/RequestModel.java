/*
 * Feedback for an HTTP bridge call: it keeps the callback id and parses the response text into a
 * Gson JsonObject.
 */
package com.cn.sj.component.h5.jsbridge.model.feedback;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.mirero.jsbridge.model.BaseFeedbackModel;

/**
 * http服务返回信息
 */
public class RequestModel extends BaseFeedbackModel<JsonObject> {

    public RequestModel(int cbId, String jsonData) {
        super(cbId, null);
        if (jsonData != null) {
            try {
                data = new JsonParser().parse(jsonData).getAsJsonObject();
            } catch (JsonSyntaxException | IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }
}
