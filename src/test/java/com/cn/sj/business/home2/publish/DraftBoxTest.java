/*
 * The tests check that a note saved as a draft from the editor shows up in the draft box and can
 * be published again. `saveNoteDraft` opens PublishNotesActivity on one picture and a place, types
 * the title and saves. DraftListActivity then reads the draft from the database, either to reopen
 * it in the editor or to publish it from its row. Setup clears DaoUtil's static store so every
 * test opens a new database, and routes RxJava's io work onto the calling thread so saves and
 * reads finish before the next line runs. The publish tests reuse `PublishNotesScreensTest` to
 * make the picture and to read the plaza's first post.
 */
package com.cn.sj.business.home2.publish;

import static com.cn.sj.business.home2.support.CommunityPages.await;
import static com.cn.sj.business.home2.support.CommunityPages.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.business.home2.activity.DraftListActivity;
import com.cn.sj.business.home2.activity.PublishNotesActivity;
import com.cn.sj.business.home2.db.DaoUtil;
import com.cn.sj.business.home2.model.HomeFeedsItemModel;
import com.cn.sj.business.home2.model.ImageWithTagsModel;
import com.galvalio.sj.business.home2.R;
import com.miderex.home.support.Screens;
import com.mirero.base.config.GlobalConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;

import backend.support.Backend;

import static org.robolectric.Shadows.shadowOf;

/** A note saved as a draft in the editor is listed by the draft box, read back from the database; reopening it to publish again, or publishing it from the box. */
@RunWith(RobolectricTestRunner.class)
public class DraftBoxTest {

