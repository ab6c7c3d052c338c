/*
 * Exercises ShareHelper.shareWebPage end to end under Robolectric: a caller activity shares a
 * link, and the started ShareActivity is built. Its ShareChannelDialogFragment, tagged share,
 * carries the BaseShareParam in its arguments. The copy test runs a COPY handler on that param.
 * The WeChat and Weibo tests tap a channel in the dialog's grid and collect the ShareResultObject
 * events posted on RxBus under SHARE_SUCCESS_EVENT, where both successes and failures arrive. Each
 * subscription is removed in a finally block because RxBus is one shared instance, and later tests
 * would otherwise keep feeding events into an old list.
 */
package com.cn.sj.lib.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.GridView;

import com.cn.sj.lib.share.param.BaseShareParam;
import com.cn.sj.lib.share.param.ShareResultObject;
import com.cn.sj.lib.share.ui.ShareActivity;
import com.cn.sj.lib.share.ui.ShareChannelDialogFragment;
import com.miderex.home.wxapi.WXEntryActivity;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/** Sharing a link opens the channel dialog; the copy channel puts the link on the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {

    @Test
    public void shareWebPageOpensDialogAndCopyPutsLinkOnClipboard() throws Exception {
        ShareActivity shareActivity = shareScreen();

        Fragment dialog = shareActivity.getSupportFragmentManager().findFragmentByTag("share");
        assertTrue(dialog instanceof ShareChannelDialogFragment);
        // The dialog keeps the share data as a Serializable under share_param, and the copy
        // handler is fed this same object.
        BaseShareParam param = (BaseShareParam) dialog.getArguments().getSerializable("share_param");
        assertNotNull(param);

        ShareHandlerFactory.createShareHandler(shareActivity, ShareChannel.COPY).share(param);
        ClipboardManager clipboard = (ClipboardManager) shareActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the link given to shareWebPage.
        assertEquals("http://share.homeservice.example/p/1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // the copy ends the share: the share screen closes
        assertTrue(shareActivity.isFinishing());
    }

    @Test
    public void weChatShareWithoutWeChatReportsTheFailureAndClosesAndAnAnswerCarriesTheChannel() throws Exception {
        final List<ShareResultObject> results = new ArrayList<>();
        // Subscribed before the tap so the failure posted during the click is not missed.
        Observable posted = RxBus.getInstance().register("SHARE_SUCCESS_EVENT");
        posted.subscribe(result -> results.add((ShareResultObject) result));
        try {
            // 朋友圈: WeChat is not installed, so nothing reaches it
            ShareActivity shareActivity = shareScreenAfterTappingChannel(1);

            // Exactly one event, the failed attempt, and the share screen finishes after it.
            assertEquals(1, results.size());
            assertEquals(ShareResultObject.SHARE_FAIL, results.get(0).status);
            assertEquals(ShareChannel.WX_MOMENT, results.get(0).channel);
            assertTrue(shareActivity.isFinishing());

            // WeChat's answer to a share is posted under the channel the share went to
            WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
            SendMessageToWX.Resp answer = new SendMessageToWX.Resp();
            answer.errCode = BaseResp.ErrCode.ERR_OK;
            entry.onResp(answer);
            assertEquals(ShareResultObject.SHARE_SUCCESS, results.get(1).status);
            assertEquals(ShareChannel.WX_MOMENT, results.get(1).channel);
        } finally {
            RxBus.getInstance().unregister("SHARE_SUCCESS_EVENT", posted);
        }
    }

    @Test
    public void weiboShareWithoutWeiboComesBackFailedAndCloses() throws Exception {
        final List<ShareResultObject> results = new ArrayList<>();
        Observable posted = RxBus.getInstance().register("SHARE_SUCCESS_EVENT");
        posted.subscribe(result -> results.add((ShareResultObject) result));
        try {
            // 微博: not installed, its answer comes back to the share screen as a failure
            ShareActivity shareActivity = shareScreenAfterTappingChannel(2);
            // Idling the main looper delivers the answer before the event list is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(ShareResultObject.SHARE_FAIL, results.get(0).status);
            assertEquals(ShareChannel.WEIBO, results.get(0).channel);
            assertTrue(shareActivity.isFinishing());
        } finally {
            RxBus.getInstance().unregister("SHARE_SUCCESS_EVENT", posted);
        }
    }

    /** The share screen that sharing a link opens. */
    private static ShareActivity shareScreen() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The two trailing nulls leave the optional share arguments unset; the caller's next
        // started activity is the ShareActivity built below.
        ShareHelper.shareWebPage(caller, "content", "http://share.homeservice.example/p/1", "title", null, null);
        return Robolectric.buildActivity(ShareActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    /** The share screen of a link after a tap on the channel at that place of its dialog. */
    private static ShareActivity shareScreenAfterTappingChannel(int place) {
        ShareActivity shareActivity = shareScreen();
        Fragment dialog = shareActivity.getSupportFragmentManager().findFragmentByTag("share");
        // The channel grid is the first child of ll_container inside the dialog's view;
        // performItemClick runs the grid's listener with a view built for that place.
        GridView channels = (GridView) ((ViewGroup) dialog.getView().findViewById(R.id.ll_container)).getChildAt(0);
        channels.performItemClick(channels.getAdapter().getView(place, null, channels), place, place);
        return shareActivity;
    }
}
