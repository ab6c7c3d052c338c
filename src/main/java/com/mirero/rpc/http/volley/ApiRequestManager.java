/*
 * An eagerly created singleton that holds at most one optional ChangeApiHostProcesser. Its two
 * public methods delegate to that processor. With none registered, errors count as unhandled and
 * URLs come back unchanged. ApiRetryPolicy calls it to handle request errors.
 */
package com.mirero.rpc.http.volley;

import com.mirero.volley.Request;

public class ApiRequestManager {
    /**
     * Built at class load, so getInstance never returns null.
     */
    private static final ApiRequestManager API_REQUEST_MANAGER = new ApiRequestManager();

    private ApiRequestManager() {
    }

    public static ApiRequestManager getInstance() {
        return API_REQUEST_MANAGER;
    }

    /**
     * 通过注册ChangeApiHostprocesser处理接口相关操作，包括超时处理、将其他host的请求转换为分布式请求
     */
    private ChangeApiHostProcesser mChangeApiHostProcesser;

    public interface ChangeApiHostProcesser {
        boolean processVolleyError(Request request);

        /**
         * @param url 需要变换的url
         * @return 转换后的url
         */
        String changeUrlToDistributedUrl(String url);
    }

    public boolean processVolleyError(Request request) {
        if (mChangeApiHostProcesser != null) {
            return mChangeApiHostProcesser.processVolleyError(request);
        }
        // No processor registered, so the error is reported as not handled.
        return false;
    }

    /**
     * Replaces any earlier processor; passing null restores both fallbacks.
     */
    public void registerChangeApiHostProcresser(ChangeApiHostProcesser changeApiHostProcesser) {
        mChangeApiHostProcesser = changeApiHostProcesser;
    }

    /**
     * @param url 需要分布式的请求
     * @return 分布式后的请求
     */
    public String getDistributedUrl(String url) {
        if (mChangeApiHostProcesser != null) {
            return mChangeApiHostProcesser.changeUrlToDistributedUrl(url);
        }
        // Without a processor the URL is returned as given, e.g. the same string in and out.
        return url;
    }
}