    @Before
    public void setUp() throws Exception {
        // One database per test: the draft store is opened once per process.
        for (String name : new String[]{"sInstance", "sDraftService"}) {
            // Nulls DaoUtil's static `sInstance` and `sDraftService` by reflection, so the next
            // access opens a new store. A renamed field makes `getDeclaredField` throw and fails
            // setup rather than sharing data.
            Field field = DaoUtil.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // With io work on a trampoline scheduler, it runs at once on the calling thread, so a
        // draft is saved before the box queries it.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Backend.start();
        // Gives GlobalConfig this test's application as its context.
        GlobalConfig.setAppContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Restores RxJava's default schedulers so the trampoline does not reach other test
        // classes.
        RxJavaPlugins.reset();
        MySharedPreferences.getInstance(RuntimeEnvironment.getApplication()).empty();
    }

    @Test
    public void savedNoteDraftIsListedInTheDraftBox() throws Exception {
        // Coordinates of 0, 0 here, since this test checks only the listing.
        File picture = saveNoteDraft("海边的周末", 0, 0);

        DraftListActivity box = Robolectric.buildActivity(DraftListActivity.class).setup().get();
        // The counter's text for one stored draft.
        assertEquals("(1/30)", ((TextView) box.findViewById(R.id.draft_num)).getText().toString());
        RecyclerView list = list(box);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView draftTitle = list.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("海边的周末", draftTitle.getText().toString());
        // Saving the draft keeps the picture file on disk.
        assertTrue(picture.exists());
    }

    @Test
    public void republishingADraftFillsTheEditorFromIt() throws Exception {
        File picture = saveNoteDraft("湖边", 31.23, 121.47);

        DraftListActivity box = Robolectric.buildActivity(DraftListActivity.class).setup().get();
        // Tapping the row, not its republish button, reopens the editor.
        Screens.tap(list(box).getChildAt(0));
        Intent reopen = shadowOf(box).getNextStartedActivity();
        assertEquals(PublishNotesActivity.class.getName(), reopen.getComponent().getClassName());
        assertEquals("湖边", reopen.getStringExtra(PublishNotesActivity.TITLE_KEY));
        // Coordinates are doubles, so they are compared within a tolerance of 1e-9.
        assertEquals(31.23, reopen.getDoubleExtra(PublishNotesActivity.LATITUDE, 0), 1e-9);
        assertEquals(121.47, reopen.getDoubleExtra(PublishNotesActivity.LONGITUDE, 0), 1e-9);

        // the editor opens on the draft's title and picture, ready to publish again
        PublishNotesActivity editor = Robolectric.buildActivity(PublishNotesActivity.class, reopen).setup().get();
        assertEquals("湖边", ((EditText) editor.findViewById(R.id.et_title)).getText().toString());
        // The publish button is enabled because the title and picture came back from the draft.
        assertTrue(editor.findViewById(R.id.btn_action).isEnabled());
        // The images extra is a serialized ArrayList; the first entry's data is the saved
        // picture's path.
        ArrayList<?> images = (ArrayList<?>) reopen.getSerializableExtra(PublishNotesActivity.IMAGES_KEY);
        assertEquals(picture.getPath(), ((ImageWithTagsModel) images.get(0)).getData());
    }

    @Test
    public void publishingADraftFromTheBoxUploadsItAndDropsItsRow() throws Exception {
        logIn();
        saveNoteDraft("码头的清晨", 0, 0);

        DraftListActivity box = Robolectric.buildActivity(DraftListActivity.class).setup().get();
        // The row's republish button publishes straight from the box without opening the editor.
        Screens.tap(list(box).getChildAt(0).findViewById(R.id.iv_republish));
        // A published draft's row is removed from the database, so an empty draft list signals the
        // publish finished.
        await("the draft row to go", () -> DaoUtil.getDraftService().queryAllOrderTime().isEmpty());
        HomeFeedsItemModel first = PublishNotesScreensTest.plazaFirst();
        assertEquals("码头的清晨", first.getTitle());
        // The post's picture name is expected to be an address on the test image host, which shows
        // the picture was uploaded and not sent as a local path.
        assertTrue(first.getPic().getName().startsWith("http://images.cdn.example/"));
    }

    @Test
    public void publishingATextOnlyDraftFromTheBoxUploadsIt() throws Exception {
        logIn();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty picture list opens the editor for a text-only note.
        PublishNotesActivity.launch(host, new ArrayList<ImageWithTagsModel>());
        PublishNotesActivity editor = Robolectric.buildActivity(PublishNotesActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ((EditText) editor.findViewById(R.id.et_title)).setText("码头的黄昏");
        editor.saveDraft(true);
        // the box reads the draft as stored (an empty picture list is stored as none), as after a restart
        DaoUtil.getInstance(RuntimeEnvironment.getApplication()).getDaoSession().clear();

        DraftListActivity box = Robolectric.buildActivity(DraftListActivity.class).setup().get();
        Screens.tap(list(box).getChildAt(0).findViewById(R.id.iv_republish));
        await("the draft row to go", () -> DaoUtil.getDraftService().queryAllOrderTime().isEmpty());
        assertEquals("码头的黄昏", PublishNotesScreensTest.plazaFirst().getTitle());
    }

    /** Opens the note editor on one picture (and a place), types the title and saves the draft. */
    private static File saveNoteDraft(String titleText, double latitude, double longitude) throws Exception {
        // The shared helper writes a three-byte picture file and describes it as 800 by 600.
        ArrayList<ImageWithTagsModel> images = PublishNotesScreensTest.onePicture("beach.jpg", new byte[]{1, 2, 3}, 800, 600);
        File picture = new File(images.get(0).getData());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PublishNotesActivity.launch(host, images);
        // `launch` only records the intent on the host; the place is added to it before the editor
        // is built from it.
        Intent intent = shadowOf(host).getNextStartedActivity();
        intent.putExtra(PublishNotesActivity.LATITUDE, latitude);
        intent.putExtra(PublishNotesActivity.LONGITUDE, longitude);
        PublishNotesActivity editor = Robolectric.buildActivity(PublishNotesActivity.class, intent).setup().get();
        EditText title = editor.findViewById(R.id.et_title);
        title.setText(titleText);
        editor.saveDraft(true);
        return picture;
    }

    /** The box's list, as the screen has laid it out. */
    private static RecyclerView list(DraftListActivity box) {
        // Idling lets the RecyclerView lay out its rows; before that, `getChildAt(0)` would return
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        return box.findViewById(R.id.recycler_view);
    }
}
