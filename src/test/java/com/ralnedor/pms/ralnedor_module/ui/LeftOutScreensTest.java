package com.ralnedor.pms.ralnedor_module.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.miderex.home.support.Screens;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.custom.TwoWayRattingBar;
import com.ralnedor.pms.ralnedor_module.support.BuiltScreens;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.RoomDetailsActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.MyBillActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.NotificationListActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.SetPswActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.YuDingActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.YuYueActivity;
import com.ralnedor.pms.ralnedor_module.ui.home.activity.LookingFromActivity;
import com.ralnedor.pms.ralnedor_module.ui.home.activity.ScreeningForRoomActivity;
import com.ralnedor.pms.ralnedor_module.ui.my.activity.AboutUsActivity;
import com.ralnedor.pms.ralnedor_module.ui.my.activity.BackPswActivity;
import com.ralnedor.pms.ralnedor_module.ui.my.activity.MessageNotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import backend.support.Backend;

/**
 * The five ui/home, ui/my screens that have no twin (section leftout-ralnedor): each opens with the extras its
 * (left-out) callers pass and shows its title and content from the server; the quick search lists the city's room
 * types and hands its city to the filter page, whose layouts and price bar (custom.TwoWayRattingBar) set what it
 * returns; the password reset gets a code and stores the new password (a wrong code is refused); the hub opens the
 * built ui.ac.mine screens with the renter's bills, viewings and reservations (a reservation's room opens with its
 * details).
 */
@RunWith(RobolectricTestRunner.class)
public class LeftOutScreensTest {

    private static final String PHONE = "13800000001";
    private final Application app = RuntimeEnvironment.getApplication();
    private final BuiltScreens screens = new BuiltScreens();

