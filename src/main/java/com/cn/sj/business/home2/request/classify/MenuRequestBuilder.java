/*
 * Builds the request for the discovery menu, which has no caller-set fields. Its parameters are
 * the base ones plus the last known latitude and longitude when available. getObservable wraps a
 * fresh builder in an RxJava Observable. It runs the synchronous request on the io scheduler and
 * delivers the MenuModel on the Android main thread.
 */
package com.cn.sj.business.home2.request.classify;

import com.cn.brivono.manager.CnLocationManager;
import com.cn.brivono.model.CnLocation;
import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.classify.MenuModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

public class MenuRequestBuilder extends CnHttpRequestBuilder<MenuModel> {

    public MenuRequestBuilder() {
        setMethod(0);
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/v1/na-uis/feed/discovery";
    }


    @Override
    protected Class<MenuModel> getResponseClass() {
        return MenuModel.class;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);

        // As in the category request, a location failure is printed and swallowed, so the menu
        // request still goes out without coordinates.
        try {
            CnLocation cnLocation = CnLocationManager.getInstance().getLastLocation();
            if (null != cnLocation){
                params.put("latitude", cnLocation.getLatitude());
                params.put("longitude", cnLocation.getLongitude());
            }
        } catch ( Exception e ){
            e.printStackTrace();
        }
    }


    /**
     * 获取分类数据
     */
    public static io.reactivex.Observable<MenuModel> getObservable() {
        // The Observable is cold: each subscription builds a new MenuRequestBuilder and sends its
        // own request, then emits one MenuModel and completes.
        return io.reactivex.Observable
                .create(new ObservableOnSubscribe<MenuModel>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<MenuModel> emitter) throws Exception {
                        // submitSync().get() blocks until the response arrives, which is why
                        // subscribeOn moves the work to the io scheduler. An exception thrown here
                        // is passed by Observable.create to the subscriber's onError.
                        MenuModel menuModel = new MenuRequestBuilder()
                                .build()
                                .submitSync()
                                .get();
                        emitter.onNext(menuModel);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
