/*
 * Base for map layers: addToMap asks the subclass for its options, adds each one to the map and
 * records the returned overlays, and zoomToSpan then fits the view to the markers among those
 * records, so addToMap must run first.
 */
package com.ralnedor.pms.ralnedor_module.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * 该类提供一个能够显示和管理多个Overlay的基类
 * Subclasses build the overlay options; this class puts them on the map and keeps what it added,
 * so a subclass can tell its own markers apart in onMarkerClick.
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener, BaiduMap.OnPolylineClickListener {

    BaiduMap mBaiduMap = null;
    /**
     * The overlays added by the last addToMap call.
     */
    List<Overlay> mOverlayList = null;

    public OverlayManager(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
        mOverlayList = new ArrayList<Overlay>();
    }

    /**
     * 覆写此方法设置要管理的Overlay列表
     *
     * @return 管理的Overlay列表, null when there is nothing to show
     */
    public abstract List<OverlayOptions> getOverlayOptions();

    /**
     * 将所有Overlay 添加到地图上
     */
    public final void addToMap() {
        // Both public methods do nothing when the map given to the constructor was null.
        if (mBaiduMap == null) {
            return;
        }
        // The list is emptied before the options are checked for null, so a null result also
        // leaves zoomToSpan with no markers.
        mOverlayList.clear();
        List<OverlayOptions> options = getOverlayOptions();
        if (options == null) {
            return;
        }
        for (OverlayOptions option : options) {
            mOverlayList.add(mBaiduMap.addOverlay(option));
        }
    }

    /**
     * 缩放地图，使所有Overlay都在合适的视野内
     * Only markers count; with no marker the map is left as it is.
     */
    public final void zoomToSpan() {
        if (mBaiduMap == null) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean hasMarker = false;
        for (Overlay overlay : mOverlayList) {
            // Polylines and other overlay kinds are skipped, so their points never widen the
            // bounds.
            if (overlay instanceof Marker) {
                builder.include(((Marker) overlay).getPosition());
                hasMarker = true;
            }
        }
        if (hasMarker) {
            // newLatLngBounds moves and zooms the map so the box around all marker positions is in
            // view; a single marker gives a box of one point.
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
        }
    }
}
