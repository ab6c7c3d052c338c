package com.cn.sj.business.home2;

import static com.cn.sj.business.home2.support.CommunityPages.host;
import static com.cn.sj.business.home2.support.CommunityPages.logIn;
import static com.cn.sj.business.home2.support.CommunityPages.start;
import static com.cn.sj.business.home2.support.CommunityPages.startFrom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cn.sj.business.home2.activity.DetailPhotoPreviewActivity;
import com.cn.sj.business.home2.activity.DetailTipOffActivity;
import com.cn.sj.business.home2.activity.Home2CommentListActivity;
import com.cn.sj.business.home2.activity.LikeListActivity;
import com.cn.sj.business.home2.activity.RecommendDetailActivity;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.galvalio.sj.business.home2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** C5, C8, C9, C11: a note's detail page and the pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class NoteDetailTest {

    private final Application app = RuntimeEnvironment.getApplication();



    @Test
    public void articleRouteOpensTheDetailPage() {
        RouterWrapper.open(app, "harbourapp://pangu/articledetail?articleId=42");
        RecommendDetailActivity detail = start(RecommendDetailActivity.class);
        assertEquals("42", detail.getIntent().getStringExtra(RecommendDetailActivity.BLOG_ID));
        assertTrue(detail.findViewById(R.id.layout_scroll) != null);
        assertTrue(detail.findViewById(R.id.detail_bottom_input).isShown());
        assertTrue(detail.getmTitleView().getTitle() != null);
    }

    @Test
    public void likeListOpensWithItsList() {
        LikeListActivity.launch(app, "42");
        Activity likes = start(LikeListActivity.class);
        assertTrue(likes.findViewById(R.id.recycler_view) instanceof RecyclerView);
    }

    @Test
    public void commentListOpensWithItsInputBar() {
        logIn();
        // its callers open it from an activity
        Activity host = host();
        Home2CommentListActivity.launch(host, "42");
        Activity comments = startFrom(host, Home2CommentListActivity.class);
        assertTrue(comments.findViewById(R.id.fake_et_input_reply).isShown());
        assertTrue(comments.findViewById(R.id.recycler_view) instanceof RecyclerView);
    }

    @Test
    public void picturePreviewOpensOnTheTappedPicture() {
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(
                "http://img.homeservice.example/1.jpg", "http://img.homeservice.example/2.jpg", "http://img.homeservice.example/3.jpg"));
        // the detail page opens it with its own (activity) context
        Activity detail = host();
        DetailPhotoPreviewActivity.launch(detail, paths, 1);
        Activity preview = startFrom(detail, DetailPhotoPreviewActivity.class);
        ViewPager pager = (ViewPager) preview.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", ((TextView) preview.findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    public void reportPageListsTheReasons() {
        DetailTipOffActivity.launch(app, "42", "42", "1");
        Activity report = start(DetailTipOffActivity.class);
        RecyclerView reasons = (RecyclerView) report.findViewById(R.id.recycler_view);
        assertEquals(app.getResources().getStringArray(R.array.tip_off_array).length, reasons.getAdapter().getItemCount());
    }
}
