/*
 * Full-screen photo viewer whose pages are kept in step with a row of tabs that group the photos.
 * launch packs the URLs, starting index, group list and tab titles into the intent; initData reads
 * them, fills the PictureViewer and wires the tabs. A tab tap jumps the viewer to that group's
 * photo through BannerUtil, and each page change selects the matching tab through the reverse
 * lookup. The page-index text the viewer reports becomes the toolbar title.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.PicListBean;
import com.ralnedor.pms.ralnedor_module.util.BannerUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.ralnedor.pms.ralnedor_module.widget.photoview.PictureViewer;
import com.ralnedor.pms.ralnedor_module.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class PhotoActivity extends BaseActivity {
    private ArrayList<String> picUrlList;
    private PictureViewer mPictureViewer;
    private CustomTool customTool;
    private SlidingTabLayout bannerTabSl;
    private List<PicListBean> bannerList;
    private String[] bannerTabs;

    public static void launch(Context context, ArrayList<String> picUrls, int pic, ArrayList<PicListBean> bannerList, String[] bannerTabs) {
        Intent intent = new Intent(context, PhotoActivity.class);

        // Starting an activity from a non-Activity context requires a new task, so the flag is
        // added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putStringArrayListExtra("pic_url_list", picUrls);
        intent.putExtra("pic_index", pic);
        intent.putParcelableArrayListExtra("banner_list", bannerList);
        intent.putExtra("banner_tabs", bannerTabs);
        context.startActivity(intent);
    }

    @Override
    public int getLayou() {
        return R.layout.activity_photo;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        mPictureViewer = (PictureViewer) findViewById(R.id.pictureViewer);
        bannerTabSl = (SlidingTabLayout) findViewById(R.id.banner_tab_sl);
    }

    @Override
    public void initData() {
        // Tabs and groups are read before the empty check but are used only when at least one URL
        // exists; with no URLs the screen closes at once.
        bannerList = getIntent().getParcelableArrayListExtra("banner_list");
        bannerTabs = getIntent().getStringArrayExtra("banner_tabs");
        picUrlList = getIntent().getStringArrayListExtra("pic_url_list");
        if (EmptyUtils.isEmpty(picUrlList)) {
            finish();
            return;
        }

        int pic_index = getIntent().getIntExtra("pic_index", 0);
        mPictureViewer.setNewData(picUrlList);
        mPictureViewer.setPicIndexCallbackListener(picIndexCallbackListener);
        // The viewer's own index display is turned off because showPicIndex puts the same text
        // into the toolbar title instead.
        mPictureViewer.isShowIndex(false);
        // pic_index falls back to 0 when the caller leaves it out.
        mPictureViewer.setCurrentPosition(pic_index);
        addBannerTab();
    }

    private void addBannerTab() {
        bannerTabSl.setTitles(bannerTabs);
        bannerTabSl.setItemClickListener(new SlidingTabLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Converts the tapped tab position into a photo index using the tab titles and
                // groups passed at launch.
                mPictureViewer.setCurrentPosition(BannerUtil.getPicIndexByBannerTabIndex(position,bannerTabs,bannerList));
            }
        });
    }

    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true, false, true, false, false, false);
        customTool.setLeftIcon(R.mipmap.close);
        customTool.setTitleColor(R.color.white);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initAdapter() {
    }

    @Override
    public void initLinstener() {
    }

    private PictureViewer.PicCallbackListener picIndexCallbackListener = new PictureViewer.PicCallbackListener() {
        @Override
        public void showPicIndex(String picIndex) {
            customTool.setAppTitle(picIndex);
        }

        @Override
        public void onPageSelected(int position) {
            // position is a page of picUrlList; its URL is mapped back to a tab, so swiping across
            // a group boundary moves the tab highlight.
            bannerTabSl.setSelectTab(BannerUtil.getBannerTabIndexByPicUrl(picUrlList.get(position),bannerList,bannerTabs));
        }
    };

}
