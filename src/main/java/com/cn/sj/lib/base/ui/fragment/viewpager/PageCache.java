/*
 * Two-level in-memory cache that maps a screen key to a map from page key to model. Every method
 * is synchronized on the instance, so the nested maps are only read or written under that lock.
 */
package com.cn.sj.lib.base.ui.fragment.viewpager;

import android.text.TextUtils;

import com.mirero.mvc.BaseModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PageCache<M extends BaseModel> {

	private final Map<String, Map<String, M>> mCacheData = new HashMap<String, Map<String, M>>();

	public synchronized void setCacheData(String screenKey,String pageKey, M data) {
		// Null data are ignored, so a cached null never exists.
		if (data == null) {
			return;
		}
		Map<String, M> cacheMap = getCacheMap(screenKey);
		if(cacheMap == null){
			cacheMap = new HashMap<String, M>();
		}
		cacheMap.put(pageKey, data);
		mCacheData.put(screenKey, cacheMap);
	}

	public synchronized M getCacheData(String screenKey,String pageKey) {
		Map<String, M> cacheMap = getCacheMap(screenKey);
		if(cacheMap == null){
			return null;
		}
		return cacheMap.get(pageKey);
	}

	
	public synchronized void clearCacheData(String screenKey) {
		// Stores null instead of removing the key; getCacheData then returns null, and
		// setCacheData builds a new page map.
		mCacheData.put(screenKey, null);
	}
	
	/**
	 * 清理指定页面(section对应页)的缓存数据
	 * @param sectionKey
	 */
	public synchronized void clearSectionCacheData(String sectionKey) {
		Iterator<Map.Entry<String, Map<String, M>>> iterator = mCacheData.entrySet().iterator();
		while(iterator.hasNext()){
			Map.Entry<String, Map<String, M>> cacheData = iterator.next();
			if(cacheData == null || TextUtils.isEmpty(cacheData.getKey())){
				continue;
			}
			// Substring match: a section key of "home" removes both "home_list" and "myhome".
			if(cacheData.getKey().contains(sectionKey)){
				iterator.remove();
			}
		}
	}
	
	/**
	 * 清理所有缓存数据
	 */
	public synchronized void clearAll(){
		mCacheData.clear();
	}
	

	private synchronized Map<String, M> getCacheMap(String screenKey){
		return mCacheData.get(screenKey);
	}
}
