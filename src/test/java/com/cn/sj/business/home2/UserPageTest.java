package com.cn.sj.business.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.cn.sj.business.home2.activity.BlogCoverEditActivity;
import com.cn.sj.business.home2.activity.Home2UserInfoActivity;
import com.galvalio.sj.business.home2.R;
import com.kevin.crop.UCrop;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** C15 and C28: the cover crop of a user's page and the user info card. */
@RunWith(RobolectricTestRunner.class)
public class UserPageTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void coverCropStartsWithTheCoverRatioAndNoRatioChoice() throws Exception {
        File picture = folder.newFile("cover.png");
        FileOutputStream out = new FileOutputStream(picture);
        android.graphics.Bitmap.createBitmap(40, 20, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // what the user page does with a picked picture
        UCrop.of(Uri.fromFile(picture), Uri.fromFile(new File(folder.getRoot(), "out.jpg")))
                .withAspectRatio(336, 150).withMaxResultSize(1008, 450)
                .withTargetActivity(BlogCoverEditActivity.class).start(page);
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(BlogCoverEditActivity.class.getName(), intent.getComponent().getClassName());

        BlogCoverEditActivity crop = Robolectric.buildActivity(BlogCoverEditActivity.class, intent).setup().get();
        assertFalse(crop.isFinishing());
        assertFalse(crop.findViewById(R.id.layout_crop).isShown());
        assertFalse(crop.findViewById(R.id.rl_crop).isShown());
        assertTrue(crop.findViewById(R.id.rl_rotate).isShown());
        assertTrue(crop.findViewById(R.id.iv_ok).isShown());
    }

    @Test
    public void userInfoCardOpensWithTheRemarkField() {
        Home2UserInfoActivity.launch(app, "p_2");
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity card = Robolectric.buildActivity(Home2UserInfoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(card.findViewById(R.id.et_remark_name).isShown());
        assertTrue(card.findViewById(R.id.tv_nick_name).isShown());
    }
}
