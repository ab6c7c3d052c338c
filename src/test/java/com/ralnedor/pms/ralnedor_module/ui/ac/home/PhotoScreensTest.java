package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import static com.ralnedor.pms.ralnedor_module.support.BuiltScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.miderex.home.support.Screens;
import com.mirero.base.config.GlobalConfig;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.PicListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Photos and facilities. */
@RunWith(RobolectricTestRunner.class)
public class PhotoScreensTest {

    private Activity host;
    private final ArrayList<String> pics = new ArrayList<>();
    private final ArrayList<PicListBean> banners = new ArrayList<>();
    private final String[] tabs = {"外景", "公共区域"};

    @Before
    public void setUp() {
        backend.support.Backend.start();
        GlobalConfig.setAppContext(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(Activity.class).setup().get();
        pics.add("http://img.homeservice.example/1.jpg");
        pics.add("http://img.homeservice.example/2.jpg");
        banners.add(pic("外景", pics.get(0)));
        banners.add(pic("公共区域", pics.get(1)));
    }

    @Test
    public void aBannerPictureOpensThePhotoScreenOnItsTab() {
        // The community page's picture banner (BannerTabLayout), as a person swipes to its second picture and taps it.
        CommunityInfoActivity.launch(host, "2001", "3200");
        CommunityInfoActivity community = Robolectric.buildActivity(CommunityInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ViewGroup banner = community.findViewById(R.id.bannerTabLayout).findViewById(R.id.bg);
        ViewPager pages = Screens.first(banner, ViewPager.class);
        // The server's pictures: two of 外景, one of 公共区域.
        await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);
        pages.setCurrentItem(1, false);
        await(() -> pages.getChildCount() > 0 && pages.getScrollX() == pages.getWidth());
        View second = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            second = pages.getChildAt(i).getLeft() == pages.getScrollX() ? pages.getChildAt(i) : second;
        }
        Screens.tap(second);
        Intent intent = shadowOf(community).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("pic_index", -1));
        assertEquals(3, intent.getStringArrayListExtra("pic_url_list").size());
        PhotoActivity activity = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
        assertTrue(Screens.seen(activity.findViewById(R.id.pictureViewer)));
        assertTrue(Screens.seen(activity.findViewById(R.id.banner_tab_sl)));
    }

    @Test
    public void launchHandsThePicturesOnUnderTheKeysThePhotoScreenReads() {
        PhotoActivity.launch(host, pics, 0, banners, tabs);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(pics, intent.getStringArrayListExtra("pic_url_list"));
        assertEquals(0, intent.getIntExtra("pic_index", -1));
        PhotoActivity activity = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void launchedWithItsTabsThePhotoScreenKeepsTabAndPictureInStep() {
        PhotoActivity.launch(host, pics, 0, banners, tabs);
        PhotoActivity activity = Robolectric.buildActivity(PhotoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ViewGroup tabRow = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.banner_tab_sl)).getChildAt(0);
        assertEquals(2, tabRow.getChildCount());
        ViewPager pages = Screens.first(activity.findViewById(R.id.pictureViewer), ViewPager.class);
        Screens.tap(tabRow.getChildAt(1));
        assertEquals(1, pages.getCurrentItem());
        pages.setCurrentItem(0);
        assertTrue(tabRow.getChildAt(0).isSelected());
    }

    private static PicListBean pic(String key, String url) {
        PicListBean bean = new PicListBean();
        bean.setKey(key);
        bean.setPicBig(url);
        return bean;
    }

    @Test
    public void theRepairPhotosOpenInTheSecondViewer() {
        PhotoActivity2.launch(host, pics, 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        PhotoActivity2 activity = Robolectric.buildActivity(PhotoActivity2.class, intent).setup().get();
        assertTrue(activity.findViewById(R.id.pictureViewer).isShown());
        // Its index label follows a swipe to the second picture.
        TextView index = Screens.first(activity.findViewById(R.id.pictureViewer), TextView.class);
        assertEquals("1/2", index.getText().toString());
        Screens.first(activity.findViewById(R.id.pictureViewer), ViewPager.class).setCurrentItem(1);
        assertEquals("2/2", index.getText().toString());
    }

    @Test
    public void facilitiesAreListed() {
        ArrayList<PicListBean> info = new ArrayList<>();
        info.add(pic("宽带", "http://img.homeservice.example/wifi.png"));
        FacilitiesActivity.launch(host, "社区配置", info);
        Intent intent = shadowOf(host).getNextStartedActivity();
        FacilitiesActivity activity = Robolectric.buildActivity(FacilitiesActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
