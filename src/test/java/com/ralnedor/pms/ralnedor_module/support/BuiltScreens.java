package com.ralnedor.pms.ralnedor_module.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The screens a test builds; destroyed after the test so none keeps its bus subscriptions or static flags. */
public class BuiltScreens {

    private final List<ActivityController<?>> screens = new ArrayList<>();

    public <T extends Activity> T build(Class<T> cls, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    public void destroyAll() {
        for (ActivityController<?> screen : screens) {
            screen.destroy();
        }
    }

    /** Late server answers (other tabs, reloads) land here, not in the next test after the screens went. */
    public void settleAndDestroyAll() throws InterruptedException {
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        destroyAll();
    }
}
