package com.cn.sj.business.home2.publish;

import static com.cn.sj.business.home2.support.CommunityPages.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cn.melvomex.view.activity.event.PublicEventStepOneActivity;

import com.cn.sj.business.home2.activity.AlbumPickActivity;
import com.cn.sj.business.home2.activity.AlbumPickActivity2;
import com.cn.sj.business.home2.activity.PhotoEditActivity;
import com.cn.sj.business.home2.activity.PhotoEditActivity2;
import com.cn.sj.business.home2.activity.PhotoPreviewActivity;
import com.cn.sj.business.home2.activity.PublishNotesActivity;
import com.cn.sj.business.home2.model.ImageTagModel;
import com.cn.sj.business.home2.model.ImageWithTagsModel;
import com.cn.sj.business.home2.model.PhotoPrettifyTypeModel;
import com.cn.sj.business.home2.model.PickOperationModel;
import com.cn.sj.business.home2.model.TagItems;
import com.cn.sj.business.home2.support.PhoneProvider;
import com.cn.sj.business.home2.util.DIRECTION;
import com.cn.sj.business.home2.view.TagViewGroup;
import com.galvalio.sj.business.home2.R;
import com.miderex.home.support.Screens;
import com.mirero.base.utils.GsonUtils;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;
import com.muzhi.camerasdk.library.filter.GPUImageFilterGroup;
import com.muzhi.camerasdk.library.filter.GPUImageView;
import com.muzhi.camerasdk.library.filter.GPUImageWhiteBalanceFilter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import javax.imageio.ImageIO;

