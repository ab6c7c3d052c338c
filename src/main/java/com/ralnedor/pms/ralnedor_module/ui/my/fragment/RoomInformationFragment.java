/*
 * Displays eight text fields of a room record: initView looks up the views once, and
 * setFragmentData copies its eight arguments into them. The other lifecycle hooks do nothing.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.fragment;

import android.view.View;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseFragment;

public class RoomInformationFragment extends BaseFragment {
    private TextView tv_room_bianhao,tv_room_qizhi,tv_room_chengjiao,tv_room_fukuan,tv_room_shouzu,tv_room_zujin,tv_room_yajin,tv_room_jingbanren;
    private String projectName;


    @Override
    public int getInitId() {
        return R.layout.fragment_room_information;
    }

    @Override
    public void initView(View view) {

        tv_room_bianhao = view.findViewById(R.id.tv_room_bianhao);
        tv_room_qizhi = view.findViewById(R.id.tv_room_qizhi);
        tv_room_chengjiao = view.findViewById(R.id.tv_room_chengjiao);
        tv_room_fukuan = view.findViewById(R.id.tv_room_fukuan);
        tv_room_shouzu = view.findViewById(R.id.tv_room_shouzu);
        tv_room_zujin = view.findViewById(R.id.tv_room_zujin);
        tv_room_yajin = view.findViewById(R.id.tv_room_yajin);
        tv_room_jingbanren = view.findViewById(R.id.tv_room_jingbanren);



    }
    /**
     * Must be called after initView has filled the view fields. Arguments map to views by position
     * only, so quyuCName lands in tv_room_bianhao and chaoxiang in tv_room_jingbanren.
     */
    public void setFragmentData(String quyuCName,String huxingName, String roomTypeName, String roomNo, String xingshi, String zhaungxiu, String area, String chaoxiang){
        tv_room_bianhao.setText(quyuCName);
        tv_room_qizhi.setText(huxingName);
        tv_room_chengjiao.setText(roomTypeName);
        tv_room_fukuan.setText(roomNo);
        tv_room_shouzu.setText(xingshi);
        tv_room_zujin.setText(zhaungxiu);
        tv_room_yajin.setText(area);
        tv_room_jingbanren.setText(chaoxiang);
    }
    @Override
    public void initData() {

    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initLinstener() {

    }
}
