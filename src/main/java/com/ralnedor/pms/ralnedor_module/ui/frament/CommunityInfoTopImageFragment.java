/*
 * Displays one image from the imgUrl argument. Every touch on it goes through a GestureDetector,
 * and a double tap draws a heart at the touch point and calls toCommInfoCollect from the base
 * fragment.
 */
package com.ralnedor.pms.ralnedor_module.ui.frament;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.widget.HeartRelativeLayout;

public class CommunityInfoTopImageFragment extends BaseMyFragment {
    private HeartRelativeLayout rl_view;
    private ImageView iv_img;

    private GestureDetector myGestureDetector;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        setContentView(R.layout.fragment_communityinfo_top_img);
        initView();
    }

    private void initView() {
        // Requires an arguments bundle; if none was set, getArguments returns null and this line
        // throws.
        String imgUrl = getArguments().getString("imgUrl");
        rl_view = (HeartRelativeLayout) findViewById(R.id.comminfo_top_img_view);
        iv_img = (ImageView) findViewById(R.id.comminfo_top_img_iv_pic);

        GlideUtil.getInstance().load(imgUrl,iv_img);

        //手势识别,在onTouch方法中添加
        myGestureDetector = new GestureDetector(getContext(), new HeartOnGestureListener());

        iv_img.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                myGestureDetector.onTouchEvent(event);
                // Returning true claims the whole touch stream, which the detector needs in order
                // to see the second tap of a double tap.
                return true;
            }
        });
    }

    class HeartOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            rl_view.addHeartView(e.getRawX(),e.getRawY());
            toCommInfoCollect();
            return super.onDoubleTap(e);
        }
    }
}
