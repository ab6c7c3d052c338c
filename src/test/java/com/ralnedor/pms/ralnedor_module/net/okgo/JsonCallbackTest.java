/*
 * Feeds canned HTTP 200 responses to convertResponse of anonymous JsonCallback and DialogCallback
 * subclasses. Each subclass carries the wrapper type as its type argument. The tests check how
 * each wrapper is filled from the JSON: ResultObj with a status object, ResultObj2 with a string
 * status, and DataObj with an int status. A failed status inside the JSON is still converted and
 * handed over, while a body that is not JSON throws. The last test calls onStart and onFinish
 * directly to check when DialogCallback shows its dialog.
 */
package com.ralnedor.pms.ralnedor_module.net.okgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;

import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.entity.ResultList;
import com.lzy.okgo.model.Response;
import com.ralnedor.pms.ralnedor_module.bean.CommunityInfo;
import com.ralnedor.pms.ralnedor_module.bean.Coupon;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj2;
import com.ralnedor.pms.ralnedor_module.bean.base.ResutlList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

/** The answer wrappers as JsonCallback/DialogCallback read them from the server's JSON. */
@RunWith(RobolectricTestRunner.class)
public class JsonCallbackTest {

    /**
     * Builds a 200 response around the given body. No request is sent: okhttp's builder needs a
     * request, protocol, code and message, and the URL only fills the request.
     */
    private static okhttp3.Response http(String json) {
        return new okhttp3.Response.Builder()
                .request(new Request.Builder().url("http://api.uat.homeservice.example:8082/pms/v2/x").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), json)).build();
    }

    @Test
    public void resultObjPageIsReadIntoTheCallersType() throws Throwable {
        DialogCallback<ResultObj<ResutlList<Coupon>>> cb = new DialogCallback<ResultObj<ResutlList<Coupon>>>() {
            @Override
            public void onSuccess(Response<ResultObj<ResutlList<Coupon>>> response) {
            }
        };
        ResultObj<ResutlList<Coupon>> obj = cb.convertResponse(http(
                "{\"status\":{\"code\":\"200\",\"msg\":\"\"},\"result\":{\"totalPage\":3,"
                        + "\"list\":[{\"id\":\"c1\",\"houseItemName\":\"港湾一号\"}]}}"));
        assertEquals("200", obj.getStatus().getCode());
        // totalPage 3 and a one-item list are read into the nested ResutlList of Coupon.
        assertEquals(3, obj.getResult().getTotalPage());
        Coupon coupon = obj.getResult().getList().get(0);
        assertEquals("c1", coupon.getId());
        assertEquals("港湾一号", coupon.getHouseItemName());
    }

    @Test
    public void failedStatusStillReachesTheCallerWithItsMessage() throws Throwable {
        JsonCallback<ResultObj<ResutlList<Coupon>>> cb = new JsonCallback<ResultObj<ResutlList<Coupon>>>() {
            @Override
            public void onSuccess(Response<ResultObj<ResutlList<Coupon>>> response) {
            }
        };
        // The HTTP code is still 200; the failure exists only in status.code, and conversion
        // returns the object rather than throwing.
        ResultObj<ResutlList<Coupon>> obj = cb.convertResponse(http("{\"status\":{\"code\":\"500\",\"msg\":\"优惠券已领完\"}}"));
        assertEquals("500", obj.getStatus().getCode());
        assertEquals("优惠券已领完", obj.getStatus().getMsg());
        // The absent "result" key leaves the result null.
        assertNull(obj.getResult());
    }

    @Test
    public void resultObj2CarriesAStringStatusAndData() throws Throwable {
        JsonCallback<ResultObj2<CommunityInfo>> cb = new JsonCallback<ResultObj2<CommunityInfo>>() {
            @Override
            public void onSuccess(Response<ResultObj2<CommunityInfo>> response) {
            }
        };
        // The JSON key is spelled "houstItem" to match the getHoustItem accessor of CommunityInfo.
        ResultObj2<CommunityInfo> obj = cb.convertResponse(http(
                "{\"status\":\"200\",\"message\":\"ok\",\"data\":{\"houstItem\":{\"hiItemName\":\"港湾一号\"}}}"));
        assertEquals("200", obj.getStatus());
        assertEquals("ok", obj.getMessage());
        assertEquals("港湾一号", obj.getData().getHoustItem().getHiItemName());
    }

    @Test
    public void dataObjKeepsItsIntStatusMessageAndMoreFlag() throws Throwable {
        JsonCallback<DataObj<ResultList<Coupon>>> cb = new JsonCallback<DataObj<ResultList<Coupon>>>() {
            @Override
            public void onSuccess(Response<DataObj<ResultList<Coupon>>> response) {
            }
        };
        DataObj<ResultList<Coupon>> ok = cb.convertResponse(http(
                "{\"status\":200,\"message\":\"\",\"isMore\":true,\"data\":{\"pages\":2,\"list\":[{\"id\":\"c2\"}]}}"));
        // DataObj's status is an int, so it is compared as 200 rather than "200".
        assertEquals(200, ok.getStatus());
        assertTrue(ok.isMore());
        assertEquals(2, ok.getData().getPages());
        assertEquals("c2", ok.getData().getList().get(0).getId());

        // a refused request is still handed over, so the screen can show the server's message
        DataObj<ResultList<Coupon>> refused = cb.convertResponse(http("{\"status\":401,\"message\":\"请先登录\"}"));
        assertEquals(401, refused.getStatus());
        assertEquals("请先登录", refused.getMessage());
        // With no "isMore" key the flag reads false, and with no "data" key the data is null.
        assertFalse(refused.isMore());
        assertNull(refused.getData());
    }

    @Test
    public void bodyThatIsNotTheTypeFails() {
        JsonCallback<ResultObj2<CommunityInfo>> cb = new JsonCallback<ResultObj2<CommunityInfo>>() {
            @Override
            public void onSuccess(Response<ResultObj2<CommunityInfo>> response) {
            }
        };
        // Both an HTML error page and an empty body are expected to throw from convertResponse.
        for (String body : new String[]{"<html>502 Bad Gateway</html>", ""}) {
            try {
                cb.convertResponse(http(body));
                fail("no error for: " + body);
            } catch (Throwable expected) {
                // OkGo hands a conversion failure to onError
            }
        }
    }

    @Test
    public void dialogCallbackShowsItsDialogOnlyWhileTheRequestRuns() {
        // A real, resumed activity gives DialogCallback a window to show its dialog in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogCallback<String> cb = new DialogCallback<String>(activity) {
            @Override
            public void onSuccess(Response<String> response) {
            }
        };
        // onStart is called directly with a null request.
        cb.onStart(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // onFinish must dismiss the same dialog that onStart showed.
        cb.onFinish();
        assertFalse(dialog.isShowing());

        // no dialog without an activity, or when the caller asks for none
        ShadowDialog.reset();
        new DialogCallback<String>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onSuccess(Response<String> response) {
            }
        }.onStart(null);
        // The false argument asks for no dialog even though an activity is given.
        new DialogCallback<String>(activity, false) {
            @Override
            public void onSuccess(Response<String> response) {
            }
        }.onStart(null);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
