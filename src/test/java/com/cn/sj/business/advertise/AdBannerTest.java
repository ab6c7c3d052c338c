package com.cn.sj.business.advertise;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cn.sj.business.advertise.adapter.AdCommercialListAdapter;
import com.cn.sj.business.advertise.model.AdCommercialImpressionModel;
import com.cn.sj.business.advertise.model.AdCommercialResponseModel;
import com.cn.sj.business.advertise.view.AdBannerNumContainer;
import com.cn.sj.business.advertise.view.AdCommercialListContainer;
import com.cn.sj.lib.base.view.widget.loopviewpager.LoopViewPager;
import com.galvalio.sj.business.home2.R;
import com.google.gson.Gson;
import com.mirero.uicomp.pageindicator.CirclePageIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The plaza's ad banner shows the allocated ads that link somewhere, numbered. */
@RunWith(RobolectricTestRunner.class)
public class AdBannerTest {

    private static final String ALLOCATION = "{\"status\":200,\"data\":{\"impressionList\":["
            + "{\"impressionId\":\"i1\",\"frameIndex\":\"1\",\"position\":0,\"creations\":[{\"creationName\":\"spring\","
            + "\"creationPicUrl\":\"http://images.example/a.jpg\",\"creationLinkType\":\"h5\",\"creationLinkContent\":\"http://h5.app.example/a\"}]},"
            + "{\"impressionId\":\"i2\",\"frameIndex\":\"2\",\"position\":0,\"creations\":[{\"creationName\":\"empty\","
            + "\"creationPicUrl\":\"http://images.example/b.jpg\",\"creationLinkType\":\"h5\",\"creationLinkContent\":\"\"}]},"
            + "{\"impressionId\":\"i3\",\"frameIndex\":\"3\",\"position\":0,\"creations\":[{\"creationName\":\"summer\","
            + "\"creationPicUrl\":\"http://images.example/c.jpg\",\"creationLinkType\":\"h5\",\"creationLinkContent\":\"http://h5.app.example/c\"}]}]}}";

    @Test
    public void bannerShowsTheAdsThatLinkSomewhere() {
        AdCommercialResponseModel response = new Gson().fromJson(ALLOCATION, AdCommercialResponseModel.class);
        List<AdCommercialImpressionModel> ads = response.getData().getImpressionList();
        assertEquals(2, ads.size());
        assertEquals("summer", ads.get(1).getCreations().get(0).getCreationName());

        AdBannerNumContainer banner = AdBannerNumContainer.newInstance(RuntimeEnvironment.getApplication(), 0.4);
        banner.setData(ads);
        assertEquals("1", ((TextView) banner.findViewById(R.id.current_page_num)).getText().toString());
        assertEquals("2", ((TextView) banner.findViewById(R.id.total_page_num)).getText().toString());
    }

    @Test
    public void commercialListHidesItsDotsForASingleAd() {
        AdCommercialResponseModel response = new Gson().fromJson(ALLOCATION, AdCommercialResponseModel.class);
        Context app = RuntimeEnvironment.getApplication();
        // the pager and dots of a caller's layout, finished as the inflater finishes it
        AdCommercialListContainer ads = new AdCommercialListContainer(app);
        LoopViewPager pager = new LoopViewPager(app);
        pager.setId(R.id.view_pager);
        ads.addView(pager);
        CirclePageIndicator dots = new CirclePageIndicator(app);
        dots.setId(R.id.circleIndicator);
        ads.addView(dots);
        ReflectionHelpers.callInstanceMethod(ads, "onFinishInflate");

        ads.setData(response.getData().getImpressionList().subList(0, 1));
        assertEquals(View.GONE, dots.getVisibility());
    }

    @Test
    public void loopPagerFollowsItsAdaptersNewAds() {
        List<AdCommercialImpressionModel> ads = new Gson().fromJson(ALLOCATION, AdCommercialResponseModel.class).getData().getImpressionList();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LoopViewPager pager = new LoopViewPager(host);
        host.setContentView(pager);
        AdCommercialListAdapter adapter = new AdCommercialListAdapter();
        List<AdCommercialImpressionModel> tapped = new ArrayList<>();
        adapter.setOnImageClickListener(tapped::add);
        adapter.setData(ads.subList(0, 1));
        pager.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();
        // the caller's adapter gets a second ad; the pager's second page shows it
        adapter.setData(ads);
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
            }
        }
        assertEquals("summer", tapped.get(0).getCreations().get(0).getCreationName());
    }
}
