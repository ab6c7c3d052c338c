/*
 * Builds MyTopicItemView against the application's resources under Robolectric; getInstance must
 * return a view, which needs its layout present in the resources the test runtime loads.
 */
package com.miderex.home;

import static org.junit.Assert.assertNotNull;

import android.widget.FrameLayout;

import com.cn.sj.business.home2.view.MyTopicItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The layouts linked by aapt reach Robolectric: a first-commit view inflates its own layout. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void inflatesLayoutFromAppResources() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        MyTopicItemView view = MyTopicItemView.getInstance(RuntimeEnvironment.getApplication(), root);
        assertNotNull(view);
    }
}