    private static List<String> texts(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return Screens.visibleTexts(activity.getWindow().getDecorView());
    }

    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void theFiveOpenWithTheirCallersExtras() {
        Backend.start();
        BuiltScreens.logIn(PHONE);
        // ui/home/fragment/HomeFragment starts the quick search with the city's id: the city's room types
        LookingFromActivity looking = screens.build(LookingFromActivity.class,
                new Intent(app, LookingFromActivity.class).putExtra("cityId", "310100"));
        assertTrue(texts(looking).toString(), texts(looking).containsAll(Arrays.asList("快速找房", "城市", "筛选")));
        List<String> types = Arrays.asList("一室户（2人已预约）", "海湾公寓", "一室户35m²", "¥3200起", "两室一厅（1人已预约）");
        BuiltScreens.await(() -> texts(looking).containsAll(types));
        Screens.tap(looking.findViewById(R.id.lookingfrom_list_header_shaixuan));
        ShadowActivity.IntentForResult filter = shadowOf(looking).getNextStartedActivityForResult();
        assertEquals("310100", filter.intent.getStringExtra("cityId"));

        // the filter page's layouts from the server; ticking one counts its room types
        ScreeningForRoomActivity screening = screens.build(ScreeningForRoomActivity.class, filter.intent);
        assertTrue(texts(screening).toString(), texts(screening).containsAll(Arrays.asList("筛选", "清除", "¥0-8000", "显示房型")));
        BuiltScreens.await(() -> texts(screening).containsAll(Arrays.asList("一室户", "两室一厅")));
        ListView layouts = screening.findViewById(R.id.mListViewRoomType);
        assertTrue(Screens.seen(layouts.getChildAt(0)));
        layouts.performItemClick(layouts.getChildAt(0), 0, 0);
        BuiltScreens.await(() -> texts(screening).contains("显示1套房型"));
        // the right handle dragged from the bar's end to its middle (TwoWaySlideBar: handles 30 px below its top; it
        // reports its values when drawn, so each event is followed by the frame a device would draw)
        TwoWayRattingBar bar = screening.findViewById(R.id.mSeekbar);
        float y = 30 + (bar.getHeight() - 32) / 2f;
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() - 1, y);
        touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth() / 2f, y);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y);
        assertTrue(texts(screening).toString(), texts(screening).contains("¥0-4000"));
        Screens.tap(screening.findViewById(R.id.btn_screening_xianshi));
        assertTrue(screening.isFinishing());
        assertEquals(4000, shadowOf(screening).getResultIntent().getIntExtra("maxPrice", 0));
        // back on the quick search, the room types of that layout up to 4000
        shadowOf(looking).receiveResult(filter.intent, Activity.RESULT_OK, shadowOf(screening).getResultIntent());
        BuiltScreens.await(() -> texts(looking).contains("一室户（2人已预约）") && !texts(looking).contains("两室一厅（1人已预约）"));

        AboutUsActivity about = screens.build(AboutUsActivity.class, new Intent(app, AboutUsActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        ImageView picture = about.findViewById(R.id.img_guanyu);
        assertTrue(picture.isShown() && picture.getDrawable() != null);
        assertEquals(3284 * picture.getWidth() / 751, picture.getHeight());

        MessageNotificationActivity hub = screens.build(MessageNotificationActivity.class,
                new Intent(app, MessageNotificationActivity.class));
        assertTrue(texts(hub).toString(), texts(hub).containsAll(Arrays.asList("消息通知", "我的账单", "预约看房", "我的预订")));
        Screens.tap(hub.findViewById(R.id.rl_message_layout));
        assertEquals(NotificationListActivity.class.getName(),
                shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        // the renter's pending bill, her viewing, her reservation, whose room opens with its details
        MyBillActivity bills = screens.build(MyBillActivity.class, opened(hub, R.id.rl_zhangdan_layout));
        BuiltScreens.await(() -> texts(bills).containsAll(Arrays.asList("海湾公寓 1-502", "2026-12-01", "房租")));
        YuYueActivity viewings = screens.build(YuYueActivity.class, opened(hub, R.id.rl_yuyue_layout));
        BuiltScreens.await(() -> texts(viewings).contains("2026-12-20 10:00"));
        YuDingActivity bookings = screens.build(YuDingActivity.class, opened(hub, R.id.rl_yuding_layout));
        ListView booked = bookings.findViewById(R.id.yuding_list_view);
        BuiltScreens.await(() -> booked.getChildCount() > 0);
        assertTrue(Screens.seen(booked.getChildAt(0)));
        booked.performItemClick(booked.getChildAt(0), 0, 0);
        RoomDetailsActivity room = screens.build(RoomDetailsActivity.class, shadowOf(bookings).getNextStartedActivity());
        BuiltScreens.await(() -> texts(room).containsAll(Arrays.asList("3层301室", "朝南", "朝南，带阳台")));

        // the password reset: the server texts a code, the typed one opens the new password's page, which stores it
        BackPswActivity back = screens.build(BackPswActivity.class, new Intent(app, BackPswActivity.class));
        assertTrue(texts(back).toString(), texts(back).containsAll(Arrays.asList("获取验证码", "下一步", "联系客服")));
        SetPswActivity set = newPasswordSent(back, true);
        BuiltScreens.await(set::isFinishing);
        assertEquals("harbour2027", Backend.stored("users", "phone", PHONE, "password"));
    }

    @Test
    public void aWrongResetCodeIsRefusedByTheServer() {
        Backend.start();
        String password = Backend.stored("users", "phone", PHONE, "password");
        // the new password's page opens as for the right code; the server refuses the code sent with the password
        SetPswActivity set = newPasswordSent(screens.build(BackPswActivity.class, new Intent(app, BackPswActivity.class)), false);
        BuiltScreens.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(set.isFinishing());
        assertEquals(password, Backend.stored("users", "phone", PHONE, "password"));
    }

    /**
     * Asks the reset page for a code to PHONE, types the texted one or another, and sends a new password from the page
     * that it opens.
     */
    private SetPswActivity newPasswordSent(BackPswActivity back, boolean textedCode) {
        ((EditText) back.findViewById(R.id.et_backPsw_phone)).setText(PHONE);
        Screens.tap(back.findViewById(R.id.btn_backPsw_code));
        BuiltScreens.await(() -> Backend.smsCode(PHONE) != null);
        // the screen takes the typed code once the answer has landed; the server checks it with the new password
        BuiltScreens.awaitAnswers();
        String texted = Backend.smsCode(PHONE);
        ((EditText) back.findViewById(R.id.et_backPsw_psw)).setText(textedCode ? texted : "000000".equals(texted) ? "111111" : "000000");
        while (shadowOf(back).getNextStartedActivity() != null) {
            // screens the earlier screens started
        }
        Screens.tap(back.findViewById(R.id.btn_backPsw_backPsw));
        Intent setIntent = shadowOf(back).getNextStartedActivity();
        assertEquals(PHONE, setIntent.getStringExtra("phone"));
        SetPswActivity set = screens.build(SetPswActivity.class, setIntent);
        ((EditText) set.findViewById(R.id.et_setPsw_phone)).setText("harbour2027");
        ((EditText) set.findViewById(R.id.et_setPsw_psw)).setText("harbour2027");
        Screens.tap(set.findViewById(R.id.btn_setPsw_setPsw));
        return set;
    }

    /** Taps the hub's row and gives the screen it starts. */
    private static Intent opened(Activity hub, int row) {
        Screens.tap(hub.findViewById(row));
        return shadowOf(hub).getNextStartedActivity();
    }

    @Test
    public void aRoomTheServerDoesNotHaveLeavesNoLoadingDialogOverItsPage() {
        Backend.start();
        screens.build(RoomDetailsActivity.class, new Intent(app, RoomDetailsActivity.class).putExtra("houseid", "room-gone"));
        BuiltScreens.awaitAnswers();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }
}
