/*
 * Base for simple API requests. A subclass supplies a path through getPath and may choose the HTTP
 * method code through getMethod, and the URL is the server API URL plus that path. Each request
 * built from it carries the device id and city id, the last known latitude and longitude when one
 * exists, and the user id when an account is logged in.
 */
package com.cn.sj.business.home2.request;

import com.cn.account.CnAccountManager;
import com.cn.draberex.deviceinfo.DeviceInfoUtils;
import com.cn.brivono.manager.CnLocationManager;
import com.cn.brivono.model.CnLocation;
import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public abstract class ParamsSimpleWrapperRequest<T> extends CnHttpRequestBuilder<T> {

    /**
     * Paging defaults to page 0 with 20 items; these fields are read by subclasses and are not
     * added to the parameters by setParams in this class.
     */
    protected int page = 0;
    protected int pageSize = 20;
    /**
     * Method codes handed to setMethod; getMethod returns GET unless a subclass overrides it.
     */
    protected int GET = 0;
    protected int POST = 1;

    public ParamsSimpleWrapperRequest() {
        // Calls the overridable getMethod from the constructor, so an override takes effect at
        // construction but must not depend on subclass fields, which are not yet initialised at
        // that point.
        setMethod(getMethod());
    }

    public ParamsSimpleWrapperRequest(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
        setMethod(getMethod());
    }

    @Override public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);

        params.put("deviceId", DeviceInfoUtils.getDeviceId());

        // latitude and longitude are put only when a last location exists; without one, neither
        // key appears.
        CnLocation location = CnLocationManager.getInstance().getLastLocation();
        if (location != null) {
            params.put("latitude", location.getLatitude());
            params.put("longitude", location.getLongitude());
        }
        params.put("cityId", getCityId());
        if (CnAccountManager.getInstance().isLogin()) {
            params.put("userId", CnAccountManager.getInstance().getUserId());
        }
    }

    protected int getMethod() {
        return GET;
    }

    protected String getPath() {
        // The empty default path makes getUrl return the bare server API URL.
        return "";
    }

    @Override protected String getUrl() {
        return getServerApiUrl() + getPath();
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
