/*
 * Loads pages of AddressBookFollowItemModel entries. One request builder is created with the
 * loader and handed out on every getRequestBuilder call, and contact data passed to
 * setAddressBookParams is stored on that same builder so later requests carry it.
 */
package com.cn.sj.business.home2.data;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.sj.business.home2.model.AddressBookFollowItemModel;
import com.cn.sj.business.home2.model.AddressBookFollowListModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.request.AddressBookFollowRequestBuilder;
import com.google.gson.JsonArray;

import java.util.List;

public class AddressBookFollowDataLoader extends SimplePageDataLoader<AddressBookFollowItemModel, AddressBookFollowListModel> {

    /**
     * Shared by all requests, so contacts set once stay in effect until they are replaced.
     */
    private AddressBookFollowRequestBuilder mAddressBookFollowRequestBuilder = new AddressBookFollowRequestBuilder();

    @Override
    protected List<AddressBookFollowItemModel> parseResponseModel(AddressBookFollowListModel responseModel) {
        // Returns the response's data list as is; the response must not be null.
        return responseModel.getData();
    }

    @Override
    public CnHttpRequestBuilder<AddressBookFollowListModel> getRequestBuilder() {
        return mAddressBookFollowRequestBuilder;
    }

    public void setAddressBookParams(JsonArray addressBookData) {
        mAddressBookFollowRequestBuilder.setUserContacts(addressBookData);
    }
}
