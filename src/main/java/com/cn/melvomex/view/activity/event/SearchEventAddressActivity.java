/*
 * Lets the user pick an event address and returns it to the calling activity as a SuggestionInfo
 * extra. On start it fetches a hot-community list from the server and shows it as tags. Typing
 * sends each non-empty, trimmed query to the Baidu suggestion search, whose results replace the
 * tags with a list. Tapping a tag or a suggestion sets the same result code and extra key, then
 * finishes. Views must be bound before initData runs, and the search instance must be created
 * before addListeners runs.
 */
package com.cn.melvomex.view.activity.event;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionResult.SuggestionInfo;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.cn.melvomex.api.HarbourApiAsyncTask;
import com.cn.melvomex.entity.CommunityInfoEntity;
import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.entity.HotCommunityListEntity;
import com.cn.melvomex.net.JsonCallback;
import com.cn.melvomex.util.ToastUtil;
import com.cn.melvomex.view.activity.BaseActivity;
import com.cn.melvomex.view.adapter.event.SearchHotAddressResultItemAdapter;
import com.galvalio.sj.business.home2.R;
import com.lzy.okgo.model.Response;
import com.mirero.base.utils.NetworkUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索活动地址 
 */
public class SearchEventAddressActivity extends BaseActivity {

	/**
	 * Set to the activity itself in initData; the request callback and the adapters use it, so
	 * anything reading it before initData sees null.
	 */
	private Context mContext;

	/**
	 * 搜索热门地址
	 */
	private SuggestionSearch mSuggestionSearch;
	
	/**
	 * Backing list for the suggestion adapter; it is cleared and refilled in place on each result,
	 * so the adapter keeps the same list instance.
	 */
	private List<SuggestionInfo> searchHotAddressResultList;

	/**
	 * 返回图标
	 */
	private RelativeLayout backRl;

	/**
	 * 搜索
	 */
	private EditText searchEt;
	
	/**
	 * 取消关闭
	 */
	private TextView cancelTv;

	/**
	 * 所有热门小区列表
	 */
	private TagFlowLayout hotCommunityListRv;

	/**
	 * 热门小区列表
	 */
	private List<CommunityInfoEntity> hotCommunityList;

	/**
	 * 搜索结果条目
	 */
	private RecyclerView searchResultListRv;

	/**
	 * 热门小区
	 */
	private LinearLayout hotCommunityLl;

	/**
	 * 关闭搜索结果
	 */
	private RelativeLayout closeSearchResultRl;
	
	
	/**
	 * 搜索地址结果条目
	 */
	private SearchHotAddressResultItemAdapter searchHotAddressResultItemAdapter;
	
	
	@Override
	protected void initViews() {

		// Only binds views; initData and addListeners use these fields, so this must run before
		// both.
		backRl = (RelativeLayout)findViewById(R.id.back_rl);
		searchEt = (EditText)findViewById(R.id.search_et);
		cancelTv = (TextView)findViewById(R.id.cancel_tv);
		hotCommunityListRv = (TagFlowLayout) findViewById(R.id.hot_commuity_list_rv);
		searchResultListRv = (RecyclerView)findViewById(R.id.search_result_list_rv);
		hotCommunityLl = (LinearLayout)findViewById(R.id.hot_community_ll);
		closeSearchResultRl = (RelativeLayout)findViewById(R.id.close_search_result_rl);

	}

	// 加载热门小区列表网络请求(start)
	private void sendLoadHotCommunityListRequest() {

		// Without a connection no request is sent and no dialog opens, so the tag area stays empty
		// for the rest of this screen's life.
		if (NetworkUtil.isNetworkConnected()) {

			// 加载提示框
			openProgressDialog("加载中...", null);

			// The request carries no parameters; the map stays empty.
			HashMap<String, Object> params = new HashMap<>();
			HarbourApiAsyncTask.loadHotCommunityList(mContext, params, new JsonCallback<DataObj<HotCommunityListEntity>>() {

				@Override
				public void onSuccess(Response<DataObj<HotCommunityListEntity>> response) {
					doLoadHotCommunityResponse(response);
				}
				
				
				@Override
				public void onError(Response<DataObj<HotCommunityListEntity>> response) {

					super.onError(response);

					// 关闭加载提示框
					closeProgressDialog();

				}

			});
		} else {
			ToastUtil.sendToast(mContext, "请检查网络", Toast.LENGTH_SHORT);
		}
	}

