/*
 * Builds a POST request that shares a party ticket, carrying the ticket code, the owner's user id
 * and phone, the phone it is assigned to, and the operator. Callers chain the setters; setParams
 * then adds all six values after the base class's parameters, and the reply is returned as a raw
 * String.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.order.party.processor;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class PartyTicketShareBuilder extends CnHttpRequestBuilder<String> {

    String code;
    String userId;
    String phone;
    String assignPhone;
    String operatorId;
    /**
     * Starts as "1", so the operator key is sent with that value unless setOper replaces it.
     */
    String operator = "1";


    public PartyTicketShareBuilder() {
        // 1 = POST
        setMethod(1);
    }

    public PartyTicketShareBuilder setCode(String code) {
        this.code = code;
        return this;
    }

    public PartyTicketShareBuilder setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public PartyTicketShareBuilder setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    /**
     * Stores into assignPhone, which setParams sends under the key assignPhone.
     */
    public PartyTicketShareBuilder setAssign(String assign) {
        this.assignPhone = assign;
        return this;
    }

    /**
     * Stores into operatorId, kept apart from operator, which has its own setter and default.
     */
    public PartyTicketShareBuilder setOperId(String operId) {
        this.operatorId = operId;
        return this;
    }

    public PartyTicketShareBuilder setOper(String operator) {
        this.operator = operator;
        return this;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        params.put("code", code);
        params.put("userId", userId);
        params.put("phone", phone);
        params.put("assignPhone", assignPhone);
        // Any field whose setter was never called is still null when it is put here.
        params.put("operatorId", operatorId);
        params.put("operator", operator);
    }

    @Override
    protected String getUrl() {
        return UrlPath.TICKET_SHARE;
    }

    @Override
    protected Class<String> getResponseClass() {
        return String.class;
    }

}
