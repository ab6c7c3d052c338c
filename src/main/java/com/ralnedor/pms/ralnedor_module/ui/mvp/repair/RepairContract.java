/*
 * Contract for the repair request screen: the view shows region and type pickers, a loading
 * indicator, and the photo grid that the presenter rebuilds.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.repair;

import com.ralnedor.pms.ralnedor_module.base.BasePresenter;
import com.ralnedor.pms.ralnedor_module.base.BaseView;
import com.ralnedor.pms.ralnedor_module.bean.RepairRegionInfo;
import com.ralnedor.pms.ralnedor_module.bean.RepairTypeInfo;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class RepairContract {

    interface IPresenter extends BasePresenter {
    }

    public interface IView extends BaseView {

        void openReairRegionDialog(ArrayList<RepairRegionInfo> reairRegionInfos);

        void openReairTypeDialog(ArrayList<RepairTypeInfo> reairTypeInfos);
        void showLoading();
        void dismissLoading();
        /**
         * Receives the presenter's own grid list, add tile included, after each change.
         */
        void setNewData(List<LocalMedia> selectList);
    }
}
