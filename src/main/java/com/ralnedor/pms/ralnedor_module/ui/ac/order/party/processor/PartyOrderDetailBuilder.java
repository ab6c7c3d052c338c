/*
 * Builds a POST request for the party order detail endpoint: the caller chains setBillNo, then
 * setParams adds the bill number to whatever the base class puts in, and getResponseClass makes
 * the reply arrive as a raw String for the caller to parse.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.order.party.processor;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class PartyOrderDetailBuilder extends CnHttpRequestBuilder<String> {

    String billNo;

    public PartyOrderDetailBuilder() {
        // 1 = POST
        setMethod(1);
    }

    public PartyOrderDetailBuilder setBillNo(String billNo) {
        this.billNo = billNo;
        return this;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        params.put("billNo", billNo);

    }

    @Override
    protected String getUrl() {
        return UrlPath.PARTY_ORDER_DETAIL;
    }

    @Override
    protected Class<String> getResponseClass() {
        return String.class;
    }


}
