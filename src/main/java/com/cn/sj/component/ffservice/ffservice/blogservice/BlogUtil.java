/*
 * Contract for installing a blog implementation's JavaScript bridge handlers on a fragment.
 */
package com.cn.sj.component.ffservice.ffservice.blogservice;

import com.mirero.jsbridge.interfaces.IBridgeFragment;

public interface BlogUtil {
    void registerJSHandlers(IBridgeFragment fragment);

}
