/*
 * Tests note publishing in Robolectric against a Backend started before each test, with the login
 * emptied after each. Tests that publish log in, build the editor from the intent
 * PublishNotesActivity.launch starts, and call submit, which taps publish and waits for the result
 * posted on RxBus under publish_success_tag. plazaFirst then fetches the plaza feed straight
 * through its request builder to check what the server stored. onePicture writes a picture file
 * and wraps it as the album would; PhotoScreensTest uses it too. centre draws the whole window to
 * a bitmap to read the colour actually shown.
 */
package com.cn.sj.business.home2.publish;

import static com.cn.sj.business.home2.support.CommunityPages.await;
import static com.cn.sj.business.home2.support.CommunityPages.awaitText;
import static com.cn.sj.business.home2.support.CommunityPages.logIn;
import static com.cn.sj.business.home2.support.CommunityPages.start;
import static com.cn.sj.business.home2.support.CommunityPages.startFrom;
import static com.cn.sj.business.home2.support.CommunityPages.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.cn.brivono.manager.CnLocationManager;
import com.cn.sj.business.home2.activity.LocationListActivity;
import com.cn.sj.business.home2.activity.PublishNotesActivity;
import com.cn.sj.business.home2.activity.RecommendDetailActivity;
import com.cn.sj.business.home2.activity.SearchTopicActivity;
import com.cn.sj.business.home2.activity.TopicDetailActivity;
import com.cn.sj.business.home2.adapter.MyDragSortAdapter;
import com.cn.sj.business.home2.model.BlogOriginalDataModel_V2;
import com.cn.sj.business.home2.model.HomeFeedsItemModel;
import com.cn.sj.business.home2.model.ImageWithTagsModel;
import com.cn.sj.business.home2.model.Img;
import com.cn.sj.business.home2.model.NoteDraftModel;
import com.cn.sj.business.home2.model.PublishNoteResult;
import com.cn.sj.business.home2.request.BlogOriginalRequestBuilder_V2;
import com.cn.sj.business.home2.support.CommunityPages;
import com.cn.sj.business.home2.view.DragSortGridView;
import com.cn.sj.business.home2.view.HomeSelectionItemView;
import com.cn.sj.business.home2.widget.AtEmojiEditText;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.galvalio.sj.business.home2.R;
import com.miderex.home.business.home.activity.MainActivity;
import com.miderex.home.support.Screens;
import com.ralnedor.pms.ralnedor_module.support.BuiltScreens;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.support.Backend;

/** Composing a note (submit waits for a two-character title) and publishing it with a picked topic and a nearby place (a failure's empty message breaks no later toast), its photos drawn on its plaza card and page, editing a published note from its detail. */
@RunWith(RobolectricTestRunner.class)
public class PublishNotesScreensTest {

