/*
 * Sends ad tracking calls on its own thread, one after another, for each non-null model in the
 * list given to the constructor. Each call is built from the model's URL and impression id, sent
 * synchronously and waited on before the next one starts, so a slow call delays the rest. An
 * exception on one item is swallowed and the loop goes on to the next.
 */
package com.cn.sj.business.advertise.utils;

import com.cn.sj.business.advertise.model.AdTrackingModel;
import com.cn.sj.business.advertise.request.AdCommercialTrackRequestBuilder;
import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.base.utils.HttpUtils;
import com.mirero.rpc.http.callback.DataFuture;
import com.mirero.rpc.http.volley.ApiRequest;
import com.mirero.volley.DefaultRetryPolicy;

import java.util.List;

public class TrackTask extends Thread {

    private List<AdTrackingModel> list = null;

    public TrackTask(List<AdTrackingModel> list) {
        this.list = list;
    }

    @Override
    public void run() {
        // A null list ends the thread at once without sending anything.
        if (list == null) {
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            AdTrackingModel model = list.get(i);
            if (model == null) {
                continue;
            }
            try {
                AdCommercialTrackRequestBuilder builder = new AdCommercialTrackRequestBuilder();
                builder.setUrl(model.getUrl());
                builder.setImpressionId(model.getImpressionId());
                ApiRequest<BaseErrorModel> request = builder.build();
                request.setRetryPolicy(new DefaultRetryPolicy(15000, 15000, 2, 1.0F));
                DataFuture<BaseErrorModel> future = request.submitSync();
                if(future != null){
                    // A failed tracking call shows no error toast.
                    future.setIsNeedToastError(false);
                    // get blocks this worker thread until the response or the failure arrives.
                    BaseErrorModel result  = future.get();
                    if (result != null) {
                        // Any exception from the status check lands in the catch below and is
                        // ignored like a network failure.
                        HttpUtils.checkStatusCode(result.getStatus());
                    }
                }
            } catch (Exception e) {
                // tracking failures are ignored
            }
        }
    }
}
