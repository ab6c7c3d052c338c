/*
 * Builds a POST request for a paged list of party orders, filtered by status and trade code. The
 * caller chains the setters, then setParams adds the base class's parameters followed by the four
 * list keys, and the reply comes back as a raw String.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.order.party.processor;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class PartyOrderListBuilder extends CnHttpRequestBuilder<String> {

    /**
     * Holds 0 until setPageNo is called, and 0 is then what gets sent as pageNo.
     */
    int PageNo;
    String status;
    String tradeCode;
    int PageSize = 10;

    public PartyOrderListBuilder() {
        // 1 = POST
        setMethod(1);
    }

    public PartyOrderListBuilder setStatus(String status) {
        this.status = status;
        return this;
    }

    public PartyOrderListBuilder setTradeCode(String tradeCode) {
        this.tradeCode = tradeCode;
        return this;
    }

    public PartyOrderListBuilder setPageNo(int pageNo) {
        PageNo = pageNo;
        return this;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        params.put("status", status);
        // Uses the keys pageNo and pageSize, unlike the ticket list request, which sends page and
        // size.
        params.put("pageNo", PageNo);
        params.put("pageSize", 10);
        params.put("tradeCode", tradeCode);
    }

    @Override
    protected String getUrl() {
        return UrlPath.PARTY_ORDER_LIST;
    }

    @Override
    protected Class<String> getResponseClass() {
        return String.class;
    }
}
