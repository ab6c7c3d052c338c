/*
 * Sends a list of user contacts and parses the reply as AddressBookFollowListModel. The caller
 * sets the contact array through the chaining setter. setParams then wraps it in a JSON object
 * under the userContacts key. It sends that object's text as a single form value named json, after
 * the inherited parameters.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.AddressBookFollowListModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class AddressBookFollowRequestBuilder extends CnHttpRequestBuilder<AddressBookFollowListModel> {
    private static final String KEY_FFAN_JSON_FORM = "json";
    private static final String KEY_USER_CONTACTS = "userContacts";

    private JsonArray userContacts;

    public AddressBookFollowRequestBuilder() {
        setMethod(1);
    }

    public AddressBookFollowRequestBuilder setUserContacts(JsonArray userContacts) {
        this.userContacts = userContacts;
        return this;
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/v1/uis/social/contactUser";
    }

    @Override
    protected Class<AddressBookFollowListModel> getResponseClass() {
        return AddressBookFollowListModel.class;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        JsonObject jsonObject = new JsonObject();
        // Gson's add stores a null array as a JSON null, so the object holds a userContacts member
        // even when no list was set.
        jsonObject.add(KEY_USER_CONTACTS, userContacts);

        // The whole payload is sent as one string, not as one field per contact.
        params.put(KEY_FFAN_JSON_FORM, jsonObject.toString());
    }
}
