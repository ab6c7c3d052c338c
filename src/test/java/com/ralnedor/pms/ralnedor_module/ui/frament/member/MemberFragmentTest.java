package com.ralnedor.pms.ralnedor_module.ui.frament.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.common.WebViewActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.taidi.ResrveWashMachineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job A21 (and the A19 entry): the Services tab and its tiles. */
@RunWith(RobolectricTestRunner.class)
public class MemberFragmentTest {

    private FragmentActivity host;

    private void showServicesTab() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MemberFragment()).commitNow();
    }

    private Intent tapTile(int id) {
        host.findViewById(id).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void servicesTabShowsItsTiles() {
        showServicesTab();
        for (int id : new int[]{R.id.banner, R.id.rl_blank_xiyi, R.id.rl_blank_weixiu, R.id.rl_blank_move,
                R.id.rl_blank_baojie, R.id.rl_blank_soprts, R.id.rl_blank_miaozhao, R.id.rl_blank_anquan}) {
            assertNotNull(host.findViewById(id));
        }
    }

    @Test
    public void webTilesOpenTheWebPageUnderTheirTitle() {
        showServicesTab();
        Intent move = tapTile(R.id.rl_blank_move);
        assertEquals(WebViewActivity.class.getName(), move.getComponent().getClassName());
        assertEquals("搬家服务", move.getStringExtra("title"));
        assertEquals("保洁服务", tapTile(R.id.rl_blank_baojie).getStringExtra("title"));
        assertEquals("运动健康", tapTile(R.id.rl_blank_soprts).getStringExtra("title"));
    }

    @Test
    public void laundryTileOpensThePickupScreen() {                         // A19
        MySharedPreferences.getInstance().setUserId("u-1001");
        showServicesTab();
        assertEquals(ResrveWashMachineActivity.class.getName(), tapTile(R.id.rl_blank_xiyi).getComponent().getClassName());
    }
}