	/**
	 * 加载热门小区列表响应报文
	 */
	private void doLoadHotCommunityResponse(Response<DataObj<HotCommunityListEntity>> response) {

		// 关闭加载提示框
		closeProgressDialog();

		// 对象解析
		DataObj<HotCommunityListEntity> entity = response.body();

		// Only status 200 counts as success; any other status shows the server message as a toast,
		// or nothing when that message is empty.
		if (entity.getStatus() == 200) {

			// Kept in a field because the tag click listener looks entries up by position in this
			// list.
			hotCommunityList = entity.getData().getHotCommunity();
			// A null or empty list leaves the tag layout without an adapter, so no tags appear.
			if (hotCommunityList != null && hotCommunityList.size() > 0) {

				hotCommunityListRv.setAdapter(new TagAdapter<CommunityInfoEntity>(hotCommunityList) {

					@Override
					public View getView(FlowLayout parent, int position, CommunityInfoEntity communityInfoEntity) {

						View view = LayoutInflater.from(mContext).inflate(R.layout.hot_community_list_item, parent, false);
						TextView hotCommunityNameTv = (TextView) view.findViewById(R.id.hot_community_name_tv);

						// An entry with an empty name keeps whatever text the item layout defines.
						if (!TextUtils.isEmpty(communityInfoEntity.getHiItemName())) {
							hotCommunityNameTv.setText(communityInfoEntity.getHiItemName());
						}

						return view;
					}

				});

			}

		} else {

			if (!TextUtils.isEmpty(entity.getMessage())) {
				ToastUtil.sendToast(mContext, entity.getMessage(), Toast.LENGTH_SHORT);
			}

		}

	}
	// 加载热门小区列表网络请求(end)


	@Override
	protected void initData() {
		
		mContext = this;

		// 初始化热门地址搜索类
		mSuggestionSearch = SuggestionSearch.newInstance();
		
		// Created once here; the suggestion callback and the adapter share this same instance.
		searchHotAddressResultList = new ArrayList<>();

		// 设置线性列表布局
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
		searchResultListRv.setLayoutManager(linearLayoutManager);
		
		// 加载热门小区列表
		sendLoadHotCommunityListRequest();

	}

	@Override
	protected void onDestroy() {

		// The suggestion search instance created in initData is destroyed here and never
		// recreated, so it must not be used after this point.
		super.onDestroy();
		
		// 销毁热门地址检索实例
		mSuggestionSearch.destroy();
		
	}

	@Override
	protected void addListeners() {

		// 选择热门小区
		hotCommunityListRv.setOnTagClickListener(selectHotCommunityListeer);

		// 设置热门地址检索监听器
		mSuggestionSearch.setOnGetSuggestionResultListener(suggestionResultListener);

		// Both the back icon and the cancel text only finish, without calling setResult.
		backRl.setOnClickListener(backListener);
		
		cancelTv.setOnClickListener(backListener);

		closeSearchResultRl.setOnClickListener(closeSearchResultListener);
		
		searchEt.addTextChangedListener(searchHotAddressListener);

	}

	@Override
	protected int getLayoutId() {

		return R.layout.search_event_address;
	}


