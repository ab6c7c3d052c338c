package com.ralnedor.pms.ralnedor_module.ui.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.ReairUserInfo;
import com.ralnedor.pms.ralnedor_module.ui.ac.member.ProposalActivity;
import com.ralnedor.pms.ralnedor_module.ui.mvp.bill.MyBillActivity2;
import com.ralnedor.pms.ralnedor_module.ui.mvp.chat.ChatActivity;
import com.ralnedor.pms.ralnedor_module.ui.mvp.notice.MessageNotificationActivity;
import com.ralnedor.pms.ralnedor_module.ui.mvp.notice.NoticeDetails;
import com.ralnedor.pms.ralnedor_module.ui.mvp.notice.NoticeType;
import com.ralnedor.pms.ralnedor_module.ui.mvp.repair.RepairServiceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Jobs A12, A13, A15, A16, A23: bills, repair request, message centre, feedback and chat screens. */
@RunWith(RobolectricTestRunner.class)
public class ServiceScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        MySharedPreferences sp = MySharedPreferences.getInstance();
        sp.setUserId("u-1001");
        sp.setJwt("jwt-1001");
        sp.setPhone("13800000001");
    }

    private <T extends Activity> T openStarted(Class<T> cls) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void billsOpenWithPendingAndHistoryTabs() {                    // A12
        MyBillActivity2.launch(app);
        MyBillActivity2 bills = openStarted(MyBillActivity2.class);
        assertEquals(2, ((ViewPager) bills.findViewById(R.id.mybill_viewpager)).getAdapter().getCount());
        assertNotNull(bills.findViewById(R.id.mybill_tablayout));
    }

    @Test
    public void repairRequestOpensForTheUsersRoom() {                     // A13
        ReairUserInfo room = new ReairUserInfo();
        room.setHouseName("望京公寓 1-502");
        room.setZukeName("张三");
        room.setZukePhone("13800000001");
        ArrayList<ReairUserInfo> rooms = new ArrayList<>();
        rooms.add(room);
        RepairServiceActivity.launch(app, rooms);
        RepairServiceActivity repair = openStarted(RepairServiceActivity.class);
        for (int id : new int[]{R.id.item_room_select, R.id.item_repair_region, R.id.item_repair_type, R.id.edit, R.id.btn_submit}) {
            assertNotNull(repair.findViewById(id));
        }
    }

    @Test
    public void messageCentreAndASubjectShowTheirLists() {                 // A15
        MessageNotificationActivity.launch(app);
        assertNotNull(openStarted(MessageNotificationActivity.class).findViewById(R.id.listLayout));
        NoticeDetails.launch(app, NoticeType.bill.getType());
        assertNotNull(openStarted(NoticeDetails.class).findViewById(R.id.listLayout));
    }

    @Test
    public void feedbackAndChatShowTheirInputs() {                         // A16, A23
        ProposalActivity proposal = Robolectric.buildActivity(ProposalActivity.class, new Intent(app, ProposalActivity.class)).setup().get();
        assertNotNull(proposal.findViewById(R.id.et_proposal_proposal));
        assertNotNull(proposal.findViewById(R.id.btn_proposal_submit));

        ChatActivity.launch(app);
        ChatActivity chat = openStarted(ChatActivity.class);
        assertNotNull(chat.findViewById(R.id.chat_bottom_controller));
        assertNotNull(chat.findViewById(R.id.recyclerView));
    }
}
