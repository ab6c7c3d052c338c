/*
 * Home screen fragment with an auto-rotating image banner and five service tiles. onInflated finds
 * the views, loads the banner, attaches listeners, hides the toolbar items and makes the status
 * bar translucent. onClick first requires a stored user id: without one any tile opens login, and
 * with one the tile's id picks an activity to start or a toast to show.
 */
package com.ralnedor.pms.ralnedor_module.ui.member.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.component.afwrapper.fragment.CnBaseAsyncFragment;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.ui.member.activity.ProposalActivity;
import com.ralnedor.pms.ralnedor_module.ui.my.activity.BaoJieServiceActivity;
import com.ralnedor.pms.ralnedor_module.ui.my.activity.LoginActivity;
import com.ralnedor.pms.ralnedor_module.ui.my.activity.WeiXiuActivity;
import com.ralnedor.pms.ralnedor_module.util.GlideImageLoader;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.youth.banner.Banner;

import java.util.ArrayList;

public class MemberFragment extends CnBaseAsyncFragment implements View.OnClickListener{



    CustomTool customTool;
    private RelativeLayout rl_blank_baojie;
    Banner banner;

    ArrayList<Object> arrayList;

    private RelativeLayout rl_blank_weixiu;
    private RelativeLayout rl_blank_banjia;
    private RelativeLayout rl_blank_tousu;
    private RelativeLayout rl_blank_jianyi;

    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {
        // initView must run first, because every later step uses the fields it assigns.
        initView(contentView);
        initData();
        initListener();
        initToolBar();

        initWindow();
    }

    private void initData() {
        arrayList = new ArrayList<>();
        // Five drawable resource ids are boxed into the list as Integers; the loop bound of 5
        // matches the array length.
        final int [] integers = {R.drawable.banner1,R.drawable.banner2,R.drawable.banner3,R.drawable.banner4,R.drawable.banner5};
        for (int i=0;i<5;i++){
            arrayList.add(integers[i]);
        }
        banner.setImages(arrayList);
        // The banner passes each list entry, a resource id here, to this loader to fill its image
        // views.
        banner.setImageLoader(new GlideImageLoader());
        // Each slide stays up for 5000 ms, that is 5 seconds, before the banner advances.
        banner.setDelayTime(5000);
        // Starts only after the images, loader and delay are set, so rotation begins with the full
        // configuration.
        banner.start();

    }

    private void initListener() {

        rl_blank_baojie.setOnClickListener(this);
        rl_blank_weixiu.setOnClickListener(this);
        rl_blank_banjia.setOnClickListener(this);
        rl_blank_tousu.setOnClickListener(this);
        rl_blank_jianyi.setOnClickListener(this);

    }

    private void initView(View contentView) {
        customTool = (CustomTool)contentView.findViewById(R.id.customTool);
        banner = (Banner)contentView.findViewById(R.id.banner);
        rl_blank_baojie = (RelativeLayout)contentView.findViewById(R.id.rl_blank_baojie);
        rl_blank_weixiu = (RelativeLayout)contentView.findViewById(R.id.rl_blank_weixiu);
        rl_blank_banjia = (RelativeLayout)contentView.findViewById(R.id.rl_blank_banjia);
        rl_blank_tousu = (RelativeLayout)contentView.findViewById(R.id.rl_blank_tousu);
        rl_blank_jianyi = (RelativeLayout)contentView.findViewById(R.id.rl_blank_jianyi);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_blank_memberfragment;
    }



    /**
     * Nothing is loaded asynchronously; all content is set up in onInflated.
     */
    @Override
    protected void onStartLoading() {

    }

    public void initToolBar(){
        // Passes false for all six visibility flags the custom toolbar takes.
        customTool.initViewsVisible(false,false,false,false,false,false);
    }


    @Override
    public void onClick(View v) {
        // Stays null for tiles that show a toast or do nothing, so the check below starts no
        // activity for them.
        Intent intent =null;
        int id = v.getId();
        // A null user id sends every tap to login, whichever tile was tapped.
        if(MySharedPreferences.getInstance().getUserId() !=null){
            if (id==R.id.rl_blank_baojie){
                intent = new Intent(getActivity(), BaoJieServiceActivity.class);
            }
            if (id==R.id.rl_blank_weixiu){
                intent = new Intent(getActivity(), WeiXiuActivity.class);
            }
            if (id==R.id.rl_blank_banjia){
                ToastUtil.getInstance().toastCentent("敬请期待",getActivity());
            }
            if (id==R.id.rl_blank_tousu){
                intent = new Intent(getActivity(), ProposalActivity.class);
            }
            if (id==R.id.rl_blank_jianyi){

            }
        }else {
            LoginActivity.launch(getActivity());
        }

        // Only tiles that built an intent launch a screen; the login branch launches its own.
        if (intent !=null){
            startActivity(intent);
        }

    }
    //设置透明状态栏，支持4.4以上版本

    private void initWindow(){
        // The translucent-status flag exists from API 19 on. It is set on the host activity's
        // window, so it applies to that whole activity, not just this fragment.
        if(Build.VERSION.SDK_INT >= 19) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
