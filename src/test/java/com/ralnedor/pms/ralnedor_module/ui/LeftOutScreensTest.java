package com.ralnedor.pms.ralnedor_module.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.miderex.home.support.Screens;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.custom.TwoWayRattingBar;
import com.ralnedor.pms.ralnedor_module.support.BuiltScreens;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.NotificationListActivity;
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

import java.util.Arrays;
import java.util.List;

import backend.support.Backend;

/**
 * The five ui/home, ui/my screens that have no twin (section leftout-ralnedor): each opens with the extras its
 * (left-out) callers pass and shows its title and content; the quick search hands its city to the filter page, whose
 * price bar (custom.TwoWayRattingBar) sets the range it returns, and the hub opens the built ui.ac.mine screens.
 */
@RunWith(RobolectricTestRunner.class)
public class LeftOutScreensTest {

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
        // ui/home/fragment/HomeFragment starts the quick search with the city's id
        LookingFromActivity looking = screens.build(LookingFromActivity.class,
                new Intent(app, LookingFromActivity.class).putExtra("cityId", "sh"));
        assertTrue(texts(looking).toString(), texts(looking).containsAll(Arrays.asList("快速找房", "城市", "筛选")));
        Screens.tap(looking.findViewById(R.id.lookingfrom_list_header_shaixuan));
        ShadowActivity.IntentForResult filter = shadowOf(looking).getNextStartedActivityForResult();
        assertEquals("sh", filter.intent.getStringExtra("cityId"));

        ScreeningForRoomActivity screening = screens.build(ScreeningForRoomActivity.class, filter.intent);
        assertTrue(texts(screening).toString(), texts(screening).containsAll(Arrays.asList("筛选", "清除", "¥0-8000", "显示房型")));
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

        AboutUsActivity about = screens.build(AboutUsActivity.class, new Intent(app, AboutUsActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        ImageView picture = about.findViewById(R.id.img_guanyu);
        assertTrue(picture.isShown() && picture.getDrawable() != null);
        assertEquals(3284 * picture.getWidth() / 751, picture.getHeight());

        BackPswActivity back = screens.build(BackPswActivity.class, new Intent(app, BackPswActivity.class));
        assertTrue(texts(back).toString(), texts(back).containsAll(Arrays.asList("获取验证码", "下一步", "联系客服")));

        MessageNotificationActivity hub = screens.build(MessageNotificationActivity.class,
                new Intent(app, MessageNotificationActivity.class));
        assertTrue(texts(hub).toString(), texts(hub).containsAll(Arrays.asList("消息通知", "我的账单", "预约看房", "我的预订")));
        Screens.tap(hub.findViewById(R.id.rl_message_layout));
        assertEquals(NotificationListActivity.class.getName(),
                shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }
}
