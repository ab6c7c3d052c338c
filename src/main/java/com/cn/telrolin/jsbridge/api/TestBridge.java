/*
 * Handles the test bridge call from a web page by passing a fixed number to DialUtil.gotoDialPage
 * and answering with an empty success response.
 */
package com.cn.telrolin.jsbridge.api;

import com.cn.telrolin.jsbridge.BlogJSInterface;
import com.cn.sj.common.utils.DialUtil;
import com.cn.sj.component.h5.JSMessageHandler;

public class TestBridge extends JSMessageHandler<TestBridge.RequestData,TestBridge.ResponseData> {

    @Override
    public void onRequest(RequestData requestData) {
        // Drops the call when there is no request, no fragment, or the fragment is not attached,
        // because the fragment's context is needed next.
        if(requestData == null || getBaseH5Fragment() == null  || !getBaseH5Fragment().isAdded()) {
            return;
        }
        DialUtil.gotoDialPage(getBaseH5Fragment().getContext(),"111");
        setSuccessResponse(new ResponseData());
    }


    @Override
    public String getApiName() {
        return BlogJSInterface.BRIDGE_REQUEST_TEST;
    }

    public class RequestData implements com.cn.sj.component.h5.JSMessageHandler.RequestData {
        String phone;

        public String getPhone() {
            return phone;
        }
    }

    public class ResponseData implements com.cn.sj.component.h5.JSMessageHandler.ResponseData {

    }
}
