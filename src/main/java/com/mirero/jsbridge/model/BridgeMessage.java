/*
 * Models one bridge message and converts between it and JSON. toJson writes one message for the
 * page. toArrayList reads the page's queue into messages, with every field turned into a string or
 * null. All fields are plain strings with no checks, so any of them may be null or empty.
 */
package com.mirero.jsbridge.model;

import static com.mirero.jsbridge.constants.BridgeBaseConstants.CALLBACK_ID_STR;
import static com.mirero.jsbridge.constants.BridgeBaseConstants.DATA_STR;
import static com.mirero.jsbridge.constants.BridgeBaseConstants.HANDLER_NAME_STR;
import static com.mirero.jsbridge.constants.BridgeBaseConstants.RESPONSE_DATA_STR;
import static com.mirero.jsbridge.constants.BridgeBaseConstants.RESPONSE_ID_STR;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: js 与 native 之间传递的一条消息。
 * A call carries handlerName, data and (when it wants an answer) callbackId; an answer carries
 * responseId (the call's callbackId) and responseData.
 */
public class BridgeMessage {

    private String callbackId;
    private String responseId;
    private String responseData;
    private String data;
    private String handlerName;

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseData() {
        return responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    /**
     * True both for null and for an empty string.
     */
    public boolean isDataNull() {
        return TextUtils.isEmpty(data);
    }

    /**
     * JSONObject.put with a null value drops the key, so unset fields are left out of the output
     * rather than written as JSON null.
     */
    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(CALLBACK_ID_STR, callbackId);
            jsonObject.put(DATA_STR, data);
            jsonObject.put(HANDLER_NAME_STR, handlerName);
            jsonObject.put(RESPONSE_DATA_STR, responseData);
            jsonObject.put(RESPONSE_ID_STR, responseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Parses the queue the page hands over: a JSON array of messages. A data value that is a JSON
     * object or array is kept as its JSON text.
     */
    public static List<BridgeMessage> toArrayList(String jsonStr) throws JSONException {
        List<BridgeMessage> list = new ArrayList<>();
        // Null or empty input gives an empty list without parsing.
        if (TextUtils.isEmpty(jsonStr)) {
            return list;
        }
        // Throws JSONException when the text is not an array or an element is not an object,
        // because getJSONObject is strict; no partial list is returned.
        JSONArray jsonArray = new JSONArray(jsonStr);
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            BridgeMessage message = new BridgeMessage();
            message.setCallbackId(optString(jsonObject, CALLBACK_ID_STR));
            message.setData(optString(jsonObject, DATA_STR));
            message.setHandlerName(optString(jsonObject, HANDLER_NAME_STR));
            message.setResponseData(optString(jsonObject, RESPONSE_DATA_STR));
            message.setResponseId(optString(jsonObject, RESPONSE_ID_STR));
            list.add(message);
        }
        return list;
    }

    private static String optString(JSONObject jsonObject, String name) {
        // A missing key and an explicit JSON null both give null. Any other value is stringified,
        // so a numeric callbackId 5 becomes "5" and true becomes "true".
        return jsonObject.isNull(name) ? null : jsonObject.opt(name).toString();
    }
}
