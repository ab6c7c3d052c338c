/*
 * Lets the user pick an event poster in two steps: it fetches poster categories, shows them in one
 * list, selects the first and fetches that category's images into a second list with the first
 * image preselected. Tapping a category highlights it and refetches its images. Tapping an image
 * moves the selection. The save button returns the selected image's advImg value to the caller.
 * One progress dialog spans the chained requests: the category request opens it, and the image
 * request reuses it and closes it when its response arrives.
 */
package com.cn.melvomex.view.activity.event;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.melvomex.api.HarbourApiAsyncTask;
import com.cn.melvomex.entity.BannerEntity;
import com.cn.melvomex.entity.BannerTypeEntity;
import com.cn.melvomex.entity.ContentList;
import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.net.JsonCallback;
import com.cn.melvomex.util.ToastUtil;
import com.cn.melvomex.view.activity.BaseActivity;
import com.cn.melvomex.view.adapter.event.PosterItemAdapter;
import com.cn.melvomex.view.adapter.event.PosterTypeItemAdapter;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.model.Response;
import com.mirero.base.utils.NetworkUtil;

import java.util.HashMap;
import java.util.List;

public class SelectEventPosterActivity extends BaseActivity {

    private RelativeLayout backRl;
    private ListView posterTypeListLv;
    private ListView posterPicListLv;
    private TextView saveEventPosterTv;
    private PosterTypeItemAdapter posterTypeItemAdapter;
    private PosterItemAdapter posterItemAdapter;
    /**
     * Backs posterTypeItemAdapter, so a clicked row position indexes directly into this list.
     */
    private List<BannerTypeEntity> posterTypeList;
    /**
     * Backs posterItemAdapter, and selectPosterPicListener indexes into it by position; it is
     * replaced only when a category returns a non-empty image list.
     */
    private List<BannerEntity> bannerList;

    /**
     * Set in initData and passed to every request, adapter and toast, so initData must run before
     * any of them.
     */
    private Context mContext;

    @Override
    protected int getLayoutId() {
        return R.layout.select_event_poster;
    }

    @Override
    protected void initViews() {

        this.backRl = (RelativeLayout) findViewById(R.id.back_rl);
        this.posterTypeListLv = (ListView) findViewById(R.id.poster_type_list_lv);
        this.posterPicListLv = (ListView) findViewById(R.id.poster_pic_list_lv);
        this.saveEventPosterTv = (TextView) findViewById(R.id.save_event_poster_tv);
    }

    @Override
    protected void initData() {
        mContext = this;

        // 加载海报类型列表
        this.sendLoadBannerTypeListRequest();
    }

    // 加载海报类型列表请求
    private void sendLoadBannerTypeListRequest() {

        if (NetworkUtil.isNetworkConnected()){

            // On a successful non-empty reply this dialog is left open on purpose, because the
            // chained image request reuses it and closes it in doLoadBannerListResponse.
            this.openProgressDialog("加载中...", null);
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("appId", "app-harbour");
            params.put("bannerType", "3");
            HarbourApiAsyncTask.loadBannerTypeList(mContext, params, new JsonCallback<DataObj<ContentList<BannerTypeEntity>>>() {
                @Override
                public void onSuccess(Response<DataObj<ContentList<BannerTypeEntity>>> response) {
                    // The response body is not checked for null before use, so the body's status
                    // decides success rather than the HTTP layer alone.
                    doLoadBannerTypeListResponse(response);
                }

                @Override
                public void onError(Response<DataObj<ContentList<BannerTypeEntity>>> response) {
                    super.onError(response);
                    SelectEventPosterActivity.this.closeProgressDialog();
                }
            });
        } else {

            ToastUtil.sendToast(mContext, "请检查网络", Toast.LENGTH_SHORT);
        }

    }

