/*
 * Binds one bridge fragment and, when registerHandler is called, creates a fresh instance of each
 * handler class in a static list shared by all helpers. A handler gets the fragment when it is a
 * BaseH5Fragment, and is then registered on the fragment's web view under its own API name.
 */
package com.cn.sj.component.h5.jsbridge;

import com.cn.sj.component.h5.BaseH5Fragment;
import com.cn.sj.component.h5.JSMessageHandler;
import com.mirero.jsbridge.interfaces.IBridgeFragment;

import java.util.ArrayList;
import java.util.List;

public class JsBridgeHelper {

    /**
     * Shared by every instance; each class needs an accessible no-argument constructor because
     * newInstance is used.
     */
    private static final List<Class<? extends JSMessageHandler>> CLS_HANDLERS = new ArrayList<>();

    private IBridgeFragment baseH5Fragment;

    public static JsBridgeHelper create(IBridgeFragment fragment) {
        return new JsBridgeHelper(fragment);
    }

    private JsBridgeHelper(IBridgeFragment baseH5Fragment) {
        this.baseH5Fragment = baseH5Fragment;
    }

    public void registerHandler() {
        for (int i = 0; i < CLS_HANDLERS.size(); i++) {
            try {
                // Each call builds new handler objects, so calling registerHandler twice registers
                // fresh instances again.
                JSMessageHandler handler = CLS_HANDLERS.get(i).newInstance();
                if (baseH5Fragment instanceof BaseH5Fragment) {
                    handler.setBaseH5Fragment((BaseH5Fragment)baseH5Fragment);
                }
                baseH5Fragment.getWebView().registerHandler(handler.getApiName(), handler);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
