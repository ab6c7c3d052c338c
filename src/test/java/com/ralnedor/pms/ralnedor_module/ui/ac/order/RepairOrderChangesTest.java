package com.ralnedor.pms.ralnedor_module.ui.ac.order;

import static com.ralnedor.pms.ralnedor_module.support.BuiltScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.account.util.MySharedPreferences;
import com.miderex.home.support.Screens;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.RepairOrderListBean;
import com.ralnedor.pms.ralnedor_module.ui.mvp.repair.order.RepairOrderActivity;
import com.ralnedor.pms.ralnedor_module.ui.mvp.repair.order.RepairOrderFragment;
import com.ralnedor.pms.ralnedor_module.ui.mvp.repair.order.detail.RepairOrderStatusActivity;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.support.BuiltScreens;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.processor.PartyOrderListModel;
import com.lzy.okgo.model.Response;
import com.mirero.base.http.BaseErrorCode;
import com.mirero.rpc.http.callback.DataCallback;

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
import java.util.concurrent.atomic.AtomicReference;

import backend.support.Backend;

/**
 * Rating and deleting a repair order change what the order list shows, rating also its progress
 * (ResultObj<Void> answers); the server answers and changes only the logged-in user's orders.
 */
@RunWith(RobolectricTestRunner.class)
public class RepairOrderChangesTest {

    private ActivityController<RepairOrderActivity> screen;

    @Before
    public void setUp() {
        Backend.start();
    }

    /** Lets the screen lay out what changed (the main looper runs the pending layout). */
    private static void layOut() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the orders of 13800000001 and waits for the all-orders tab's two rows (r-1 to rate, r-2 cancelled). */
    private RecyclerView allOrders() throws Exception {
        BuiltScreens.logIn("13800000001");
        RepairOrderActivity.launch(RuntimeEnvironment.getApplication());
        screen = Robolectric.buildActivity(RepairOrderActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        layOut();
        View allTab = null;
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof RepairOrderFragment && f.getArguments().getInt("statusType") == 0) {
                allTab = f.getView();
            }
        }
        RecyclerView list = ((ListLayout) allTab.findViewById(R.id.listLayout)).getRecyclerView();
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        layOut();
        return list;
    }

    @Test
    public void ratingAnOrderDoneAndDeletingACancelledOneShowInTheList() throws Exception {
        RecyclerView list = allOrders();

        // Rating the order to rate (5 stars): the list reloads with it done.
        Screens.tap(list.getChildAt(0).findViewById(R.id.btn_order_evaluate));
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.rb)).setRating(5);
        Screens.tap(rate.findViewById(R.id.btn_submit));
        await(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()) && list.getAdapter().getItemCount() == 2
                && "已完成".equals(((RepairOrderListBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getOrderStatusName()));
        // Its progress (查看进度) shows the rating first, above the filing and the repair.
        layOut();
        Screens.tap(list.getChildAt(0).findViewById(R.id.btn_order_state));
        RepairOrderStatusActivity progress = Robolectric.buildActivity(RepairOrderStatusActivity.class,
                shadowOf(screen.get()).getNextStartedActivity()).setup().get();
        RecyclerView steps = ((ListLayout) progress.findViewById(R.id.listLayout)).getRecyclerView();
        await(() -> steps.getAdapter().getItemCount() == 3);
        layOut();
        assertEquals("已完成", ((TextView) steps.getChildAt(0).findViewById(R.id.tv_status_name)).getText().toString());

        // Deleting the cancelled one: the list reloads without it.
        layOut();
        Screens.tap(list.getChildAt(1).findViewById(R.id.btn_delete));
        await(() -> list.getAdapter().getItemCount() == 1 && "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        List<?> left = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals("r-1", ((RepairOrderListBean) left.get(0)).getRepairOneId());
    }

    @Test
    public void deletingAnOrderTheServerNoLongerHasShowsNoSuccess() throws Exception {
        RecyclerView list = allOrders();
        // The cancelled order goes (from another device) while the list still shows it.
        AtomicReference<String> gone = new AtomicReference<>();
        ApiServer.repairDelete(screen.get(), "r-2", new DialogCallback<ResultObj<Void>>() {
            @Override
            public void onSuccess(Response<ResultObj<Void>> response) {
                gone.set(response.body().getStatus().getCode());
            }
        });
        await(() -> "200".equals(gone.get()));
        Screens.tap(list.getChildAt(1).findViewById(R.id.btn_delete));
        await(() -> list.getAdapter().getItemCount() == 1);
        assertFalse(ShadowToast.showedToast("删除成功"));
    }

    @Test
    public void anotherUsersOrdersAreNeitherAnsweredNorChanged() throws Exception {
        BuiltScreens.logIn("13800000002");
        RepairOrderActivity.launch(RuntimeEnvironment.getApplication());
        screen = Robolectric.buildActivity(RepairOrderActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // The requests of the order screens, for 13800000001's orders.
        AtomicReference<String> deleted = new AtomicReference<>();
        AtomicReference<String> rated = new AtomicReference<>();
        AtomicReference<String> eventOrder = new AtomicReference<>();
        ApiServer.repairDelete(screen.get(), "r-2", new DialogCallback<ResultObj<Void>>() {
            @Override
            public void onSuccess(Response<ResultObj<Void>> response) {
                deleted.set(response.body().getStatus().getCode());
            }
        });
        ApiServer.repairEvaluate(screen.get(), "w-1", 5, "很好", new DialogCallback<ResultObj<Void>>() {
            @Override
            public void onSuccess(Response<ResultObj<Void>> response) {
                rated.set(response.body().getStatus().getCode());
            }
        });
        ApiServer.getPartyOrder("B20260001", new DataCallback<PartyOrderListModel.DataBean.ResultsBean>() {
            @Override
            public void onDataCallback(PartyOrderListModel.DataBean.ResultsBean data) {
                eventOrder.set(data.getBillNo());
            }

            @Override
            public void onFailCallback(BaseErrorCode errorCode) {
                eventOrder.set(String.valueOf(errorCode));
            }
        });
        await(() -> deleted.get() != null && rated.get() != null && eventOrder.get() != null);
        assertEquals("500", deleted.get());
        assertEquals("500", rated.get());
        assertEquals(String.valueOf(BaseErrorCode.HttpStatusError), eventOrder.get());
        assertEquals("2", Backend.stored("repairOrders", "repairOneId", "r-1", "orderStatus"));
        assertEquals("r-2", Backend.stored("repairOrders", "repairOneId", "r-2", "repairOneId"));
    }
}
