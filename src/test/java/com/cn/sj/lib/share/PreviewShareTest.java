/*
 * Opens the preview share page the way a room screen does, through ShareUtil.share. It then
 * answers the page's JavaScript bridge by feeding its WebViewClient the URLs the bridge would
 * load: the loaded signal, the queue notice, and a fetched queue holding one getShareUrl message
 * with the share links and the applet picture URL. The helper waits for the share bar, which
 * appears once that picture has loaded or failed. Tests tap a share channel through the grid's
 * click listener and check login handling and the URL handed to the picture page.
 */
package com.cn.sj.lib.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.lib.share.ui.PreviewShareActivity;
import com.cn.sj.lib.share.ui.SharePicActivity;
import com.ralnedor.pms.ralnedor_module.util.ShareUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.URLEncoder;

import backend.support.Backend;

/** The official share of a room: preview page, its share links from the page, picture share. */
@RunWith(RobolectricTestRunner.class)
public class PreviewShareTest {

    /**
     * Kept so tearDown can destroy the preview activity built by the last openPreview call; it
     * stays null when a test never opened one.
     */
    private ActivityController<PreviewShareActivity> controller;

    @Before
    public void setUp() {
        // The backend is started before each test; the applet picture URL fed below points at port
        // 8082.
        Backend.start();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
    }

    private PreviewShareActivity openPreview() throws Exception {
        return openPreview("tab-1.png");
    }

    /** Shares room h1 from a room screen; the preview page hands its share links and applet picture over the bridge. */
    private PreviewShareActivity openPreview(String picture) throws Exception {
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The type, house id and phone passed here reappear in the preview URL's query as type=3,
        // houseId=h1 and phone=13800000001.
        ShareUtil.share(room, 3, "h1", "13800000001", "Room", "Nice room", "");
        Intent intent = shadowOf(room).getNextStartedActivity();
        assertEquals(PreviewShareActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(PreviewShareActivity.class, intent).setup();
        PreviewShareActivity preview = controller.get();

        WebView web = preview.findViewById(R.id.web_wv);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/wanliu-app-share/index.html#/?type=3&phone=13800000001&houseId=h1"));
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Hand-fed bridge traffic: the first URL marks the bridge as loaded, the second says
        // messages are waiting, and the third returns the fetched queue.
        client.shouldOverrideUrlLoading(web, "wanda://__BRIDGE_LOADED__");
        client.shouldOverrideUrlLoading(web, "wanda://__QUEUE_MESSAGE__/");
        String queue = "[{\"handlerName\":\"getShareUrl\",\"callbackId\":\"cb_1\",\"data\":{\"wxShareUrl\":\"pages/room?id=h1\","
                + "\"h5WapUrl\":\"http://h5.homeservice.example/room/h1\",\"h5ShareUrl\":\"http://h5.homeservice.example/s/h1\","
                + "\"wxShareImg\":\"http://api.uat.homeservice.example:8082/files/" + picture + "\"}}]";
        // The queue JSON is URL-encoded because it travels as the path of the return URL; its
        // wxShareImg names the picture, so an unknown name takes the failure path.
        client.shouldOverrideUrlLoading(web, "wanda://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8"));

        // the share bar shows once the applet picture has loaded or failed to
        View bar = preview.findViewById(R.id.preview_share_bottom_share_ll);
        // Polls at most 500 times at 10 ms, about five seconds, idling the main looper so the
        // picture load result is delivered.
        for (int i = 0; i < 500 && bar.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, bar.getVisibility());
        return preview;
    }

    /** Taps the share channel at position in the preview's share bar. */
    private void tap(PreviewShareActivity preview, int position) {
        // The channel grid is the first child of ll_container; a view for the position is built
        // from the adapter and passed with the position as both position and id, so the listener
        // sees a real item.
        GridView grid = (GridView) ((LinearLayout) preview.findViewById(R.id.ll_container)).getChildAt(0);
        View item = grid.getAdapter().getView(position, null, grid);
        grid.getOnItemClickListener().onItemClick(grid, item, position, position);
    }

    @Test
    public void theShareBarShowsWhenTheAppletPictureIsMissing() throws Exception {
        // The picture name does not exist, so the bar must still show after the load fails;
        // openPreview itself asserts that.
        openPreview("missing.png");
    }

    @Test
    public void pictureShareAsksForLoginWhenLoggedOut() throws Exception {
        PreviewShareActivity preview = openPreview();
        tap(preview, 0);
        // With no user stored, the first channel starts an intent with the login action instead of
        // opening the picture page.
        assertEquals("com.miderex.login", shadowOf(preview).getNextStartedActivity().getAction());
    }

    @Test
    public void pictureShareOfLoggedInUserOpensThePicturePageWithTheirToken() throws Exception {
        // A stored user id and jwt make the user count as logged in; the jwt is then appended to
        // the saveImage URL of the picture page.
        MySharedPreferences.getInstance().setUserId("10001");
        MySharedPreferences.getInstance().setJwt("jwt-10001");
        PreviewShareActivity preview = openPreview();
        tap(preview, 0);
        Intent pic = shadowOf(preview).getNextStartedActivity();
        assertEquals(SharePicActivity.class.getName(), pic.getComponent().getClassName());
        assertTrue(pic.getStringExtra("url"), pic.getStringExtra("url")
                .endsWith("/wanliu-app-share/index.html#/saveImage?type=3&phone=13800000001&houseId=h1&jwt=jwt-10001"));
        // Opening the picture page also finishes the preview.
        assertTrue(preview.isFinishing());
    }
}