    // 加载海报类型列表响应
    private void doLoadBannerTypeListResponse(Response<DataObj<ContentList<BannerTypeEntity>>> response) {

        // Status 200 is read from the response body. Any other value closes the dialog and shows a
        // toast only when the server message is non-empty.
        if (response.body().getStatus() == 200) {
            ContentList<BannerTypeEntity> contentList = response.body().getData();
            List<BannerTypeEntity> list = contentList.getContent();
            // An empty or missing category list only closes the dialog, so both lists stay empty
            // and saving returns no poster.
            if (list == null || list.size() <= 0) {

                closeProgressDialog();
            } else {

                this.posterTypeList = list;
                this.posterTypeItemAdapter = new PosterTypeItemAdapter(mContext, this.posterTypeList);
                this.posterTypeListLv.setAdapter(this.posterTypeItemAdapter);

                // 加载海报图片
                BannerTypeEntity bannerTypeEntity = this.posterTypeList.get(0);
                this.posterTypeItemAdapter.setSelectPosterType(bannerTypeEntity);
                this.sendLoadBannerListRequest(bannerTypeEntity);
            }
        }else{
            closeProgressDialog();
            if (!TextUtils.isEmpty(response.body().getMessage())) {
                Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    // 加载海报图片列表请求
    private void sendLoadBannerListRequest(final BannerTypeEntity bannerTypeEntity) {

        if (NetworkUtil.isNetworkConnected()){

            // When this is chained from the category response the dialog is already showing, and
            // this check avoids stacking a second one. A later category tap opens a fresh dialog.
            if (!this.checkProgressDialogIsShow()) this.openProgressDialog("加载中...", null);
            HashMap<String, Object> params = new HashMap<String, Object>();
            // appId comes from the chosen category rather than the fixed value used for the
            // category request.
            params.put("appId", bannerTypeEntity.getAppId());
            params.put("bannerCode", bannerTypeEntity.getBannerCode());
            params.put("termType", "APP");
            HarbourApiAsyncTask.loadBannerList(mContext, params, new JsonCallback<DataObj<ContentList<BannerEntity>>>() {
                @Override
                public void onSuccess(Response<DataObj<ContentList<BannerEntity>>> response) {
                    doLoadBannerListResponse(response);
                }

                @Override
                public void onError(Response<DataObj<ContentList<BannerEntity>>> response) {
                    super.onError(response);
                    SelectEventPosterActivity.this.closeProgressDialog();
                }
            });
        } else {

            ToastUtil.sendToast(mContext, "请检查网络", Toast.LENGTH_SHORT);
        }

    }

    // 加载海报图片列表响应
    private void doLoadBannerListResponse(Response<DataObj<ContentList<BannerEntity>>> response) {

        // The dialog is closed before checking the status, so it ends for every reply that reaches
        // this handler.
        this.closeProgressDialog();
        if (response.body().getStatus() == 200) {

            ContentList<BannerEntity> contentList = response.body().getData();
            List<BannerEntity> list = contentList.getContent();
            // If a category has no images, the previous bannerList and adapter stay in place and
            // still show the earlier category's posters.
            if (list != null && list.size() > 0) {

                this.bannerList = list;
                this.posterItemAdapter = new PosterItemAdapter(mContext, this.bannerList);
                // The first poster is preselected before the adapter is attached, so the first
                // draw already shows it highlighted.
                this.posterItemAdapter.setSelectPoster(this.bannerList.get(0));
                this.posterPicListLv.setAdapter(this.posterItemAdapter);
            }
        } else {

            if (!TextUtils.isEmpty(response.body().getMessage())) {

                ToastUtil.sendToast(mContext, response.body().getMessage(), Toast.LENGTH_SHORT);
            }
        }

    }

    @Override
    protected void addListeners() {
        // The listeners are field initializers, so they already exist by the time they are
        // attached here.
        this.saveEventPosterTv.setOnClickListener(this.saveEventPosterListener);
        this.posterPicListLv.setOnItemClickListener(this.selectPosterPicListener);
        this.posterTypeListLv.setOnItemClickListener(this.selectPosterTypeListener);
        this.backRl.setOnClickListener(this.backListener);
    }

    private View.OnClickListener saveEventPosterListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            Intent intent = new Intent();
            // If no image list ever loaded, the returned intent has no "event_poster" extra, but
            // result code 1002 is still set, so the caller must handle a missing extra.
            if (posterItemAdapter != null) {

                intent.putExtra("event_poster", posterItemAdapter.getSelectPoster().getAdvImg());
            }
            setResult(1002, intent);
            finish();
        }
    };

    private AdapterView.OnItemClickListener selectPosterTypeListener = new AdapterView.OnItemClickListener() {
        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            VdsAgent.onItemClick(this, parent, view, position, id);
            BannerTypeEntity bannerTypeEntity = posterTypeList.get(position);
            // The image request below replaces the picture list only if the new category has
            // images.
            posterTypeItemAdapter.setSelectPosterType(bannerTypeEntity);

            // 加载海报图片
            sendLoadBannerListRequest(bannerTypeEntity);
        }
    };

    private AdapterView.OnItemClickListener selectPosterPicListener = new AdapterView.OnItemClickListener() {
        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            VdsAgent.onItemClick(this, parent, view, position, id);
            BannerEntity bannerEntity = bannerList.get(position);
            posterItemAdapter.setSelectPoster(bannerEntity);
            // Without this refresh the list would keep highlighting the previously selected
            // poster.
            posterItemAdapter.notifyDataSetChanged();
        }
    };

    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // Finishing without setResult gives the caller the default canceled result, which
            // distinguishes backing out from saving.
            finish();
        }
    };

}
