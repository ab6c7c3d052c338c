package com.cn.sj.business.home2.publish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.cn.sj.business.home2.activity.AlbumPickActivity;
import com.cn.sj.business.home2.activity.AlbumPickActivity2;
import com.cn.sj.business.home2.activity.PhotoEditActivity;
import com.cn.sj.business.home2.activity.PublishNotesActivity;
import com.cn.sj.business.home2.dialog.SelectEventPosterMethodDialog;
import com.cn.sj.business.home2.model.ImageWithTagsModel;
import com.cn.sj.business.home2.model.Img;
import com.galvalio.sj.business.home2.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** P1 picking note photos from the album, P2 the photo editor it leads to, P9 the one-picture album of the event poster. */
@RunWith(RobolectricTestRunner.class)
public class PhotoScreensTest {

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void photoEntryOfThePublishChooserOpensTheAlbum() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PublishNotesActivity.launch(host);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment chooser = (DialogFragment) host.getFragmentManager().findFragmentByTag("publish_tag");
        chooser.getDialog().findViewById(R.id.publish_pic).performClick();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(AlbumPickActivity.class.getName(), next.getComponent().getClassName());
        AlbumPickActivity album = Robolectric.buildActivity(AlbumPickActivity.class, next).setup().get();
        assertEquals("完成(0/9)", ((TextView) album.findViewById(R.id.button_complate)).getText().toString());
        assertEquals("所有图片", ((TextView) album.findViewById(R.id.actionbar_title)).getText().toString());
    }

    @Test
    public void doneInTheAlbumOpensTheEditorWithItsFourTabs() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "square.jpg");
        FileOutputStream out = new FileOutputStream(picture);
        out.write(new byte[]{1, 2, 3});
        out.close();
        ImageWithTagsModel image = new ImageWithTagsModel();
        image.setData(picture.getPath());
        Img size = new Img();
        size.setWidth(800);
        size.setHeight(800);
        image.setImg(size);
        ArrayList<ImageWithTagsModel> selected = new ArrayList<>();
        selected.add(image);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AlbumPickActivity.launch(host, selected);
        AlbumPickActivity album = Robolectric.buildActivity(AlbumPickActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TextView done = album.findViewById(R.id.button_complate);
        assertEquals("完成(1/9)", done.getText().toString());
        done.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(album).getNextStartedActivity();
        assertEquals(PhotoEditActivity.class.getName(), next.getComponent().getClassName());
        PhotoEditActivity editor = Robolectric.buildActivity(PhotoEditActivity.class, next).setup().get();
        assertEquals("编辑照片(1/1)", ((TextView) editor.findViewById(R.id.actionbar_title)).getText().toString());
        TabLayout tabs = editor.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("贴纸", ((TextView) tabs.getTabAt(3).getCustomView().findViewById(R.id.edit_tab_text)).getText().toString());
    }

    @Test
    public void posterFromThePhoneAlbumTakesOnePicture() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SelectEventPosterMethodDialog dialog = new SelectEventPosterMethodDialog(host);
        dialog.show();
        dialog.findViewById(R.id.phone_album_tv).performClick();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(AlbumPickActivity2.class.getName(), next.getComponent().getClassName());
        AlbumPickActivity2 album = Robolectric.buildActivity(AlbumPickActivity2.class, next).setup().get();
        assertEquals("完成(0/1)", ((TextView) album.findViewById(R.id.button_complate)).getText().toString());
    }
}
