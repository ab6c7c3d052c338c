/*
 * Shows the list of address-book contacts returned by the data loader, in a list that refreshes
 * but does not load more pages. Each time the fragment resumes, an AsyncTask reads the device
 * contacts off the main thread. It turns them into a JSON parameter array, hands that to the data
 * loader and forces a refresh. The last successful response is kept in list, so the follow-all
 * button can send every contact user id in one request and refresh again when it answers.
 * Inflation also posts a bus event that hides the address-book entrance.
 */
package com.cn.sj.business.home2.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.sj.business.home2.adapter.AddressBookFollowAdapter;
import com.cn.sj.business.home2.data.AddressBookFollowDataLoader;
import com.cn.sj.business.home2.model.AddressBookFollowItemModel;
import com.cn.sj.business.home2.model.AddressBookFollowListModel;
import com.cn.sj.business.home2.model.ClickMultiFollowResultModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.request.ClickMultiFollowRequestBuilder;
import com.cn.sj.common.model.ContactModel;
import com.cn.sj.common.util.ContactUtil;
import com.galvalio.sj.business.home2.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.HttpUtils;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import java.util.List;

/**
 * 通讯录Fragment
 */
public class Home2AddressBookFragment extends RefreshRecyclerViewFragment<AddressBookFollowItemModel, AddressBookFollowListModel> {

    private TextView mTvFriendsNum; // 可能认识的人个数
    private TextView mTvFollowAll; // 加关注
    private LinearLayout mLayoutAddressBook; // 顶部布局
    /**
     * Holds the data from the last response whose status passed the check. It stays null until
     * then, and while it is null or empty the follow-all button does nothing.
     */
    private List<AddressBookFollowItemModel> list; // 数据源
    /** 通讯录上传的参数 */
    private JsonArray mAddressBookParams;
    /**
     * Created in getDataLoader. createAddressBookParams dereferences it, so getDataLoader must
     * have run before any contacts arrive.
     */
    private AddressBookFollowDataLoader mDataLoader;

    @Override
    protected void onInflated(View rootView, Bundle savedInstanceState) {
        super.onInflated(rootView, savedInstanceState);
        initViews(rootView);
        setListeners();
        // Runs on every inflation, so the hide event is posted again each time the view is
        // rebuilt.
        sendEvent();
    }

    private void initViews(View rootView) {
        mTvFriendsNum = (TextView) rootView.findViewById(R.id.tv_friends_num);
        mTvFollowAll = (TextView) rootView.findViewById(R.id.tv_follow_all);
        mLayoutAddressBook = (LinearLayout) rootView.findViewById(R.id.ll_address_book_num);
    }

    private void setListeners() {
        mTvFollowAll.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                /** 一键关注 */
                if (null != list && list.size() > 0) {
                    ClickMultiFollowRequestBuilder builder = new ClickMultiFollowRequestBuilder();
                    // Builds a comma-joined id string, adding the separator only when the index is
                    // not the last one. For ids 11, 22 and 33 the result is "11,22,33". A null
                    // model is skipped, so [11, 22, null] gives "11,22,".
                    String ids = "";
                    int lenth = list.size();
                    for (int i = 0; i < lenth; i++) {
                        AddressBookFollowItemModel model = list.get(i);
                        if (null != model) {
                            if (i == (lenth - 1)) {
                                ids += model.getContactUserId();
                            } else {
                                ids += (model.getContactUserId() + ",");
                            }
                        }
                    }
                    builder.setTargetUserId(ids);
                    builder.setDataCallback(new DataCallback<ClickMultiFollowResultModel>() {
                        @Override
                        public void onDataCallback(ClickMultiFollowResultModel resultModel) {
                            // The result model is not inspected; any callback reloads the list so
                            // follow states come from the server.
                            forceToRefreshData(true);
                        }
                    }).build().submit();
                }
            }
        });
    }

    /**
     * 隐藏通讯录入口
     */
    private void sendEvent() {
        RxBus.getInstance().post("hide_address_book_entrance", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Contacts are re-read on every resume, so the request parameters follow changes made to
        // the phone book while the app was in the background.
        loadAddressBookList();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.home2_address_book_follow_fragment;
    }

    @Override
    protected SimplePageDataLoader<AddressBookFollowItemModel, AddressBookFollowListModel> getDataLoader() {
        mDataLoader = new AddressBookFollowDataLoader();
        return mDataLoader;
    }

    @Override
    protected boolean isSupportRefresh() {
        return true;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected AddressBookFollowAdapter getRecyclerViewAdapter() {
        return new AddressBookFollowAdapter(null);
    }

    @Override
    protected int getFooterViewHint() {
        return R.string.home2_blog_no_more_gz;
    }

    @Override
    public void returnResponseModel(AddressBookFollowListModel responseModel, boolean isCache) {
        super.returnResponseModel(responseModel, isCache);
        // A failed or null response leaves the previous list in place for the follow-all button.
        if (responseModel != null && HttpUtils.checkStatusCode(responseModel.getStatus())) {
            list = responseModel.getData();
        }
    }

    /**
     * Converts each non-null contact into {"contactName": name, "contactNo": [mobile]}. All spaces
     * are stripped from the number, so "138 0000 0000" becomes "13800000000". A null or empty
     * number is added unchanged. An empty or null input returns early and keeps the earlier
     * parameters.
     */
    private void createAddressBookParams(List<ContactModel> models) {
        if (models != null && models.size() > 0) {
            int size = models.size();
            JsonArray array = new JsonArray();
            for (int i = 0; i < size; i++) {
                ContactModel model = models.get(i);
                if (null != model) {
                    JsonObject object = new JsonObject();
                    object.addProperty("contactName", model.getContactName());
                    JsonArray contactNo = new JsonArray();
                    String mobile = model.getContactMobile();
                    if (!TextUtils.isEmpty(mobile)) {
                        mobile = mobile.replace(" ", "");
                    }
                    contactNo.add(mobile);
                    object.add("contactNo", contactNo);
                    array.add(object);
                }

            }
            mAddressBookParams = array;
            // The loader receives the same array that is stored in mAddressBookParams.
            mDataLoader.setAddressBookParams(mAddressBookParams);
        }
    }

    private void loadAddressBookList() {
        new LoadAddressBookAsyncTask().execute();
    }

    @Override
    protected int getRefreshEmptyViewHint() {
        return R.string.home2_has_empty_address_book;
    }

    @Override
    protected boolean loadDataDelay() {
        return true;
    }

    @Override
    protected boolean isSupportLoadMore() {
        return false;
    }

    /**
     * onPreExecute shows the refresh spinner on the main thread, and doInBackground reads contacts
     * off it. onPostExecute runs back on the main thread, where it may touch views and the loader.
     */
    private class LoadAddressBookAsyncTask extends AsyncTask<Void, Integer, List<ContactModel>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mSwipeRefreshLayout.setRefreshing(true);
        }

        @Override
        protected List<ContactModel> doInBackground(Void... params) {
            return ContactUtil.getContactList(getActivity());
        }

        @Override
        protected void onPostExecute(List<ContactModel> models) {
            super.onPostExecute(models);
            // The contact read can outlast the fragment. Once it is detached, getActivity and the
            // views can no longer be used, so the result is dropped.
            if (!isAdded()) {
                return;
            }
            if (models != null) {
                createAddressBookParams(models);
            }
            // Refreshes even when models is null, so the list still loads, using whatever
            // parameters were set before.
            forceToRefreshData(true);
        }
    }
}
