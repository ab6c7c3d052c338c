/*
 * Stands in for the Baidu map SDK (com.baidu.mapapi, not served): a map host that is not reached here. A plain view in the map's place, showing each marker of its map as an image (its icon) that a tap on reports to the map.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.mapapi.SDKContext;

import java.util.HashMap;
import java.util.Map;

public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap();
    private final Map<Overlay, ImageView> markers = new HashMap<>();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        SDKContext.set(context);
        map.view = this;
    }

    void showMarker(final Marker marker) {
        ImageView image = markers.get(marker);
        if (image == null) {
            image = new ImageView(getContext());
            image.setTag(marker);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    map.tapMarker(marker);
                }
            });
            markers.put(marker, image);
            // Every image sits at the view's top-left whatever the marker's position; the real map
            // draws each marker at its point.
            addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        image.setImageBitmap(marker.icon == null ? null : marker.icon.getBitmap());
    }

    void hideMarker(Overlay overlay) {
        View image = markers.remove(overlay);
        if (image != null) {
            removeView(image);
        }
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Does nothing; the real view shows or hides its zoom buttons.
     */
    public void showZoomControls(boolean show) {
    }

    public void showScaleControl(boolean show) {
    }

    public void onCreate(Context context, Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
