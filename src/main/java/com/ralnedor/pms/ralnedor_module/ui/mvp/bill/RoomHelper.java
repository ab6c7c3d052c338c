/*
 * Loads the house list and hands it to the bill screen by posting it on EventBus under
 * bill_list_result, rather than returning it. One shared instance holds the isReqNetWord flag that
 * blocks repeat requests. A request that yields rooms leaves the flag set, while an empty result
 * or an error clears it and posts an empty list. onDestroy clears the flag so a later request goes
 * to the network again.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.bill;

import android.app.Activity;

import com.ralnedor.pms.ralnedor_module.bean.HouseInformationBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj2;
import com.ralnedor.pms.ralnedor_module.bean.base.ResutlList;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.simple.eventbus.EventBus;

public class RoomHelper {

    private static RoomHelper instance = null;

    private RoomHelper() {
    }

    public static RoomHelper getInstance() {
        if (instance == null) {
            instance = new RoomHelper();
        }
        return instance;
    }

    public void onDestroy() {
        isReqNetWord = false;
    }

    /**
     * Sorts the list in place, in ascending order of rent status.
     */
    private void initSortByTypeMin(List<HouseInformationBean> list) {
        Collections.sort(list, new Comparator<HouseInformationBean>() {
            @Override
            public int compare(HouseInformationBean houseInformationBean, HouseInformationBean houseInformationBean1) {
                return Integer.valueOf(houseInformationBean.getRentStatus()).compareTo(Integer.valueOf(houseInformationBean1.getRentStatus()));
            }
        });
    }


    /**
     * True while a request is pending, and after one has delivered rooms; cleared on an empty
     * result, on error or by onDestroy.
     */
    boolean isReqNetWord = false;

    public void requestHouseListData(final Activity activity) {
        if (isReqNetWord) {
            return;
        }
        isReqNetWord = true;
        ApiServer.getHouseInformationList(activity, new DialogCallback<ResultObj2<ResutlList<HouseInformationBean>>>() {

            @Override
            public void onSuccess(Response<ResultObj2<ResutlList<HouseInformationBean>>> response) {
                ResultObj2<ResutlList<HouseInformationBean>> result = response.body();
                // Body, data and list must each be non-empty. Returning here keeps the flag set,
                // so later calls are skipped until onDestroy.
                if (EmptyUtils.isNotEmpty(result)) {
                    ResutlList<HouseInformationBean> data = result.getData();
                    if (EmptyUtils.isNotEmpty(data)) {
                        List<HouseInformationBean> list = data.getList();
                        if (EmptyUtils.isNotEmpty(list)) {
                            EventBus.getDefault().post(list, "bill_list_result");
                            return;
                        }
                    }
                }
                // Reaching this point means no rooms arrived, so the flag is cleared and an empty
                // list is posted, which makes the screen hide its room bar.
                isReqNetWord = false;
                EventBus.getDefault().post(new ArrayList<>(), "bill_list_result");
            }

            @Override
            public void onError(Response<ResultObj2<ResutlList<HouseInformationBean>>> response) {
                super.onError(response);
                // An error ends the same way as an empty result: the flag is cleared and an empty
                // list is posted.
                isReqNetWord = false;
                EventBus.getDefault().post(new ArrayList<>(), "bill_list_result");
            }
        });
    }

}
