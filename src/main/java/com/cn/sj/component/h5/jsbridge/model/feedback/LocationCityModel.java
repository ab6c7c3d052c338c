/*
 * Feedback whose data is the city item found by name for the last known location's city.
 */
package com.cn.sj.component.h5.jsbridge.model.feedback;

import com.cn.brivono.manager.CityManagerHook;
import com.cn.brivono.manager.CnLocationManager;
import com.cn.brivono.model.CityItemModel;
import com.cn.brivono.model.CnLocation;
import com.mirero.jsbridge.model.BaseFeedbackModel;

/**
 * 城市模型信息
 */
public class LocationCityModel extends  BaseFeedbackModel<CityItemModel>{

    public LocationCityModel() {
        CnLocation location = CnLocationManager.getInstance().getLastLocation();
        // With no location, it returns early without calling initFail, so data keeps its default.
        if (location == null) {
            return;
        }
        data = CityManagerHook.getInstance().getCityByName(location.getCity());
    }

}
