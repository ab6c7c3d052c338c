/*
 * Shows a room's details in eight text views found in initView. setFragmentData writes its
 * arguments in parameter order into those views, and each write is guarded by a null check. The
 * area is formatted by DecimalUtil.formatDouble2ToStr and suffixed with "m²".
 */
package com.ralnedor.pms.ralnedor_module.ui.frament.mine;

import android.view.View;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseFragment;
import com.ralnedor.pms.ralnedor_module.util.DecimalUtil;

/**
 * 房间信息
 */
public class RoomInformationFragment extends BaseFragment {


    private TextView tv_room_bianhao;
    private TextView tv_room_qizhi;
    private TextView tv_room_chengjiao;
    private TextView tv_room_fukuan;
    private TextView tv_room_shouzu;
    private TextView tv_room_zujin;
    private TextView tv_room_yajin;
    private TextView tv_room_jingbanren;
    private String projectName;


    @Override
    public int getInitId() {
        return R.layout.fragment_room_information;
    }

    @Override
    public void initView(View mView) {

        tv_room_bianhao = (TextView) mView.findViewById(R.id.tv_room_bianhao);
        tv_room_qizhi = (TextView) mView.findViewById(R.id.tv_room_qizhi);
        tv_room_chengjiao = (TextView) mView.findViewById(R.id.tv_room_chengjiao);
        tv_room_fukuan = (TextView) mView.findViewById(R.id.tv_room_fukuan);
        tv_room_shouzu = (TextView) mView.findViewById(R.id.tv_room_shouzu);
        tv_room_zujin = (TextView) mView.findViewById(R.id.tv_room_zujin);

        tv_room_yajin = (TextView) mView.findViewById(R.id.tv_room_yajin);
        tv_room_jingbanren = (TextView) mView.findViewById(R.id.tv_room_jingbanren);

    }

    /**
     * Any view that is still null because initView has not run is skipped, so that field is left
     * unset. The values are not stored, so a call made too early is lost. The arguments map in
     * order onto the views: tenantName goes to tv_room_qizhi, startTime to tv_room_chengjiao,
     * endTime to tv_room_fukuan, status to tv_room_shouzu and basicRent to tv_room_zujin.
     */
    public void setFragmentData(String roomNO, String tenantName, String startTime, String endTime, String status, String basicRent, String area, String sellName) {

        if (tv_room_bianhao != null) {
            tv_room_bianhao.setText(roomNO);
        }

        if (tv_room_qizhi != null) {
            tv_room_qizhi.setText(tenantName);
        }

        if (tv_room_chengjiao != null) {
            tv_room_chengjiao.setText(startTime);
        }

        if (tv_room_fukuan != null) {
            tv_room_fukuan.setText(endTime);
        }

        if (tv_room_shouzu != null) {
            tv_room_shouzu.setText(status);
        }

        if (tv_room_zujin != null) {
            tv_room_zujin.setText(basicRent);
        }

        if (tv_room_yajin != null) {
            // area goes through formatDouble2ToStr before "m²" is appended, so the unit always
            // follows the formatted number.
            tv_room_yajin.setText(DecimalUtil.formatDouble2ToStr(area) + "m²");
        }

        if (tv_room_jingbanren != null) {
            tv_room_jingbanren.setText(sellName);
        }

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