    @Before
    public void setUp() {
        // Each test meets a freshly started Backend, whose seed holds the topics, places and notes
        // checked below.
        Backend.start();
        GlobalConfig.setAppContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void logOut() {
        // Clears the stored login so that the next test starts logged out.
        MySharedPreferences.getInstance(RuntimeEnvironment.getApplication()).empty();
    }

    @Test
    public void publishedNoteIsUploadedAndListedOnThePlaza() throws Exception {
        logIn();
        // the device stands at the seed's community, located as the app's start locates it
        BuiltScreens.locateAt("上海市");
        CnLocationManager.getInstance().getProbablyLocation(null);
        await("the device's position", () -> CnLocationManager.getInstance().getLastLocation() != null);
        // The stated 800×600 size is passed apart from the bytes; it is not read from them.
        ArrayList<ImageWithTagsModel> images = onePicture("harbour.png", new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10}, 800, 600);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PublishNotesActivity.launch(host, images);
        PublishNotesActivity editor = Robolectric.buildActivity(PublishNotesActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ((EditText) editor.findViewById(R.id.et_title)).setText("港口的黄昏");
        AtEmojiEditText content = editor.findViewById(R.id.et_comment);
        content.setText("傍晚的港口，船都回来了。");
        // a topic picked in the topic picker
        pickWeekendTopic(editor, content);
        // a place near the device, of those the map names around it
        Screens.tap(editor.findViewById(R.id.add_address));
        // The tap starts LocationListActivity from the editor; startFrom builds it from that
        // started intent.
        Activity places = CommunityPages.startFrom(editor, LocationListActivity.class);
        awaitText(places.getWindow().getDecorView(), "海湾路地铁站");
        CommunityPages.tap(places.getWindow().getDecorView(), "海湾路地铁站");
        assertEquals("海湾路地铁站", ((TextView) editor.findViewById(R.id.tv_user_address)).getText().toString());
        // A status of 200 in the posted result means the server accepted the note after its
        // picture was uploaded.
        assertEquals(200, submit(editor).getStatus());

        // the plaza, fetched back, lists the note first, its picture at the key the upload was stored under
        HomeFeedsItemModel first = plazaFirst();
        assertEquals("港口的黄昏", first.getTitle());
        // The stored picture name is the address the upload got, not the local file path.
        assertTrue(first.getPic().getName().startsWith("http://images.cdn.example/"));
        // its detail shows the topic, a link to the topic's page
        RouterWrapper.open(RuntimeEnvironment.getApplication(), "harbourapp://pangu/articledetail?articleId=" + first.getContentId());
        // The router started the detail page from the application; start builds it from that
        // intent.
        RecommendDetailActivity detail = start(RecommendDetailActivity.class);
        awaitText(detail.getWindow().getDecorView(), "傍晚的港口，船都回来了。#周末去哪儿#");
        TextView shown = withText(detail.getWindow().getDecorView(), "傍晚的港口，船都回来了。#周末去哪儿#");
        Spanned text = (Spanned) shown.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Only the topic is a link; the plain text around it carries no clickable span.
        assertEquals(1, links.length);
        assertEquals("#周末去哪儿#", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        // The link is clicked directly on its TextView, starting the topic page with the topic's
        // id.
        links[0].onClick(shown);
        TopicDetailActivity topic = start(TopicDetailActivity.class);
        // 9002 is the id of the topic 周末去哪儿 in the seed; aTopicPickedAfterATypedHashTagIsKept
        // checks the same id.
        assertEquals("9002", topic.getIntent().getStringExtra(TopicDetailActivity.KEY_ID));
        // whose card reads the note as its detail does, the topic as its #name#
        awaitText(topic.getWindow().getDecorView(), "傍晚的港口，船都回来了。#周末去哪儿#");
    }

    @Test
    public void aTopicPickedAfterATypedHashTagIsKept() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The content is prefilled with a typed #海边#, which is text only and not a picked topic.
        PublishNotesActivity.launch(host, null, "去#海边#看日出");
        PublishNotesActivity editor = Robolectric.buildActivity(PublishNotesActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        AtEmojiEditText content = editor.findViewById(R.id.et_comment);
        // a topic picked after a typed "#...#"
        pickWeekendTopic(editor, content);
        // it stays highlighted and is sent as the topic
        int at = content.getText().toString().indexOf("#周末去哪儿#");
        // The picked topic keeps exactly one colour span at its first character, so the earlier
        // typed hash tag did not absorb it.
        assertEquals(1, content.getText().getSpans(at, at + 1, ForegroundColorSpan.class).length);
        // Only the picked topic's id is sent; the typed #海边# adds none.
        assertEquals(Collections.singletonList(9002L), content.getTopicIds());
    }

    /** Picks the topic 周末去哪儿 in the editor's topic picker as a person does (its keyword, then its row). */
    private static void pickWeekendTopic(PublishNotesActivity editor, AtEmojiEditText content) throws Exception {
        // The link button starts SearchTopicActivity, which startFrom builds from the editor's
        // started intent.
        Screens.tap(editor.findViewById(R.id.im_link));
        Activity topics = CommunityPages.startFrom(editor, SearchTopicActivity.class);
        View picker = topics.getWindow().getDecorView();
        // the first load (no keyword) lists every topic; the keyword's answer then takes its rows
        awaitText(picker, "海湾生活");
        ((EditText) topics.findViewById(R.id.search_text)).setText("周末");
        // 海湾生活 must be gone as well, which proves the rows now come from the keyword's answer and
        // not from the first load.
        await("the topics of 周末", () -> withText(picker, "周末去哪儿") != null && withText(picker, "海湾生活") == null);
        CommunityPages.tap(picker, "周末去哪儿");
        // The picker returns the topic into the content as #name# text.
        await("the picked topic", () -> content.getText().toString().contains("#周末去哪儿#"));
    }

    @Test
    public void aNotesTwoPhotosShowOnItsPageAndItsPlazaCard() throws Exception {
        logIn();
        // Both pictures are real PNGs of one colour at 600×400, matching the size given.
        ArrayList<ImageWithTagsModel> images = onePicture("sea.png", png(Color.BLUE), 600, 400);
        images.addAll(onePicture("sand.png", png(Color.YELLOW), 600, 400));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PublishNotesActivity.launch(host, images);
        PublishNotesActivity editor = Robolectric.buildActivity(PublishNotesActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ((EditText) editor.findViewById(R.id.et_title)).setText("海和沙滩");
        ((EditText) editor.findViewById(R.id.et_comment)).setText("一张海，一张沙滩。");
        assertEquals(200, submit(editor).getStatus());

        // the plaza's card of the note draws its first photo, fetched from the address the upload got
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen posts its setup, so the looper is idled before the tab switch is sent.
        shadowOf(Looper.getMainLooper()).idle();
        // Posting index 0 on this bus key switches the main screen to its first blog tab, the
        // plaza.
        RxBus.getInstance().post("blog_tab_index", 0);
        shadowOf(Looper.getMainLooper()).idle();
        awaitText(main.getWindow().getDecorView(), "海和沙滩");
        View card = withText(main.getWindow().getDecorView(), "海和沙滩");
        // Climbs from the title text to the card view that owns the image view.
        while (!(card instanceof HomeSelectionItemView)) {
            card = (View) card.getParent();
        }
        ImageView cardPhoto = ((HomeSelectionItemView) card).getItemImageView();
        // centre returns 0 until the image view is on screen, so the wait also covers layout.
        await("the card's photo", () -> centre(cardPhoto) == Color.BLUE);
        // its page draws both, a page each, in the order they were picked
        Screens.tap(card);
        RecommendDetailActivity detail = startFrom(main, RecommendDetailActivity.class);
        ViewPager pager = detail.findViewById(R.id.common_view_pager);
        await("the page's first photo", () -> centre(pager) == Color.BLUE);
        // Without smooth scrolling, the second page becomes the shown one at once.
        pager.setCurrentItem(1, false);
        await("the page's second photo", () -> centre(pager) == Color.YELLOW);
    }

    /** A photo of one colour, as a PNG file's bytes. */
    private static byte[] png(int color) {
        // PNG is lossless, so every pixel keeps the exact colour, which the equality checks
        // against BLUE and YELLOW rely on.
        Bitmap photo = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The colour the screen shows amid the view's visible part (0 while none of it is on screen). */
    private static int centre(View view) {
        Rect seen = new Rect();
        View screen = view.getRootView();
        // No visible part yields 0, transparent black, which never equals the colours awaited, so
        // an await keeps polling.
        if (!view.getGlobalVisibleRect(seen)) {
            return 0;
        }
        Bitmap drawn = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(drawn));
        // The centre of the visible rectangle is in window coordinates, which match the bitmap
        // drawn from the root view.
        return drawn.getPixel(seen.centerX(), seen.centerY());
    }

    /** One picture of these bytes and size in the app's files, as the album hands its choice on. */
    static ArrayList<ImageWithTagsModel> onePicture(String name, byte[] bytes, int width, int height) throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        FileOutputStream out = new FileOutputStream(picture);
        // The stream is closed before the path is handed on, so the whole content is on disk when
        // the app reads it.
        out.write(bytes);
        out.close();
        ImageWithTagsModel image = new ImageWithTagsModel();
        image.setData(picture.getPath());
        Img size = new Img();
        size.setWidth(width);
        size.setHeight(height);
        image.setImg(size);
        ArrayList<ImageWithTagsModel> images = new ArrayList<>();
        images.add(image);
        return images;
    }

    /** The first note of the plaza feed, fetched as the plaza page does. */
    static HomeFeedsItemModel plazaFirst() throws Exception {
        List<BlogOriginalDataModel_V2> plaza = new ArrayList<>();
        BlogOriginalRequestBuilder_V2 request = new BlogOriginalRequestBuilder_V2();
        request.setDataCallback(new DataCallback<BlogOriginalDataModel_V2>() {
            @Override
            public void onDataCallback(BlogOriginalDataModel_V2 data) {
                plaza.add(data);
            }
        });
        request.build().submit();
        await("the plaza", () -> !plaza.isEmpty());
        return plaza.get(0).getData().getFeeds().get(0);
    }

    @Test
    public void aFailedPublishsEmptyMessageLeavesLaterToastsWorking() {
        // a failed token request toasts its error's message, which may be null; saving the draft toasts next
        MainThreadPostUtils.toast((String) null);
        // The null message comes first, so the assertion shows that a null toast does not stop the
        // next one from showing.
        MainThreadPostUtils.toast("已保存到草稿箱");
        assertEquals("已保存到草稿箱", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submitIsEnabledOnceTheTitleHasTwoCharacters() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Prefilled content without pictures; the address row shows its placeholder until a place
        // is chosen.
        PublishNotesActivity.launch(host, null, "今天的海很蓝");
        PublishNotesActivity editor = Robolectric.buildActivity(PublishNotesActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertEquals("今天的海很蓝", ((TextView) editor.findViewById(R.id.et_comment)).getText().toString());
        assertEquals("添加地点", ((TextView) editor.findViewById(R.id.tv_user_address)).getText().toString());
        View submit = editor.findViewById(R.id.btn_action);
        EditText title = editor.findViewById(R.id.et_title);
        title.setText("海");
        // The enabled state is updated after the text change, so the looper is idled before each
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        // A one-character title keeps submit disabled; two characters enable it.
        assertFalse(submit.isEnabled());
        title.setText("海边");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(submit.isEnabled());
    }

    @Test
    public void editingOnesNoteFromItsDetailUpdatesItAtTheServer() throws Exception {
        logIn();
        RouterWrapper.open(RuntimeEnvironment.getApplication(), "harbourapp://pangu/articledetail?articleId=p1");
        RecommendDetailActivity detail = start(RecommendDetailActivity.class);
        awaitText(detail.getWindow().getDecorView(), "海边的早晨");
        // "⋮" of the author (the server marks her post editable): 编辑 opens the filled editor
        Screens.tap(detail.getmTitleView().getRightView());
        Screens.tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "编辑"));
        Intent intent = shadowOf(detail).getNextStartedActivity();
        // The editor is told it came from a detail edit, so it edits the existing note p1 instead
        // of creating one.
        assertTrue(intent.getBooleanExtra(PublishNotesActivity.FROM_DETAIL_EDIT_KEY, false));
        PublishNotesActivity editor = Robolectric.buildActivity(PublishNotesActivity.class, intent).setup().get();
        EditText title = editor.findViewById(R.id.et_title);
        assertEquals("海边的早晨", title.getText().toString());
        assertEquals("今天早上去海边散步，太阳刚出来，风很轻。", ((TextView) editor.findViewById(R.id.et_comment)).getText().toString());

        // the editor fetches the note's picture first; published again, it is uploaded anew
        MyDragSortAdapter pictures = (MyDragSortAdapter) Screens.first(editor.getWindow().getDecorView(), DragSortGridView.class).getAdapter();
        // The editor downloads the note's picture to a local file; submitting before that crop
        // data exists would have nothing to upload.
        await("the note's picture", () -> pictures.getData().get(0).getCropData() != null);
        title.setText("海边的清晨");
        assertEquals(200, submit(editor).getStatus());
        HomeFeedsItemModel first = plazaFirst();
        // The same content id shows the edit updated p1 instead of adding a new note.
        assertEquals("p1", first.getContentId());
        assertEquals("海边的清晨", first.getTitle());
        assertTrue(first.getPic().getName().startsWith("http://images.cdn.example/"));
    }

    @Test
    public void editingANoteWhoseFirstPictureIsGoneStillPublishesIt() throws Exception {
        // the server no longer has the note's first picture; the editor fetches the second
        logIn();
        ArrayList<ImageWithTagsModel> images = new ArrayList<>();
        // Two pictures given only by server name and size, with no local data; the first name is
        // one the server does not have.
        for (String name : new String[]{"gone.png", "post-1.png"}) {
            Img img = new Img();
            img.setName("http://api.uat.homeservice.example:8082/files/" + name);
            img.setWidth(600);
            img.setHeight(400);
            ImageWithTagsModel picture = new ImageWithTagsModel();
            picture.setImg(img);
            images.add(picture);
        }
        NoteDraftModel note = new NoteDraftModel();
        // Setting the blog id makes the draft an edit of p1.
        note.setBlogId("p1");
        note.setTitle("海边的清晨");
        note.setContent("太阳刚出来，风很轻。");
        note.setImageWithTagsModels(images);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PublishNotesActivity.launch(host, note);
        PublishNotesActivity editor = Robolectric.buildActivity(PublishNotesActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        MyDragSortAdapter pictures = (MyDragSortAdapter) Screens.first(editor.getWindow().getDecorView(), DragSortGridView.class).getAdapter();
        // Waits on the second picture, the one the server still has, before publishing.
        await("the second picture", () -> pictures.getData().get(1).getCropData() != null);

        assertEquals(200, submit(editor).getStatus());
        assertEquals("海边的清晨", plazaFirst().getTitle());
    }

    /** Taps the editor's submit and waits for the publish result the app posts. */
    private static PublishNoteResult submit(PublishNotesActivity editor) throws Exception {
        // Registers before the tap, so a result posted while the tap runs is not missed.
        List<PublishNoteResult> results = new ArrayList<>();
        Observable<PublishNoteResult> published = RxBus.getInstance().register("publish_success_tag");
        published.subscribe(results::add);
        try {
            Screens.tap(editor.findViewById(R.id.btn_action));
            await("the publish result", () -> !results.isEmpty());
        } finally {
            RxBus.getInstance().unregister("publish_success_tag", published);
        }
        // The first result posted, which for a single tap is this publish's.
        return results.get(0);
    }
}
