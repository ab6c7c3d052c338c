package com.cn.brivono.manager;

import android.text.TextUtils;

import com.cn.account.util.CityUtil;
import com.cn.brivono.model.CityItemModel;
import com.mirero.base.config.GlobalConfig;

/**
 * Looks cities up by name; the id is known for the city the user chose (CityUtil).
 */
public class CityManagerHook {

    private static final CityManagerHook INSTANCE = new CityManagerHook();

    public static CityManagerHook getInstance() {
        return INSTANCE;
    }

    /**
     * The city of that name, or null for no name. Its id is the chosen city's id when the names
     * match (a located "上海市" matches a chosen "上海"), else empty.
     */
    public CityItemModel getCityByName(String cityName) {
        if (TextUtils.isEmpty(cityName)) {
            return null;
        }
        CityItemModel model = new CityItemModel();
        model.setCityName(cityName);
        String currentName = CityUtil.getCurrentCityName(GlobalConfig.getAppContext());
        if (!TextUtils.isEmpty(currentName) && (cityName.startsWith(currentName) || currentName.startsWith(cityName))) {
            model.setCityId(CityUtil.getCurrentCityId(GlobalConfig.getAppContext()));
        } else {
            model.setCityId("");
        }
        return model;
    }
}
