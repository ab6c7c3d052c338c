/*
 * Shows a single tall image stretched to the screen width with a fixed aspect ratio, plus a
 * toolbar whose left button closes the screen. initData depends on initView having already found
 * img_guanyu.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.activity;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;

public class AboutUsActivity extends BaseActivity{

    private CustomTool customTool;
    ImageView img_guanyu;
    @Override
    public int getLayou() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        customTool = (CustomTool)findViewById(R.id.customTool);
        img_guanyu = (ImageView)findViewById(R.id.img_guanyu);


    }

    @Override
    public void initData() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int widthPixels = dm.widthPixels;
        // Keeps a 751:3284 width-to-height ratio. For example, a width of 1080 gives 3284*1080/751
        // = 4722 after integer division. Multiplying before dividing avoids losing precision to
        // truncation.
        int heightPixels = 3284*widthPixels/751;
        ViewGroup.LayoutParams layoutParams = img_guanyu.getLayoutParams();
        // The static type selects the ViewGroup.LayoutParams constructor, so only width and height
        // are copied, and both are overwritten below.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(layoutParams);
        layoutParams1.height = heightPixels;
        layoutParams1.width = widthPixels;
        img_guanyu.setLayoutParams(layoutParams1);
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initLinstener() {

    }

    @Override
    public void initToolBar() {
        // Only the first of the six visibility flags is true; that element then gets the back icon
        // and a click handler.
        customTool.initViewsVisible(true,false,false,false,false,false);
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                // Tapping the left toolbar button closes this activity.
                finish();
            }
        });
    }
}
