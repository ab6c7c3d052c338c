package com.cn.sj.lib.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.cn.sj.lib.share.param.BaseShareParam;
import com.cn.sj.lib.share.ui.ShareActivity;
import com.cn.sj.lib.share.ui.ShareChannelDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** H2: sharing a link opens the channel dialog; the copy channel puts the link on the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {

    @Test
    public void shareWebPageOpensDialogAndCopyPutsLinkOnClipboard() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ShareHelper.shareWebPage(caller, "content", "http://share.homeservice.example/p/1", "title", null, null);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ShareActivity shareActivity = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();

        Fragment dialog = shareActivity.getSupportFragmentManager().findFragmentByTag("share");
        assertTrue(dialog instanceof ShareChannelDialogFragment);
        BaseShareParam param = (BaseShareParam) dialog.getArguments().getSerializable("share_param");
        assertNotNull(param);

        ShareHandlerFactory.createShareHandler(shareActivity, ShareChannel.COPY).share(param);
        ClipboardManager clipboard = (ClipboardManager) shareActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://share.homeservice.example/p/1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // the copy ends the share: the share screen closes
        assertTrue(shareActivity.isFinishing());
    }
}
