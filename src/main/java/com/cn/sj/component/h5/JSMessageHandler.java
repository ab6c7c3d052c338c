/*
 * Turns a bridge message into a typed request, hands it to the subclass and sends typed replies
 * back through the bridge. onHandleJSMessage stores the message and listener, parses the message
 * data into Q using the subclass's type argument, and calls onRequest at once. Replies are wrapped
 * in ResponseModel, serialised with Gson and sent with the message's callback id; once
 * clearJSBridgeListener has run, they are dropped.
 */
package com.cn.sj.component.h5;

import com.mirero.base.utils.GsonUtils;
import com.mirero.jsbridge.interfaces.OnJSMessageFeedBackListener;
import com.mirero.jsbridge.interfaces.OnJSMessageHandler;
import com.mirero.jsbridge.model.BaseFeedbackModel;
import com.mirero.jsbridge.model.BridgeMessage;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class JSMessageHandler<Q extends JSMessageHandler.RequestData, P extends
        JSMessageHandler.ResponseData> implements OnJSMessageHandler {

    private OnJSMessageFeedBackListener mListener;

    private BridgeMessage mMessage;

    private BaseH5Fragment mBaseH5Fragment;

    public BridgeMessage getMessage() {
        return mMessage;
    }

    public OnJSMessageFeedBackListener getListener() {
        return mListener;
    }

    public BaseH5Fragment getBaseH5Fragment() {
        return mBaseH5Fragment;
    }

    public JSMessageHandler setBaseH5Fragment(BaseH5Fragment baseH5Fragment) {
        mBaseH5Fragment = baseH5Fragment;
        return this;
    }

    @Override
    public void onHandleJSMessage(BridgeMessage message, OnJSMessageFeedBackListener listner) {

        this.mMessage = message;
        this.mListener = listner;

        onRequest(getRequestData());
    }

    public Q getRequestData() {
        if (mMessage != null && mMessage.getData() != null) {
            // The type of Q comes from the concrete subclass's generic superclass, so a subclass
            // must extend JSMessageHandler directly with concrete type arguments; with no message
            // data the result is null.
            return GsonUtils.getGson().fromJson(mMessage.getData(), getRequestDataType());
        }
        return null;
    }

    private void setSuccessResponse(String data) {
        // Before any message arrives, or after clearJSBridgeListener, the reply is silently
        // discarded.
        if (mListener == null || mMessage == null) {
            return;
        }
        mListener.onMessageFeedBack(mMessage.getCallbackId(), data);
    }

    public void setSuccessResponse(P data) {
        setCustomResponse(200, "success", data);
    }

    public void setFailResponse(P data) {
        // Uses code -1 and a fixed failure message, where success uses 200 and "success".
        setCustomResponse(-1, "\u4fe1\u606f\u83b7\u53d6\u5931\u8d25", data);
    }

    public void setCustomResponse(int code, String msg, P data) {
        // A null payload sends no reply at all, not even an empty one.
        if (data == null) {
            return;
        }
        ResponseModel responseModel = new ResponseModel(code, msg);
        responseModel.setData(data);
        setSuccessResponse(GsonUtils.getGson().toJson(responseModel));
    }

    private Type getRequestDataType() {
        Type superClass = getClass().getGenericSuperclass();
        if (superClass instanceof ParameterizedType) {
            ParameterizedType paramType = (ParameterizedType) superClass;
            Type[] types = paramType.getActualTypeArguments();
            return types[0];
        } else {
            // Reached when the direct superclass has no type arguments, for example a subclass
            // extending the raw type.
            throw new IllegalArgumentException(
                    superClass.toString() + "isn't parameterized, errorMessageArgs");
        }
    }

    public abstract String getApiName();

    protected void clearJSBridgeListener() {
        mMessage = null;
        mListener = null;
    }

    public abstract void onRequest(Q request);

    public interface RequestData extends Serializable {
    }

    public interface ResponseData extends Serializable {
    }

    /**
     * An inner class rather than a static one so that it can use P; setData fills the data field
     * of BaseFeedbackModel.
     */
    public class ResponseModel extends BaseFeedbackModel<P> {

        public ResponseModel(int code, String msg) {
            super(code, msg);
        }

        @Override
        public void setData(P data) {
            this.data = data;
        }
    }
}
