/*
 * Renders coupon cards in the list_youhui_item layout through BaseQuickAdapter, which calls
 * convert once per visible Coupon and reuses holders. It also posts a request to claim a coupon
 * for the stored user. convert formats the reduction amount, the rent range the coupon applies to,
 * the expiry date, the house name, up to three rent-term discount tiers parsed from the reduce
 * strategy, and a status button. toReceiptCoupon does not depend on the displayed data: it sends
 * the activity id, reports the server's message as a toast and leaves the adapter's list
 * unchanged.
 */
package com.ralnedor.pms.ralnedor_module.ui.home.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.Coupon;
import com.ralnedor.pms.ralnedor_module.bean.ResultArray;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.utils.HttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 领取优惠券
 */
public class MyCouponReceiptAdapter extends BaseQuickAdapter<Coupon, BaseViewHolder> {

    Context context;

    public MyCouponReceiptAdapter(Context context, @Nullable List<Coupon> datas) {
        // The layout id is handed to BaseQuickAdapter, which inflates it for each row holder.
        super(R.layout.list_youhui_item, datas);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, Coupon item) {
        TextView tv_money = helper.getView(R.id.tv_lci_money);
        String max_value = "0";
        // A missing amount falls back to "0", so the card never shows an empty price.
        if (StringUtils.nonEmpty(item.getMaxreduceStrategy())) {
            max_value = item.getMaxreduceStrategy();
        }
        // Three nested small tags shrink the yen sign relative to the amount; e.g. a strategy of
        // "200" renders as a small ¥ followed by 200.
        String moneyTxt = "<small><small><small>" + "&yen;" + "</small></small></small>" + max_value;
        tv_money.setText(Html.fromHtml(moneyTxt));

        TextView tv_range = helper.getView(R.id.tv_lci_range);
        String min_value = "0";
        // max_value is reused here for the ceiling rent and reset to "0"; e.g. floor "1000" with
        // no ceiling gives "月租金在 1000 - 0 可使用".
        max_value = "0";
        if (StringUtils.nonEmpty(item.getFloorRent())) {
            min_value = item.getFloorRent();
        }
        if (StringUtils.nonEmpty(item.getCeilRent())) {
            max_value = item.getCeilRent();
        }
        tv_range.setText("月租金在 " + min_value + " - " + max_value + " 可使用");
        TextView tv_time = helper.getView(R.id.tv_lci_time);
        if (StringUtils.nonEmpty(item.getEndDate())) {
            tv_time.setText("有效期至 " + item.getEndDate());
        } else {
            tv_time.setText("有效期：暂无");
        }
        TextView tv_address = helper.getView(R.id.tv_lci_address);
        if (StringUtils.nonEmpty(item.getHouseItemName())) {
            tv_address.setText(item.getHouseItemName());
        } else {
            tv_address.setText("");
        }
        TextView tv_content_one = helper.getView(R.id.tv_lci_content_one);
        TextView tv_content_two = helper.getView(R.id.tv_lci_content_two);
        TextView tv_content_three = helper.getView(R.id.tv_lci_content_three);
        // These lines are cleared first because holders are reused; a tier missing from this
        // coupon would otherwise keep the previous row's text.
        tv_content_one.setText("");
        tv_content_two.setText("");
        tv_content_three.setText("");
        // The format is tiers joined by "@", each "months:amount". For example,
        // "0:100@6:200@12:300" fills the three lines with 100, 200 and 300; a null strategy fills
        // none. Keys other than 0, 6 and 12 are ignored, and a matched key needs a
        // colon and an amount after it.
        String[] entries = (item.getReduceStrategy() == null ? "" : item.getReduceStrategy()).split("@");
        for (int i = 0; i < entries.length; i++) {
            // When a key repeats, the later entry overwrites the earlier entry's text on the same
            // line.
            String one_two = entries[i];
            String[] entry = one_two.split(":");
            if ("0".equals(entry[0])) {
                tv_content_one.setText("1、租期＜6月，每月租金减免" + entry[1] + "；");
            } else if ("6".equals(entry[0])) {
                tv_content_two.setText("2、6月≤租期＜12月，每月租金减免" + entry[1] + "；");
            } else if ("12".equals(entry[0])) {
                tv_content_three.setText("3、租期≥12月以上，每个月租金减免" + entry[1] + "；");
            }
        }
        Button bt_one = helper.getView(R.id.btn_lci_button);
        // The button is made visible before the status checks because a reused holder may have
        // been hidden by an earlier row.
        bt_one.setVisibility(View.VISIBLE);
        // Under status "1" the button follows countStatus: "0" is red, "1" and "2" are gray with
        // their labels, and any other value hides it. Status "2" shows a gray stopped label, and
        // any other status hides the button.
        if ("1".equals(item.getStatus())) {
            if ("0".equals(item.getCountStatus())) {
                bt_one.setText("未使用");
                helper.setBackgroundRes(R.id.btn_lci_button, R.drawable.red_btn);
            } else if ("1".equals(item.getCountStatus())) {
                bt_one.setText("已使用");
                helper.setBackgroundRes(R.id.btn_lci_button, R.drawable.gray_btn);
            } else if ("2".equals(item.getCountStatus())) {
                bt_one.setText("已过期");
                helper.setBackgroundRes(R.id.btn_lci_button, R.drawable.gray_btn);
            } else {
                bt_one.setVisibility(View.GONE);
            }
        } else if ("2".equals(item.getStatus())) {
            bt_one.setText("已停用");
            helper.setBackgroundRes(R.id.btn_lci_button, R.drawable.gray_btn);
        } else {
            bt_one.setVisibility(View.GONE);
        }


    }

    /**
     * 领取优惠券
     */
    public void toReceiptCoupon(String activityId) {
        // The body is a single form field named data that holds the JSON of activityId, the user
        // id from MySharedPreferences and a fixed gcid.
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", activityId);
        map.put("userid", MySharedPreferences.getInstance().getUserId());
        map.put("gcid", "021137");
        Map<String, String> params = new HashMap<>();
        String json = ZJson.toJSONMap(map);
        params.put("data", json);
        PostRequest<String> couponReceipt = OkGo.<String>post(UrlPath.COUPON_RECEIPT)
                .params(params);
        // Tagging the request with the context lets OkGo cancel it by that tag.
        couponReceipt.tag(context).execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network failure only shows a generic toast; the request is not retried.
                ToastUtil.getInstance().toastCentent(R.string.MSG_NET_ERROR);
            }

            @Override
            public void onSuccess(final Response<String> response) {

                // Parsing and toasts run on the UI thread; fastjson is given the Gson TypeToken's
                // Type to build ResultArray<Coupon>.
                HttpUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ResultArray<Coupon> tResultObj = JSON.parseObject(response.body(), new TypeToken<ResultArray<Coupon>>() {
                            }.getType());
                            // Both a 200 code and any other code show the server's status message,
                            // so the user sees the outcome text either way.
                            if ("200".equals(tResultObj.getStatus().getCode())) {
                                ToastUtil.getInstance().toastCentent(tResultObj.getStatus().getMsg());
                            } else {
                                ToastUtil.getInstance().toastCentent(tResultObj.getStatus().getMsg());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }
}
