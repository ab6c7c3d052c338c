/*
 * Implements BlogUtil by forwarding JS handler registration for a bridge fragment to
 * BlogJSBridgeHelper.
 */
package com.cn.telrolin.blogservice;

import com.cn.telrolin.jsbridge.BlogJSBridgeHelper;
import com.cn.sj.component.ffservice.ffservice.blogservice.BlogUtil;
import com.mirero.jsbridge.interfaces.IBridgeFragment;

public class BlogUtilImpl implements BlogUtil {

    @Override
    public void registerJSHandlers(IBridgeFragment fragment) {
        BlogJSBridgeHelper.registerJSHandlers(fragment);
    }
}
