/*
 * Turns a Baidu POI search result into up to ten map markers, each a blue tip view showing the POI
 * name, and routes taps on them to onPoiClick. setData stores the result, getOverlayOptions builds
 * markers from it, and onMarkerClick maps a tapped marker back to its POI through the marker's
 * extra bundle.
 */
package com.ralnedor.pms.ralnedor_module.map;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示poi的overly
 */
public class PoiOverlay extends OverlayManager {
	private static final int MAX_POI_SIZE = 10;
	private PoiResult mPoiResult = null;

	public PoiOverlay(BaiduMap baiduMap) {
		super(baiduMap);
	}

	/**
	 * 设置POI数据
	 *
	 * @param poiResult 设置POI数据
	 */
	public void setData(PoiResult poiResult) {
		this.mPoiResult = poiResult;
	}

	@Override
	public final List<OverlayOptions> getOverlayOptions() {
		if (mPoiResult == null || mPoiResult.getAllPoi() == null) {
			return null;
		}
		List<OverlayOptions> markerList = new ArrayList<OverlayOptions>();
		int markerSize = 0;
		// Stops after ten markers or at the list end; POIs without a location are skipped and not
		// counted, so [A with no location, B, C] yields markers for B and C only.
		for (int i = 0; i < mPoiResult.getAllPoi().size()
				&& markerSize < MAX_POI_SIZE; i++) {
			if (mPoiResult.getAllPoi().get(i).location == null) {
				continue;
			}
			markerSize++;
			Bundle extraInfo = new Bundle();
			// index is the position in getAllPoi, not the marker count, so in that example B
			// carries 1 and C carries 2, which onPoiClick receives.
			extraInfo.putInt("index", i);
			PoiInfo poiInfo = mPoiResult.getAllPoi().get(i);
			// Appending an empty string stores the text null for a null name or address.
			extraInfo.putString("name", poiInfo.name + "");
			extraInfo.putString("address", poiInfo.address + "");
			extraInfo.putInt("type", 2);
			// 创建所有自定义覆盖物实例
			View layout_blue = UiUtil.getXmlView(R.layout.map_tip_layout_blue);
			TextView tv_mgs = (TextView) layout_blue
					.findViewById(R.id.tv_mgs);
			tv_mgs.setText(poiInfo.name);
			MarkerOptions markerOptions = new MarkerOptions()
					.icon(BitmapDescriptorFactory.fromView(layout_blue))
					.extraInfo(extraInfo)
					.position(mPoiResult.getAllPoi().get(i).location);
			markerList.add(markerOptions);
		}
		return markerList;
	}

	/**
	 * 获取搜索地址信息的结果
	 *
	 * @return
	 */
	public PoiResult getPoiResult() {
		return mPoiResult;
	}

	@Override
	public final boolean onMarkerClick(Marker maker) {
		// Markers this overlay did not add are not handled here.
		if (!mOverlayList.contains(maker)) {
			return false;
		}
		if (maker.getExtraInfo() != null) {
			return onPoiClick(maker.getExtraInfo().getInt("index"));
		}
		return false;
	}

	/**
	 * Returns false by default; a subclass can override it, and its result becomes onMarkerClick's
	 * result.
	 */
	public boolean onPoiClick(int i) {
		return false;
	}

	@Override
	public boolean onPolylineClick(Polyline polyline)
	{
		return false;
	}
}
