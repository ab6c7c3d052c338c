package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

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

/** R11 photos and facilities. */
@RunWith(RobolectricTestRunner.class)
public class PhotoScreensTest {

    private Activity host;
    private final ArrayList<String> pics = new ArrayList<>();

    @Before
    public void setUp() {
        backend.support.Backend.start();
        GlobalConfig.setAppContext(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(Activity.class).setup().get();
        pics.add("http://img.homeservice.example/1.jpg");
        pics.add("http://img.homeservice.example/2.jpg");
    }

    @Test
    public void aBannerPictureOpensThePhotoScreenOnItsTab() {
        // As the community's picture banner (BannerTabLayout) opens it.
        ArrayList<PicListBean> bannerList = new ArrayList<>();
        bannerList.add(pic("外观", pics.get(0)));
        bannerList.add(pic("客厅", pics.get(1)));
        Intent intent = new Intent(host, PhotoActivity.class);
        intent.putParcelableArrayListExtra("banner_list", bannerList);
        intent.putExtra("pic_index", 1);
        intent.putStringArrayListExtra("pic_url_list", pics);
        intent.putExtra("banner_tabs", new String[]{"外观", "客厅"});
        PhotoActivity activity = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
        assertTrue(activity.findViewById(R.id.pictureViewer).isShown());
        assertTrue(activity.findViewById(R.id.banner_tab_sl).isShown());
    }

    @Test
    public void launchHandsThePicturesOnUnderTheKeysThePhotoScreenReads() {
        PhotoActivity.launch(host, pics, 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(pics, intent.getStringArrayListExtra("pic_url_list"));
        assertEquals(0, intent.getIntExtra("pic_index", -1));
        PhotoActivity activity = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
        assertTrue(!activity.isFinishing());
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