	/**
	 * 关闭页面
	 */
	private View.OnClickListener backListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			
			finish();
		}
	};
	
	/**
	 * 文字监听
	 */
	TextWatcher searchHotAddressListener = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {

			// 获取过滤条件
			String filterStr = searchEt.getText().toString().trim();

			if (!TextUtils.isEmpty(filterStr)) {

				closeSearchResultRl.setVisibility(View.VISIBLE);
				
				// 调用搜索热门地址接口
				mSuggestionSearch.requestSuggestion(new SuggestionSearchOption().city("中国").keyword(filterStr));

			} else {

				// Clearing the box restores the tags; the old results stay in the adapter's list
				// until the next suggestion result arrives.
				closeSearchResult();
			}
		}

	};

	/**
	 * 关闭搜索结果页面
	 */
	private View.OnClickListener closeSearchResultListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {

			// Setting empty text also fires afterTextChanged, which already calls
			// closeSearchResult; the call below repeats the same visibility changes.
			searchEt.setText("");
			closeSearchResult();

		}

	};

	/**
	 * 关闭搜索结果页面
	 */
	private void closeSearchResult() {

		// INVISIBLE rather than GONE keeps the hidden views' space in the layout.
		searchResultListRv.setVisibility(View.INVISIBLE);
		hotCommunityLl.setVisibility(View.VISIBLE);
		closeSearchResultRl.setVisibility(View.INVISIBLE);
	}

	/**
	 * 选择搜索热门地址结果列表
	 */
	private SearchHotAddressResultItemAdapter.SearchHotAddressResultListener searchHotAddressResultListener = new SearchHotAddressResultItemAdapter.SearchHotAddressResultListener() {

		@Override
		public void selectHotAddressResult(SuggestionInfo suggestionInfo) {

			Intent intent = new Intent();
			// Same extra key and result code as the tag path, so the caller reads both kinds of
			// choice the same way.
			intent.putExtra("event_address_info", suggestionInfo);
			setResult(1003, intent);

			finish();
		}

	};

	// 热门地址搜索监听器
	OnGetSuggestionResultListener suggestionResultListener = new OnGetSuggestionResultListener() {

		@Override
		public void onGetSuggestionResult(SuggestionResult suggestionResult) {

			// 热门地址项
			List<SuggestionInfo> allSuggestions = suggestionResult.getAllSuggestions();
			// The list is cleared before the null check. A null result empties the list and
			// refreshes an existing adapter, but leaves the views' visibility as it was.
			searchHotAddressResultList.clear();
			if (allSuggestions != null) {

				searchHotAddressResultList.addAll(allSuggestions);

				// Any non-null result switches from the tags to the list, even one with no
				// entries.
				hotCommunityLl.setVisibility(View.INVISIBLE);
				searchResultListRv.setVisibility(View.VISIBLE);

				// The adapter is created on the first non-null result and reused after that.
				if (searchHotAddressResultItemAdapter == null) {

					searchHotAddressResultItemAdapter = new SearchHotAddressResultItemAdapter(mContext, searchHotAddressResultList, searchHotAddressResultListener);
					searchResultListRv.setAdapter(searchHotAddressResultItemAdapter);
				}

				searchHotAddressResultItemAdapter.notifyDataSetChanged();

			} else if (searchHotAddressResultItemAdapter != null) {

				searchHotAddressResultItemAdapter.notifyDataSetChanged();
			}
		}

	};

	// 选择热门小区
	private TagFlowLayout.OnTagClickListener selectHotCommunityListeer = new TagFlowLayout.OnTagClickListener() {

		@Override
		public boolean onTagClick(View view, int position, FlowLayout parent) {

			// position indexes hotCommunityList, the same list the tag adapter was built from.
			CommunityInfoEntity communityInfoEntity = hotCommunityList.get(position);
			Intent intent = new Intent();

			// 小区名称
			String communityName = communityInfoEntity.getHiItemName();

			LatLng location = new LatLng(communityInfoEntity.getLat(), communityInfoEntity.getLng());

			// A tag is turned into a SuggestionInfo with only key and pt set here, so the caller
			// receives the same type as from a typed search.
			SuggestionInfo suggestionInfo = new SuggestionResult.SuggestionInfo();
			suggestionInfo.key = communityName;
			suggestionInfo.pt = location;

			intent.putExtra("event_address_info", suggestionInfo);
			setResult(1003, intent);

			finish();
			return true;

		}
	};
}
