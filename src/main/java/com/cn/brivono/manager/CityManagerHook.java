/*
 * getCityByName matches a name against a city list that is fetched once over HTTP and cached in
 * the singleton, and falls back to the city saved through CityUtil. Loading the list blocks the
 * caller for up to five seconds while a background thread does the work. A successful load is kept
 * for the life of the process, and a failed one is retried on the next lookup. Every lookup
 * returns a new CityItemModel that carries the name it was asked for.
 */
package com.cn.brivono.manager;

import android.text.TextUtils;

import com.cn.account.util.CityUtil;
import com.cn.brivono.model.CityItemModel;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.mirero.base.config.GlobalConfig;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * Looks cities up by name in the app's city list (the one the home page loads); the chosen city
 * (CityUtil) answers when the list could not be had.
 */
public class CityManagerHook {

    private static final CityManagerHook INSTANCE = new CityManagerHook();

    /** The app's cities, loaded once; null until a load succeeded. */
    private CityItemModel[] mCities;

    public static CityManagerHook getInstance() {
        return INSTANCE;
    }

    /**
     * The city of that name, or null for no name. Names match when one starts with the other (a
     * located "深圳市" matches the list's "深圳"). Its id is the listed city's id, else the chosen
     * city's id when the names match, else empty.
     */
    public CityItemModel getCityByName(String cityName) {
        if (TextUtils.isEmpty(cityName)) {
            return null;
        }
        // The result keeps the caller's name rather than the listed one, so a longer name comes
        // back unchanged with the listed city's id.
        CityItemModel model = new CityItemModel();
        model.setCityName(cityName);
        model.setCityId("");
        // The first match in list order wins, so a short name that is a prefix of several cities
        // takes the first of them.
        for (CityItemModel city : getCities()) {
            if (sameCity(cityName, city.getCityName())) {
                model.setCityId(city.getCityId());
                return model;
            }
        }
        // The fallback runs only when no listed city matched, which includes an empty list after a
        // failed load.
        String currentName = CityUtil.getCurrentCityName(GlobalConfig.getAppContext());
        if (sameCity(cityName, currentName)) {
            model.setCityId(CityUtil.getCurrentCityId(GlobalConfig.getAppContext()));
        }
        return model;
    }

    private static boolean sameCity(String name, String other) {
        // Prefix match in either direction: "Lon" and "London" match. An empty other never
        // matches, and the caller has already ruled out an empty name.
        return !TextUtils.isEmpty(other) && (name.startsWith(other) || other.startsWith(name));
    }

    /**
     * The city list, from the request the home page makes (GITYLISTURL). The bridge answers at
     * once, so the first call fetches it off the main thread and waits for it (5 s at most); a
     * failed load answers an empty list and is tried again on the next call.
     */
    private synchronized CityItemModel[] getCities() {
        // The method is synchronized, so a second caller waits for the first load instead of
        // starting another; once a list is cached, no request is made.
        if (mCities == null) {
            FutureTask<CityItemModel[]> load = new FutureTask<>(new Callable<CityItemModel[]>() {
                @Override
                public CityItemModel[] call() throws Exception {
                    FormBody body = new FormBody.Builder()
                            .add("data", "{\"gcid\":\"" + ApiServer.GCID + "\"}").build();
                    // Synchronous call on the worker thread. A failed request, a missing body or a
                    // missing result or list field throws, and get below reports that as an
                    // ExecutionException.
                    String answer = OkGo.getInstance().getOkHttpClient()
                            .newCall(new Request.Builder().url(UrlPath.GITYLISTURL).post(body).build())
                            .execute().body().string();
                    return new Gson().fromJson(new JsonParser().parse(answer).getAsJsonObject()
                            .getAsJsonObject("result").get("list"), CityItemModel[].class);
                }
            });
            new Thread(load).start();
            try {
                // On timeout the worker keeps running but its result is discarded. mCities stays
                // null, as it also does when the list parses as null, so the next call fetches
                // again.
                mCities = load.get(5, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An empty array instead of null lets the caller iterate without a check.
        return mCities != null ? mCities : new CityItemModel[0];
    }
}
