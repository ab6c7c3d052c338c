package com.cn.sj.tmpcheck;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.cn.sj.common.dialog.FfpayCommonTwoBtnDialog;
import com.cn.sj.common.dialog.HintDialog;
import com.cn.sj.common.view.CommonTextItemView;
import com.cn.sj.debug.PsModule;
import com.cn.sj.lib.base.view.dialog.CommonSingleBtnDialog;
import com.cn.sj.lib.base.view.dialog.CommonSingleBtnDialogEx;
import com.cn.sj.lib.base.view.dialog.CommonTwoBtnDialog;
import com.cn.sj.lib.base.view.dialog.NobackCommonTwoBtnDialog;
import com.cn.sj.lib.base.view.tips.TipsType;
import com.cn.sj.lib.base.view.toast.CustomToastView;
import com.cn.sj.lib.base.view.widget.CommodityNoMoreTipsView;
import com.cn.sj.lib.base.view.widget.CommonItemView;
import com.cn.sj.lib.base.view.widget.CountDownButton;
import com.cn.sj.widget.FreshFooterViewByLoadAnimation;
import com.cn.sj.widget.FreshHeadViewByLoadAnimation;
import com.cn.sj.widget.HarbourFlowLayout;
import com.cn.sj.widget.InputDoorLockPasswordView;
import com.cn.sj.widget.NoLoadUserDataView;
import com.cn.sj.widget.PhoneCodeView;
import com.cn.sj.widget.SmartRefreshLayoutByLoadAnimation;
import com.cn.sj.widget.tablayout.SegmentTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InflateAllTest {
    @Test
    public void all() {
        PsModule.init(RuntimeEnvironment.getApplication());
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Context c = a;
        for (TipsType t : TipsType.values()) { if (t.createTips(c) != null) assertNotNull(t.name(), t.createTips(c).getView()); }
        assertNotNull(CommonTextItemView.newInstance(c));
        assertNotNull(new CommonItemView(c));
        assertNotNull(CustomToastView.newInstance(c));
        assertNotNull(CommodityNoMoreTipsView.newInstance(c));
        assertNotNull(new NoLoadUserDataView(c));
        InputDoorLockPasswordView d = new InputDoorLockPasswordView(c, null); d.setNums(4);
        new FreshHeadViewByLoadAnimation(c); new FreshFooterViewByLoadAnimation(c);
        new SmartRefreshLayoutByLoadAnimation(c); new PhoneCodeView(c); new HarbourFlowLayout(c);
        SegmentTabLayout s = new SegmentTabLayout(c); s.setTabData(new String[]{"a","b"}); s.setCurrentTab(1);
        new CountDownButton(c);
        new HintDialog(c, "msg").showDialog();
        FragmentActivity fa = a;
        new CommonTwoBtnDialog().setDTitle("t").setDDes("d").setDLeft("l").setDRight("r").showD(fa.getSupportFragmentManager());
        new NobackCommonTwoBtnDialog().showD(fa.getSupportFragmentManager());
        new CommonSingleBtnDialog().showD(fa.getSupportFragmentManager());
        new CommonSingleBtnDialogEx().showD(fa.getSupportFragmentManager());
        new FfpayCommonTwoBtnDialog().showD(fa.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fa.getSupportFragmentManager().getFragments().size() >= 5);
    }
}
