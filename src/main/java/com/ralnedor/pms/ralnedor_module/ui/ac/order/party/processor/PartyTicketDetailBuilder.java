/*
 * Builds a GET request for one party ticket's detail, keyed by code, user, operator and phone.
 * Setters chain by returning this, setParams adds the four values after the base class's
 * parameters, and the reply is read as a raw String.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.order.party.processor;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class PartyTicketDetailBuilder extends CnHttpRequestBuilder<String> {

    String userId;
    /**
     * Filled by setCode and sent under the key code; it is a Long, so an unset value stays null,
     * not 0.
     */
    Long cede;
    String operatorId;
    String phone;

    public PartyTicketDetailBuilder() {
        // 0 = GET
        setMethod(0);
    }
    public PartyTicketDetailBuilder setUserId(String userId) {
        this.userId = userId;
        return this;
    }
    public PartyTicketDetailBuilder setCode(Long cede) {
        this.cede = cede;
        return this;
    }
    public PartyTicketDetailBuilder setOperatorId(String operatorId) {
        this.operatorId = operatorId;
        return this;
    }
    public PartyTicketDetailBuilder setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        // The wire key is code even though the field is named cede, so a rename must keep this
        // string.
        params.put("code", cede);
        params.put("operatorId", operatorId);
        params.put("userId", userId);
        params.put("phone", phone);
    }

    @Override
    protected String getUrl() {
        return UrlPath.PARTY_TICKET_DETAIL;
    }

    @Override
    protected Class<String> getResponseClass() {
        return String.class;
    }
}