/** Picking note photos from the album (its cells and preview show the photo), the photo editor it leads to, the event poster from the phone album. */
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
        Screens.tap(chooser.getDialog().findViewById(R.id.publish_pic));

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(AlbumPickActivity.class.getName(), next.getComponent().getClassName());
        AlbumPickActivity album = Robolectric.buildActivity(AlbumPickActivity.class, next).setup().get();
        assertEquals("完成(0/9)", ((TextView) album.findViewById(R.id.button_complate)).getText().toString());
        assertEquals("所有图片", ((TextView) album.findViewById(R.id.actionbar_title)).getText().toString());
    }

    @Test
    public void doneInTheAlbumOpensTheEditorWithItsFourTabs() throws Exception {
        ArrayList<ImageWithTagsModel> selected = PublishNotesScreensTest.onePicture("square.jpg", new byte[]{1, 2, 3}, 800, 800);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AlbumPickActivity.launch(host, selected);
        AlbumPickActivity album = Robolectric.buildActivity(AlbumPickActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TextView done = album.findViewById(R.id.button_complate);
        assertEquals("完成(1/9)", done.getText().toString());
        Screens.tap(done);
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
    public void aTallPhotoIsCutToItsMiddle() throws Exception {
        // a portrait photo, 300x600: black bands of 100 rows at its top and bottom, white between
        BufferedImage pixels = new BufferedImage(300, 600, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 600; y++) {
                pixels.setRGB(x, y, y < 100 || y >= 500 ? 0x000000 : 0xffffff);
            }
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(pixels, "jpg", jpeg);
        ArrayList<ImageWithTagsModel> selected = PublishNotesScreensTest.onePicture("tall.jpg", jpeg.toByteArray(), 300, 600);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AlbumPickActivity.launch(host, selected);
        AlbumPickActivity album = Robolectric.buildActivity(AlbumPickActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Screens.tap(album.findViewById(R.id.button_complate));
        shadowOf(Looper.getMainLooper()).idle();

        // cut to 4:3, the middle 400 rows: no black band left
        ArrayList<ImageWithTagsModel> edited = (ArrayList<ImageWithTagsModel>) shadowOf(album).getNextStartedActivity().getSerializableExtra("images_key");
        Bitmap cut = BitmapFactory.decodeFile(edited.get(0).getCropData());
        assertEquals(400, cut.getHeight());
        assertTrue(Color.red(cut.getPixel(150, 2)) > 200 && Color.red(cut.getPixel(150, 397)) > 200);
    }

    @Test
    public void aTapOnAPhotosTagThatMovesAPixelTurnsTheTagAndLeavesItsPin() throws Exception {
        ArrayList<ImageWithTagsModel> selected = PublishNotesScreensTest.onePicture("tagged.jpg", new byte[]{1, 2, 3}, 800, 800);
        TagItems label = new TagItems();
        label.setTitle("海边");
        ImageTagModel pin = new ImageTagModel();
        pin.setX(300);
        pin.setY(500);
        pin.setItems(new ArrayList<>(Collections.singletonList(label)));
        selected.get(0).setPins(new ArrayList<>(Collections.singletonList(pin)));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AlbumPickActivity.launch(host, selected);
        AlbumPickActivity album = Robolectric.buildActivity(AlbumPickActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Screens.tap(album.findViewById(R.id.button_complate));
        shadowOf(Looper.getMainLooper()).idle();
        PhotoEditActivity editor = Robolectric.buildActivity(PhotoEditActivity.class, shadowOf(album).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // a finger on the tag (drawn right of its pin) that shifts 2 px before it lifts
        TagViewGroup group = Screens.first(editor.getWindow().getDecorView(), TagViewGroup.class);
        View tag = group.getChildAt(0);
        float x = (tag.getLeft() + tag.getRight()) / 2f;
        float y = (tag.getTop() + tag.getBottom()) / 2f;
        group.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        group.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + 2, y, 0));
        group.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x + 2, y, 0));
        // the pin stays; the tap turns the tag to its next side
        assertEquals(300, pin.getX());
        assertEquals(DIRECTION.RIGHT_BOTTOM_TILT.getValue(), label.getDirection());
    }

    @Test
    public void theAlbumsCellAndItsPreviewShowThePhonesPhoto() throws Exception {
        phoneAlbum();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AlbumPickActivity.launch(host);
        AlbumPickActivity album = Robolectric.buildActivity(AlbumPickActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        GridView grid = album.findViewById(R.id.gv_list);
        await("the cell's photo", () -> grid.getChildCount() == 2 && showsThePhoto(grid.getChildAt(1).findViewById(R.id.iv_image)));

        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent next = shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals(PhotoPreviewActivity.class.getName(), next.getComponent().getClassName());
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, next).setup().get();
        ViewPager pager = preview.findViewById(R.id.view_pager);
        await("the preview's photo", () -> pager.getChildCount() == 1 && showsThePhoto(pager.getChildAt(0).findViewById(R.id.image)));
    }

    @Test
    public void posterFromThePhoneAlbumReachesTheEventForm() throws Exception {
        phoneAlbum();

        // the event form asks for a poster: phone album, one picture
        PublicEventStepOneActivity form = Robolectric.buildActivity(PublicEventStepOneActivity.class).setup().get();
        Screens.tap(form.findViewById(R.id.add_event_poster_iv));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.phone_album_tv));
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(AlbumPickActivity2.class.getName(), next.getComponent().getClassName());
        AlbumPickActivity2 album = Robolectric.buildActivity(AlbumPickActivity2.class, next).setup().get();
        GridView grid = album.findViewById(R.id.gv_list);
        await("the album's photo", () -> grid.getChildCount() == 2);
        Screens.tap(grid.getChildAt(1).findViewById(R.id.iv_check));
        TextView done = album.findViewById(R.id.button_complate);
        assertEquals("完成(1/1)", done.getText().toString());
        Screens.tap(done);
        shadowOf(Looper.getMainLooper()).idle();

        Intent edit = shadowOf(album).getNextStartedActivity();
        assertEquals(PhotoEditActivity2.class.getName(), edit.getComponent().getClassName());
        PhotoEditActivity2 editor = Robolectric.buildActivity(PhotoEditActivity2.class, edit).setup().get();
        Screens.tap(editor.findViewById(R.id.actionbar_complate));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, form.findViewById(R.id.preview_event_poster_rl).getVisibility());
    }

    @Test
    public void theAlbumsViewMadeAgainCountsThePhotoHandedInOnce() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AlbumPickActivity2.class);
        open.putExtra("selected_img", PublishNotesScreensTest.onePicture("square.jpg", new byte[]{1, 2, 3}, 800, 800));
        AlbumPickActivity2 album = Robolectric.buildActivity(AlbumPickActivity2.class, open).setup().get();
        assertEquals("完成(1/9)", ((TextView) album.findViewById(R.id.button_complate)).getText().toString());
        makeThePickersViewAgain(album);
        assertEquals("完成(1/9)", ((TextView) album.findViewById(R.id.button_complate)).getText().toString());
    }

    @Test
    public void theAlbumsViewMadeAgainStillTakesThePreviewsPick() throws Exception {
        phoneAlbum();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AlbumPickActivity2.class);
        open.putExtra("select_pic_counts", 1);
        AlbumPickActivity2 album = Robolectric.buildActivity(AlbumPickActivity2.class, open).setup().get();
        makeThePickersViewAgain(album);
        GridView grid = album.findViewById(R.id.gv_list);
        await("the album's photo", () -> grid.getChildCount() == 2);
        // the preview picks the photo
        RxBus.getInstance().post("photo_pick_rxbus", GsonUtils.getGson().toJson(new PickOperationModel(0, PhoneAlbum.photo.getPath())));
        assertEquals("完成(1/1)", ((TextView) album.findViewById(R.id.button_complate)).getText().toString());
    }

    @Test
    public void aCameraShotTheAlbumDoesNotListReachesTheEditor() throws Exception {
        phoneAlbum();
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "com.example.camera";
        cameraApp.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        AlbumPickActivity2 album = Robolectric.buildActivity(AlbumPickActivity2.class).setup().get();
        GridView grid = album.findViewById(R.id.gv_list);
        await("the album's photo", () -> grid.getChildCount() == 2);

        // the camera cell: the camera writes its shot where it is asked to and answers OK
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent camera = shadowOf(album).getNextStartedActivity();
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream shot = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
            ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", shot);
        }
        shadowOf(album).receiveResult(camera, Activity.RESULT_OK, null);
        Screens.tap(album.findViewById(R.id.button_complate));
        shadowOf(Looper.getMainLooper()).idle();

        Intent edit = shadowOf(album).getNextStartedActivity();
        assertEquals(PhotoEditActivity2.class.getName(), edit.getComponent().getClassName());
        ArrayList<ImageWithTagsModel> edited = (ArrayList<ImageWithTagsModel>) edit.getSerializableExtra("images_key");
        assertEquals(output.getLastPathSegment(), new File(edited.get(0).getData()).getName());
        assertEquals(400, edited.get(0).getImg().getWidth());
    }

    @Test
    public void theAlbumsPreviewAfterAFolderAndBackToAllImagesHoldsEachPhotoOnce() throws Exception {
        phoneAlbum();
        AlbumPickActivity2 album = Robolectric.buildActivity(AlbumPickActivity2.class).setup().get();
        GridView grid = album.findViewById(R.id.gv_list);
        await("the album's photo", () -> grid.getChildCount() == 2);
        TextView title = album.findViewById(R.id.actionbar_title);
        // the photo's folder, then all images again (which loads them anew)
        Screens.tap(title);
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lsv_folder)).performItemClick(null, 1, 1);
        await("the folder", () -> title.getText().toString().equals("DCIM"));
        Object folderPhoto = grid.getAdapter().getItem(1);
        Screens.tap(title);
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lsv_folder)).performItemClick(null, 0, 0);
        await("all images loaded", () -> grid.getAdapter().getItem(1) != folderPhoto);

        grid.performItemClick(grid.getChildAt(1), 1, 1);
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, shadowOf(album).getNextStartedActivityForResult().intent).setup().get();
        assertEquals(1, ((ViewPager) preview.findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    @Test
    public void theFirstPhotosSharpeningStaysOffTheSecondPhoto() throws Exception {
        ArrayList<ImageWithTagsModel> photos = PublishNotesScreensTest.onePicture("one.jpg", new byte[]{1, 2, 3}, 800, 800);
        photos.addAll(PublishNotesScreensTest.onePicture("two.jpg", new byte[]{1, 2, 3}, 800, 800));
        PhotoEditActivity2 editor = Robolectric.buildActivity(PhotoEditActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), PhotoEditActivity2.class).putExtra("images_key", photos)).setup().get();
        // the first photo sharpened, the second given a white balance
        adjust(editor, 4, 80);
        ((ViewPager) editor.findViewById(R.id.viewpager)).setCurrentItem(1);
        adjust(editor, 5, 20);

        Fragment second = editor.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":1");
        GPUImageFilterGroup effect = ReflectionHelpers.getField(Screens.first(second.getView(), GPUImageView.class), "filter");
        assertEquals(1, effect.getFilters().size());
        assertTrue(effect.getFilters().get(0) instanceof GPUImageWhiteBalanceFilter);
    }

    /** Opens the editor's slider of the type (4 sharpen, 5 white balance) and drags it to the progress. */
    private static void adjust(PhotoEditActivity2 editor, int type, int progress) {
        PhotoPrettifyTypeModel open = new PhotoPrettifyTypeModel();
        open.setAction(16);
        open.setType(type);
        RxBus.getInstance().post("photo_prettify_pick_rxbus", open);
        editor.onProgressChanged(editor.findViewById(R.id.seek_bar), progress, true);
    }

    /** The album's picker keeps itself and makes its view again (as when the phone turns): its view destroyed, then made. */
    private static void makeThePickersViewAgain(AlbumPickActivity2 album) {
        Fragment picker = album.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        album.getSupportFragmentManager().beginTransaction().detach(picker).commitNow();
        album.getSupportFragmentManager().beginTransaction().attach(picker).commitNow();
    }

    /** The phone's album: one photo in the media store, red squares among grey noise (over 10 KB, as the album asks). */
    private static void phoneAlbum() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "DCIM/harbour.jpg");
        photo.getParentFile().mkdirs();
        BufferedImage pixels = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        Random noise = new Random(7);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 300; y++) {
                pixels.setRGB(x, y, (x / 40 + y / 40) % 2 == 0 ? 0xd03030 : noise.nextInt(0xffffff) | 0x808080);
            }
        }
        ImageIO.write(pixels, "jpg", photo);
        PhoneAlbum.photo = photo;
        Robolectric.setupContentProvider(PhoneAlbum.class, MediaStore.AUTHORITY);
    }

    /** Whether the view holds a picture with the photo's red (Glide's fade holds it as its last layer). */
    private static boolean showsThePhoto(ImageView view) {
        Drawable shown = view.getDrawable();
        if (shown instanceof TransitionDrawable) {
            shown = ((TransitionDrawable) shown).getDrawable(((TransitionDrawable) shown).getNumberOfLayers() - 1);
        }
        if (!(shown instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap picture = ((BitmapDrawable) shown).getBitmap();
        int[] colours = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(colours, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        for (int colour : colours) {
            if (Color.red(colour) > 180 && Color.green(colour) < 90 && Color.blue(colour) < 90) {
                return true;
            }
        }
        return false;
    }

    /** The phone's media store (a device): the one photo of its album, in the columns asked for. */
    public static class PhoneAlbum extends PhoneProvider {
        static File photo;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                String column = projection[i];
                row[i] = column.equals(MediaStore.Images.Media.DATA) ? photo.getPath()
                        : column.equals(MediaStore.Images.Media.DISPLAY_NAME) ? photo.getName()
                        : column.equals(MediaStore.Images.Media.SIZE) ? photo.length()
                        : column.equals(MediaStore.Images.Media.WIDTH) ? 400
                        : column.equals(MediaStore.Images.Media.HEIGHT) ? 300 : 1;
            }
            cursor.addRow(row);
            return cursor;
        }
    }
}
