/*
 * Drives the image picker page, which is hosted in CnSimpleFragmentUI. setUp launches TestFragment
 * through the application and then builds the activity from the intent that was recorded. The
 * tests tap the chooser dialog and register resolvers so that the gallery and camera intents find
 * an app. They then answer each request with receiveResult and wait for the photo ImageView to get
 * a drawable. The image only appears after later main-looper work has run.
 */
package com.cn.ellalix.pickimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.cn.sj.common.activity.CnSimpleFragmentUI;
import com.cn.sj.debug.PsModule;
import com.miderex.home.support.Screens;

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
import java.io.OutputStream;

/** Picking an image from the gallery, or taking one with the camera, in the image picker page. */
@RunWith(RobolectricTestRunner.class)
public class PickImageTest {

    /**
     * The picker page built in setUp; every test finds its views here.
     */
    private Activity mActivity;

    @Before
    public void openPickerPage() {
        Application app = RuntimeEnvironment.getApplication();
        // PsModule is initialised before launching, so the page comes up with the module ready.
        PsModule.init(app);
        CnSimpleFragmentUI.launch(app, TestFragment.class);
        // launch() only records the start intent on the shadow application. Building from that
        // intent runs the real lifecycle up to resumed.
        mActivity = Robolectric.buildActivity(CnSimpleFragmentUI.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
    }

    @Test
    public void pickDialogOffersGalleryCameraAndCancel() {
        // Opening the chooser must show a dialog that has both sources and a cancel row.
        Screens.tap(mActivity.findViewById(R.id.selec_from_dialg));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.select_from_gallery));
        assertNotNull(dialog.findViewById(R.id.select_take_a_picture));
        // Cancel only dismisses the dialog and starts nothing.
        Screens.tap(dialog.findViewById(R.id.select_cancel));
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
        // Without this entry no activity matches the pick intent in the shadow package manager.
        shadowOf(mActivity.getPackageManager()).addResolveInfoForIntent(gallery, galleryApp);

        Screens.tap(mActivity.findViewById(R.id.select_from_gallery));
        // The page must start the pick for a result. The recorded request is reused by
        // receiveResult to answer it.
        ShadowActivity.IntentForResult request = shadowOf(mActivity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());

        // A real 4x4 PNG on disk, so the page has an actual image to decode from the returned file
        // URI.
        File picked = File.createTempFile("picked", ".png");
        FileOutputStream out = new FileOutputStream(picked);
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // The gallery answers RESULT_OK with the picked file's URI as the result data.
        shadowOf(mActivity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertPhotoShown();
    }

    @Test
    public void cameraShotComesBackToThePage() throws Exception {
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "com.example.camera";
        cameraApp.activityInfo.name = "Camera";
        shadowOf(mActivity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        // CAMERA is granted before the tap, so no permission request stands between the tap and
        // the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        Screens.tap(mActivity.findViewById(R.id.select_take_a_picture));
        ShadowActivity.IntentForResult request = shadowOf(mActivity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        // the camera app gets a content:// URI it may write to (a file:// URI may not leave the app)
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI comes from the page's content provider, so its scheme is content.
        assertEquals("content", output.getScheme());

        // the camera writes its shot there (the provider's external_path root) and answers OK
        assertEquals("/external_path/pick.jpg", output.getPath());
        // The external_path root maps to the external storage directory, so the shot is written as
        // pick.jpg directly in it. This is the file behind the URI checked above.
        OutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "pick.jpg"));
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        // A camera result carries no data intent. The page has to load the image from the output
        // location it chose itself.
        shadowOf(mActivity).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertPhotoShown();
    }

    /**
     * Polls up to 200 times, 10 ms apart (about 2 s), and idles the main looper each round so
     * posted loading work runs. The loop stops as soon as a drawable appears.
     */
    private void assertPhotoShown() throws InterruptedException {
        ImageView photo = (ImageView) mActivity.findViewById(R.id.photo);
        for (int i = 0; i < 200 && photo.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(photo.getDrawable());
    }
}
