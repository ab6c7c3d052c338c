/*
 * Registers each JS message handler class from a fixed list on a fragment's bridge web view. The
 * static registerJSHandlers wraps the fragment in a throwaway helper. The helper creates a fresh
 * handler for each listed class by reflection, passes the fragment in when it is a BaseH5Fragment,
 * and registers the handler under its API name.
 */
package com.cn.telrolin.jsbridge;

import com.cn.telrolin.jsbridge.api.TestBridge;
import com.cn.sj.component.h5.BaseH5Fragment;
import com.cn.sj.component.h5.JSMessageHandler;
import com.mirero.jsbridge.interfaces.IBridgeFragment;
import com.mirero.jsbridge.view.BridgeWebView;

import java.util.ArrayList;
import java.util.List;

public class BlogJSBridgeHelper {

    private final static List<Class<? extends JSMessageHandler>> CLS_HANDLERS = new ArrayList<>();
    static {
        CLS_HANDLERS.add(TestBridge.class);
    }

    private final IBridgeFragment mH5Fragment;

    private BlogJSBridgeHelper(IBridgeFragment fragment) {
        this.mH5Fragment = fragment;
    }

    public static void registerJSHandlers(IBridgeFragment fragment) {
        BlogJSBridgeHelper helper = new BlogJSBridgeHelper(fragment);
        helper.registerJSHandlers();
    }

    private void registerJSHandlers() {
        BridgeWebView webView = mH5Fragment.getWebView();
        for (Class<? extends JSMessageHandler> cls : CLS_HANDLERS) {
            try {
                // newInstance needs an accessible no-arg constructor; a failure for one class is
                // printed and the loop goes on with the rest.
                final JSMessageHandler handler = cls.newInstance();
                if(mH5Fragment instanceof BaseH5Fragment) {
                    handler.setBaseH5Fragment((BaseH5Fragment)mH5Fragment);
                }
                webView.registerHandler(handler.getApiName(), handler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
