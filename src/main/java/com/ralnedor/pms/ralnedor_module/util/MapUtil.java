/*
 * Draws text markers on a BaiduMap and moves its camera. show renders the text into
 * R.layout.map_tip_layout_black via getMyBitmap, turns that view into a Bitmap with
 * loadBitmapFromView, and adds it as a marker icon at the given point. move sets the map centre
 * and zoom in one status update.
 */
package com.ralnedor.pms.ralnedor_module.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.ralnedor.pms.ralnedor_module.R;

public class MapUtil {
    public static void show(Context context, BaiduMap baiduMap, LatLng latLng, String msg) {
        BitmapDescriptor bitmapDescriptor =
                BitmapDescriptorFactory.fromBitmap(MapUtil.getMyBitmap(context, msg));
        //在地图上添加Marker，并显示
        baiduMap.addOverlay(new MarkerOptions().position(latLng).icon(bitmapDescriptor));
    }

    public static Bitmap getMyBitmap(Context context, String pNum) {
        // The view is inflated with no parent, so loadBitmapFromView must measure and lay it out
        // by hand.
        View view = View.inflate(context, R.layout.map_tip_layout_black, null);

        TextView tv = (TextView) view.findViewById(R.id.tv_mgs);
        tv.setText(pNum);

        return loadBitmapFromView(view);
    }

    public static Bitmap loadBitmapFromView(View v) {
        v.setDrawingCacheEnabled(true);

        // UNSPECIFIED in both directions lets the view size itself to its text.
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // 按测量出的大小布局，否则缓存的bitmap为空
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        // The cache is built only after layout, so the bitmap takes the measured size.
        v.buildDrawingCache();
        // 得到View的快照
        Bitmap bmp = v.getDrawingCache();

        return Bitmap.createBitmap(bmp);
    }

    public static void move(LatLng latLng, BaiduMap baiduMap, int zoom) {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng);
        builder.zoom(zoom);
        // Target and zoom go into one MapStatus, so the centre and zoom change together.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
                .newMapStatus(builder.build());
        //改变地图状态
        baiduMap.setMapStatus(mapStatusUpdate);
    }
}
