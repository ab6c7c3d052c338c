/*
 * Builds a POST request for a paged list of party tickets. Callers chain the setters before the
 * request is sent, setParams then maps the fields onto the base class's parameters, and the reply
 * is handed back as a raw String.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.order.party.processor;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class PartyTicketListBuilder extends CnHttpRequestBuilder<String> {

    String userId;
    /**
     * Pages start at 1 here, so a request built with no setPageNo call asks for the first page.
     */
    int PageNo=1;
    /**
     * -1 marks no status filter; setParams turns it into an empty string instead of sending the
     * number.
     */
    int status=-1;
    String billNo;
    /**
     * Sent as size, so setPageSize changes how many tickets one page returns; it defaults to 10.
     */
    int PageSize = 10;
    String phone;


    public PartyTicketListBuilder() {
        // 1 = POST
        setMethod(1);
    }

    public PartyTicketListBuilder setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public PartyTicketListBuilder setPageSize(int pageSize) {
        PageSize = pageSize;
        return this;
    }
    public PartyTicketListBuilder setStatus(int status) {
        this.status = status;
        return this;
    }

    public PartyTicketListBuilder setBillNo(String billNo) {
        this.billNo = billNo;
        return this;
    }
    public PartyTicketListBuilder setPageNo(int pageNo) {
        PageNo = pageNo;
        return this;
    }

    public PartyTicketListBuilder setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        // Picks the value per case: with the default -1 the status key carries "", and after
        // setStatus(2) it carries the int 2.
        params.put("status", status==-1?"":status);
        params.put("page", PageNo);
        params.put("billNo", billNo);
        params.put("size", PageSize);
        params.put("phone", phone);
    }

    @Override
    protected String getUrl() {
        return UrlPath.PARTY_TICKET_LIST;
    }

    @Override
    protected Class<String> getResponseClass() {
        return String.class;
    }
}
