package com.ralnedor.pms.ralnedor_module.ui.ac.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.RepairOrderListBean;
import com.ralnedor.pms.ralnedor_module.ui.mvp.repair.order.RepairOrderActivity;
import com.ralnedor.pms.ralnedor_module.ui.mvp.repair.order.RepairOrderFragment;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import backend.support.Backend;

/** Job A14: rating and deleting a repair order change what the order list shows (ResultObj<Void> answers). */
@RunWith(RobolectricTestRunner.class)
public class RepairOrderChangesTest {

    private ActivityController<RepairOrderActivity> screen;

    @Before
    public void setUp() {
        Backend.start();
        MySharedPreferences sp = MySharedPreferences.getInstance();
        sp.setUserId("10001");
        sp.setJwt("jwt-10001");
        sp.setPhone("13800000001");
    }

    @After
    public void tearDown() {
        if (screen != null) {
            screen.destroy();
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void ratingAnOrderDoneAndDeletingACancelledOneShowInTheList() throws Exception {
        RepairOrderActivity.launch(RuntimeEnvironment.getApplication());
        screen = Robolectric.buildActivity(RepairOrderActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        layOut(screen.get().findViewById(R.id.pager));
        View allTab = null;
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof RepairOrderFragment && f.getArguments().getInt("statusType") == 0) {
                allTab = f.getView();
            }
        }
        RecyclerView list = ((ListLayout) allTab.findViewById(R.id.listLayout)).getRecyclerView();
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        layOut(list);

        // Rating the order to rate (5 stars): the list reloads with it done.
        list.getChildAt(0).findViewById(R.id.btn_order_evaluate).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.rb)).setRating(5);
        rate.findViewById(R.id.btn_submit).performClick();
        await(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()) && list.getAdapter().getItemCount() == 2
                && "已完成".equals(((RepairOrderListBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getOrderStatusName()));

        // Deleting the cancelled one: the list reloads without it.
        layOut(list);
        list.getChildAt(1).findViewById(R.id.btn_delete).performClick();
        await(() -> list.getAdapter().getItemCount() == 1);
        List<?> left = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals("r-1", ((RepairOrderListBean) left.get(0)).getRepairOneId());
    }
}
