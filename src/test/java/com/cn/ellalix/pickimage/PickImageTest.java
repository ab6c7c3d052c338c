package com.cn.ellalix.pickimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.cn.sj.common.activity.CnSimpleFragmentUI;
import com.cn.sj.debug.PsModule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** H7: picking an image from the gallery in the image picker page. */
@RunWith(RobolectricTestRunner.class)
public class PickImageTest {

    private Activity mActivity;

    @Before
    public void openPickerPage() {
        Application app = RuntimeEnvironment.getApplication();
        PsModule.init(app);
        CnSimpleFragmentUI.launch(app, TestFragment.class);
        mActivity = Robolectric.buildActivity(CnSimpleFragmentUI.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
    }

    @Test
    public void pickDialogOffersGalleryCameraAndCancel() {
        mActivity.findViewById(R.id.selec_from_dialg).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.select_from_gallery));
        assertNotNull(dialog.findViewById(R.id.select_take_a_picture));
        dialog.findViewById(R.id.select_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void galleryPickShowsThePickedFile() throws Exception {
        Intent gallery = new Intent(Intent.ACTION_PICK);
        gallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        ResolveInfo galleryApp = new ResolveInfo();
        galleryApp.activityInfo = new ActivityInfo();
        galleryApp.activityInfo.packageName = "com.example.gallery";
        galleryApp.activityInfo.name = "Gallery";
        shadowOf(mActivity.getPackageManager()).addResolveInfoForIntent(gallery, galleryApp);

        mActivity.findViewById(R.id.select_from_gallery).performClick();
        ShadowActivity.IntentForResult request = shadowOf(mActivity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());

        File picked = File.createTempFile("picked", ".png");
        FileOutputStream out = new FileOutputStream(picked);
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadowOf(mActivity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        ImageView photo = (ImageView) mActivity.findViewById(R.id.photo);
        for (int i = 0; i < 200 && photo.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(photo.getDrawable());
    }
}
