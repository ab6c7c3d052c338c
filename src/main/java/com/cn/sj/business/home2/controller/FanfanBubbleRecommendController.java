/*
 * Fetches bubble recommendation data and decides whether a food-activity bubble should pop up.
 * getData submits the request asynchronously and, on a successful status, stores the result in
 * mData and records the fetch time; otherwise it only logs. delicasyBubble checks the current time
 * against an item's start and end strings. It keeps one saved record per delicacy type in the
 * given list, which remembers whether that activity has already popped up.
 */
package com.cn.sj.business.home2.controller;

import android.text.TextUtils;
import android.util.Log;

import com.cn.sj.business.home2.model.DelicasyItemModel;
import com.cn.sj.business.home2.model.FanfanBubbleModel;
import com.cn.sj.business.home2.model.FanfanBubbleResultModel;
import com.cn.sj.business.home2.model.SaveDelicacyItemModel;
import com.cn.sj.business.home2.model.SmartPopupInfo;
import com.cn.sj.business.home2.model.request.FanfanBubbleRecommendBuilder;
import com.cn.sj.common.utils.TimeUtil;
import com.mirero.base.utils.HttpUtils;
import com.mirero.rpc.http.callback.DataCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FanfanBubbleRecommendController {

	private String TAG = "BubbleRecommendContr";
	private Timer mTimer = null;
	/**
	 * Wall-clock time of the last successful fetch; zero until one succeeds.
	 */
	private long mPreFetchTime = 0;
	/**
	 * 300000 milliseconds.
	 */
	private int TIMER_PERIOD = 5 * 60 * 1000; // 5分钟
	private FanfanBubbleModel mData = null;
	private final String SMART_BUBBLE_RECOMMEND_FILM_ID = "SMART_BUBBLE_RECOMMEND_FILM_ID";
	private final String SMART_BUBBLE_RECOMMEND_FILM_POPUP_FLAG = "SMART_BUBBLE_RECOMMEND_FILM_POPUP_FLAG";
	private final String SMART_BUBBLE_RECOMMEND_DELICACY_LIST = "SMART_BUBBLE_RECOMMEND_DELICACY_LIST";
	private TimerTask mTask;
	public FanfanBubbleRecommendController() {
		init();
	}

	public void init() {
	}

	private void excuteTask() {
		delicasyBubblePro();
		filmBubble();
	}

	private void filmBubble() {
		if (mData != null) {
			mData.getFilm();
		}
	}

	private void delicasyBubblePro() {
	}

	public void getData() {
		new FanfanBubbleRecommendBuilder().setDataCallback(new DataCallback<FanfanBubbleResultModel>() {
			@Override
			public void onDataCallback(FanfanBubbleResultModel model) {
				try {
					// A null model or a failing status keeps the previous mData.
					if (model != null && HttpUtils.checkStatusCode(model.getStatus())) {
						mPreFetchTime = System.currentTimeMillis();
						mData = model.getData();
					} else {
						// Logs the server message when one is present, otherwise a generic error.
						if (model != null && !TextUtils.isEmpty(model.getMessage())) {
							Log.d(TAG, model.getMessage());
						} else {
							Log.d(TAG, "request error");
						}
					}

				} catch (Exception e) {

				}
			}
		}).build().submit();
	}

	/**
	 * 时间转时间戳
	 *
	 * @param date
	 * @return
	 */
	public long stringToTimestamp(String date) {
		// Stays 0 when parsing fails. A bad start time therefore passes any start check, and a bad
		// end time closes the window at epoch.
		long reuslt = 0;
			try {
				reuslt = TimeUtil.strToDate("yyyy-MM-dd hh:mm:ss", date).getTime();
			}catch (Exception e){
				e.printStackTrace();
			}
		return reuslt;
	}


	private boolean delicasyBubble(final DelicasyItemModel item, List<SaveDelicacyItemModel> lst) {
		long time = System.currentTimeMillis();
		long startTime = stringToTimestamp(item.getStartTime());
		long endTime = stringToTimestamp(item.getEndTime());
		// Both bounds are inclusive, so a call at exactly the end time still counts as inside the
		// window.
		if (time >= startTime && time <= endTime) {

			// 单个美食活动
			SaveDelicacyItemModel model = getSaveDelicacyItem(item.getDelicacyType(), lst);
			// The first record for this type is created from the item and added to the list.
			if (model == null) {
				model = new SaveDelicacyItemModel();
				model.setDelicacyType(item.getDelicacyType());
				model.setTime(item.getStartTime());
				// A list created here is local to this call, so the caller does not see the new
				// record.
				if (lst == null) {
					lst = new ArrayList<>();
				}

				lst.add(model);
			}

			// The saved time is the item's start time, not the moment of the popup. After a popup
			// sets the flag to 1, the next call on the start day returns false. When the activity
			// started on an earlier day, isToday is false, so every call in the window returns
			// true.
			if (!TimeUtil.isToday(stringToTimestamp(model.getTime())) || model.getPopupFlag() == 0) { // 如果没有弹出过泡泡
				SmartPopupInfo popupInfo = new SmartPopupInfo(item.getBubbleContent());
				popupInfo.setDocuments(item.getDocuments());
				popupInfo.setClickOperation(String.valueOf(item.getClickOperation()));
				model.setTime(item.getStartTime());
				model.setPopupFlag(1);
				return true;
			}

		}
		return false;
	}

	/**
	 * Matching ignores case, and the first match wins; a null or empty list gives null.
	 */
	private SaveDelicacyItemModel getSaveDelicacyItem(String delicacyType, List<SaveDelicacyItemModel> lst) {
		if (lst == null || lst.size() == 0) {
			return null;
		}

		for (int i = 0; i < lst.size(); i++) {
			if (delicacyType.equalsIgnoreCase(lst.get(i).getDelicacyType())) {
				return lst.get(i);
			}
		}
		return null;
	}
}
