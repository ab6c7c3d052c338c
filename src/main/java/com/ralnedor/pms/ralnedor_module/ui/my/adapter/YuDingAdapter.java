/*
 * Binds a tenant's reservation rows to list items and runs each row's next step: handing off to
 * contract signing once the deposit is paid, or taking the deposit payment. getView fills a fresh
 * row per call, and the button's meaning depends on the row's zukePayType. Payment runs
 * showPayPop, then requestPaymentOrder, then either Alipay through PayHelper or WeChat through
 * wxPay. WeChat results come back over an RxBus subscription opened in the constructor, which
 * updates the shared listBean field, so that field must hold the row last chosen for payment.
 * Owners should call onDestroy to clear that subscription.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cn.sj.lib.share.Constants;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.CommonResult;
import com.ralnedor.pms.ralnedor_module.bean.ResultObj;
import com.ralnedor.pms.ralnedor_module.custom.pop.PayMenuPop;
import com.ralnedor.pms.ralnedor_module.event.Event;
import com.ralnedor.pms.ralnedor_module.event.RxBus;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.pay.zhifubao.PayHelper;
import com.ralnedor.pms.ralnedor_module.pay.zhifubao.PayResult;
import com.ralnedor.pms.ralnedor_module.ui.my.activity.YuDingActivity;
import com.ralnedor.pms.ralnedor_module.ui.my.entity.YuDingBean;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class YuDingAdapter extends BaseAdapter implements View.OnClickListener {

    Context context;
    /**
     * Backing rows, read by index in getView and by size in getCount, so it must be non-null; the
     * constructor stores the caller's raw list without copying or type checking.
     */
    ArrayList<YuDingBean.ResultBean.ListBean> arrayList;
    /**
     * Replaced each time a phone popup opens; the popup's click handlers dismiss through this
     * field, so they act on the most recent popup.
     */
    private PopupWindow popupWindow;
    private PayMenuPop mPayMenuPop;
    /**
     * 微信的一个包装类
     */
    private IWXAPI mIWXAPI;
    /**
     * RxBus的CompositeDisposable
     */
    private CompositeDisposable disposable;

    /**
     * Optional sign callback; while it is null, pressing the sign button does nothing.
     */
    private onSignContractCheck signContractCheck;
    /**
     * Row picked at the last pay click, written before the pay menu opens and read later by the
     * WeChat result handler in eventInit.
     */
    private YuDingBean.ResultBean.ListBean listBean;

    /**
     * Subscribing starts at construction, so every adapter instance holds an RxBus subscription
     * until onDestroy clears it.
     */
    public YuDingAdapter(Context context, ArrayList arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        eventInit();
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row view and holder are built on every call, so every visibility, text and
        // listener below is set from scratch for this position.
        View itemView = LayoutInflater.from(context).inflate(R.layout.list_item_yuyue, null);
        final ViewHolder viewHolder = new ViewHolder(itemView);


        // zukePayType must be non-null since equals is called on it; "1" means the deposit is
        // paid, so the row offers signing, hides the auto-cancel notice and shows the deadline
        // block, while any other value offers payment.
        final String zukePayType = arrayList.get(position).getZukePayType();
        if (zukePayType.equals("1")) {
            viewHolder.btn_yuyue_zhifu.setText("去签约");
            viewHolder.tv_yuyue_quxiao.setVisibility(View.GONE);
            viewHolder.ly_yuyue_jiezhi.setVisibility(View.VISIBLE);
        } else {
            viewHolder.btn_yuyue_zhifu.setText("去支付");
            viewHolder.tv_yuyue_quxiao.setVisibility(View.VISIBLE);
            viewHolder.ly_yuyue_jiezhi.setVisibility(View.GONE);
        }
        // getPicObj must be non-null; the image is loaded only for a non-empty URL, otherwise the
        // view keeps whatever the layout defines.
        String middle = arrayList.get(position).getPicObj().getBig();

        if (!TextUtils.isEmpty(middle)) {
            Glide.with(BaseUtil.getContext()).load(middle).into(viewHolder.img_yuyue_icon);
        }


        // oldTime goes into the auto-cancel notice as returned, with no default.
        String shi = arrayList.get(position).getHouse().getShi();
        String oldTime = arrayList.get(position).getOldTime();
        String ting = arrayList.get(position).getHouse().getTing();
        String chaoxiang = arrayList.get(position).getHouse().getChaoxiang();
        String mianji = arrayList.get(position).getHouse().getMianji();
        // 关闭
        viewHolder.tv_yuyue_quxiao.setText(oldTime + "分钟未支付将自动取消预订");


        // Empty fields get placeholders before the summary is joined, e.g. name "A", shi "2", ting
        // empty, chaoxiang "南", mianji "35" gives "A·2室0厅·朝南·35㎡".
        if (TextUtils.isEmpty(shi)) {
            shi = "0";
        }
        if (TextUtils.isEmpty(ting)) {
            ting = "0";
        }
        if (TextUtils.isEmpty(chaoxiang)) {
            chaoxiang = "-";
        }
        if (TextUtils.isEmpty(mianji)) {
            mianji = "0";
        }

        String houseItemName = arrayList.get(position).getHouse().getHouseItemName();

        viewHolder.tv_yuyue_fangqing.setText(houseItemName + "·" + shi + "室" + ting + "厅·朝" + chaoxiang + "·" + mianji + "㎡");

        // An empty rent shows as "￥0/月"; the deposit amount below is inserted as returned, with no
        // default.
        String zujin = arrayList.get(position).getHouse().getZujin();
        if (TextUtils.isEmpty(zujin)) {
            zujin = "0";
        }
        viewHolder.tv_yuding_pic.setText("￥" + zujin + "/月");
        viewHolder.tv_yuyue_pic.setText("订金:￥" + arrayList.get(position).getMoney() + "元");


        String louCeng = arrayList.get(position).getHouse().getLoucengA();
        String fangNo = arrayList.get(position).getHouse().getFangNo();
        String fangjianName = arrayList.get(position).getHouse().getFangjianName();

        // Placeholders again, e.g. floor "5", empty room number and room name "B" give "5层0室·B";
        // an empty room name leaves nothing after the dot.
        if (TextUtils.isEmpty(louCeng)) {
            louCeng = "0";
        }
        if (TextUtils.isEmpty(fangNo)) {
            fangNo = "0";
        }
        if (TextUtils.isEmpty(fangjianName)) {
            fangjianName = "";
        }
        viewHolder.tv_yuyue_dizhi.setText(louCeng + "层" + fangNo + "室·" + fangjianName);

        arrayList.get(position).getPicObj();


        viewHolder.tv_yuyue_cont.setText(arrayList.get(position).getHouse().getQuyuCName());

        viewHolder.tv_yuyue_jiezhitime.setText(arrayList.get(position).getEndtime());

        // 支付
        viewHolder.btn_yuyue_zhifu.setVisibility(View.VISIBLE);

        // 取消预定
        viewHolder.btn_yuyue_quxiao.setOnClickListener(this);

        // 联系房东
        viewHolder.btn_yuyue_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View phoneView = LayoutInflater.from(context).inflate(R.layout.popuwinder_phone, null);
                showPhonePopup(phoneView, viewHolder.tv_yuyue_jiezhitime, position);
            }
        });
        // zukePayType was captured when the row was bound, so the branch follows the state shown
        // on screen at that time.
        viewHolder.btn_yuyue_zhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zukePayType.equals("1")) {
                    if (signContractCheck != null) {
                        // Passes the house id and the reservation id, in that order, to the sign
                        // callback.
                        signContractCheck.onSignContractCheck_(arrayList.get(position).getHouse().getId(), arrayList.get(position).getId());
                    }
                } else {
                    // Storing the row in the field first lets a later WeChat success event mark
                    // this same row as paid.
                    listBean = arrayList.get(position);
                    showPayPop(v, listBean);
                }
            }
        });
        return itemView;
    }

    /**
     * Shows a full-screen confirm-call popup and dims the activity window to 0.4 alpha while it is
     * up; the call button, the close icon and the dismiss listener each restore alpha to 1. The
     * context must be a YuDingActivity, or the cast below throws.
     */
    private void showPhonePopup(View view, View vicinityView, final int position) {
        // Created at wrap size, then widened to full screen before showing.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button btn_popu_phone = (Button) view.findViewById(R.id.btn_popu_phone);
        TextView apartment_phone = (TextView) view.findViewById(R.id.apartment_phone);
        apartment_phone.setText("确定拨打："+arrayList.get(position).getHouseItemPhone());
        ImageView img_popuwinder_close = (ImageView) view.findViewById(R.id.img_popuwinder_close);

        //获取当前界面的activity对象
        final YuDingActivity yuDingActivity = (YuDingActivity) context;

        WindowManager.LayoutParams lp = yuDingActivity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        yuDingActivity.getWindow().setAttributes(lp);
        btn_popu_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Alpha is restored before dismissing; the dismiss listener restores it again,
                // which is harmless.
                final WindowManager.LayoutParams lp = yuDingActivity.getWindow().getAttributes();
                lp.alpha = 1f;
                yuDingActivity.getWindow().setAttributes(lp);
                popupWindow.dismiss();
                // The number is read from the row again at click time and dialled after the popup
                // has closed.
                callPhone(arrayList.get(position).getHouseItemPhone());
            }
        });
        img_popuwinder_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final WindowManager.LayoutParams lp = yuDingActivity.getWindow().getAttributes();
                lp.alpha = 1f;
                yuDingActivity.getWindow().setAttributes(lp);
                popupWindow.dismiss();
            }
        });
        // Being focusable lets the popup receive key input such as back.
        popupWindow.setFocusable(true);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(vicinityView, Gravity.CENTER, 0, 0);
        // Registered after showing; it covers dismissals that bypass both buttons and puts the
        // window back to full opacity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //让popupwindow关闭时设置为原来的不透明
                WindowManager.LayoutParams lp = yuDingActivity.getWindow().getAttributes();
                lp.alpha = 1f;
                yuDingActivity.getWindow().setAttributes(lp);
            }
        });


    }

    /**
     * 调起电话
     *
     * @param phoneNumber
     */
    public void callPhone(String phoneNumber) {
        // ACTION_CALL dials straight away and needs the CALL_PHONE permission; any failure is
        // caught and only printed, so the user sees no message.
        Intent intent;
        try {
            intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phoneNumber));
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * One handler is shared by every row's cancel button; it only shows a toast asking the user to
     * contact service, and no cancellation is sent.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_yuyue_quxiao) {
            ToastUtil.getInstance().toastCentent("请联系社区客服");
        }
    }

    /**
     * Builds a new PayMenuPop on each click; paySubmit receives the chosen method as an int.
     */
    private void showPayPop(View view, final YuDingBean.ResultBean.ListBean listBean) {
        mPayMenuPop = new PayMenuPop(context);

        mPayMenuPop.setPayPopListener(new PayMenuPop.PayPopListener() {
            @Override
            public void close() {
                // Dismisses only while showing, so a repeated close does nothing.
                if (mPayMenuPop != null && mPayMenuPop.isShowing())
                    mPayMenuPop.dismiss();
            }

            @Override
            public void paySubmit(int payType) {

                // Values come from the row passed in; the popup is dismissed before validation, so
                // a failed check leaves only the error toast.
                String userPhone = listBean.getZukePhone();
                String zukeName = listBean.getZukeName();
                String houseid = listBean.getHouse().getId();
                String endtime = listBean.getEndtime();
                mPayMenuPop.dismiss();

                // House id, tenant name and phone must be non-empty; endtime is sent without a
                // check.
                if (EmptyUtils.isEmpty(houseid) || EmptyUtils.isEmpty(zukeName) || EmptyUtils.isEmpty(userPhone)) {
                    ToastUtil.getInstance().toastCentent("支付错误", context);
                    return;
                }

                // 1 selects Alipay, 2 selects WeChat; any other value sends an empty type, and on
                // success the response then takes the non-Alipay branch.
                String type = "";
                if (payType == 1) {
                    ToastUtil.getInstance().toastCentent("正在调起支付宝...", context);
                    type = "zhifubao";
                } else if (payType == 2) {
                    ToastUtil.getInstance().toastCentent("正在调起微信支付...", context);
                    type = "weixin";
                }
                // This listener is used only on the Alipay path; the WeChat outcome arrives
                // through the RxBus event instead.
                requestPaymentOrder(houseid, zukeName, userPhone, endtime,listBean.getId(), type,new PayHelper.PayListener() {
                    @Override
                    public void onPaySucceed(PayResult resultStatus) {
                        // Marking the row as paid locally makes the rebuilt row offer signing
                        // without a reload.
                        listBean.setZukePayType("1");
                        notifyDataSetChanged();
                        ToastUtil.getInstance().toastCentent("支付成功", context);
                    }

                    @Override
                    public void onPayCancel() {
                        ToastUtil.getInstance().toastCentent("支付取消", context);
                    }

                    @Override
                    public void onPayFail() {
                        ToastUtil.getInstance().toastCentent("支付失败", context);
                    }
                });
            }
        });
        mPayMenuPop.showPop(view);
    }

    /**
     * 支付宝、微信获取支付订单的请求
     */
    private void requestPaymentOrder(String houseId, String zukeName, String zukePhone, String endtime,String houseShouDingId, final String type, final PayHelper.PayListener payListener) {
        // Requests a payment order for this reservation; onSuccess picks the payment SDK from the
        // type captured here.
        ApiServer.getPaymentOrder(context, houseId, zukeName, zukePhone,endtime, houseShouDingId, type, new DialogCallback<ResultObj<CommonResult>>() {
            @Override
            public void onSuccess(Response<ResultObj<CommonResult>> response) {
                if ("zhifubao".equals(type)) {
                    String orderInfo = null;
                    // Any exception while reading the sign shows a toast and leaves orderInfo
                    // null, so Alipay is not started.
                    try {
                        orderInfo = response.body().getResult().getList().zhifubao_sign;
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.getInstance().toastCentent("未知错误", context);
                    }
                    if (EmptyUtils.isNotEmpty(orderInfo)) {
                        // Starting Alipay needs an Activity, so the context is cast here.
                        PayHelper.getInstance().pay((Activity) context, orderInfo, payListener);
                    }
                } else {
                    // The WeChat branch reads the body without a try, and wxPay returns quietly if
                    // the order data is null.
                    CommonResult.ListBean data = response.body().getResult().getList();
                    wxPay(data);
                }
            }
        });
    }

    /**
     * 微信支付
     */
    private void wxPay(final CommonResult.ListBean data) {
        // Null order data ends the call with no message.
        if (data != null) {
            String wx_app_id = Constants.getWxAppId(context);
            // A new API handle is created for each payment and kept in the field.
            mIWXAPI = WXAPIFactory.createWXAPI(context, wx_app_id);
            // Stops with a toast when WeChat is not installed, before the app is registered or a
            // request is sent.
            if (!mIWXAPI.isWXAppInstalled()) {
                ToastUtil.getInstance().toastCentent("尚未安装微信，不能支付", context);
                return;
            }
            // The app is registered with WeChat before the request is sent.
            mIWXAPI.registerApp(wx_app_id);
            PayReq req = new PayReq();
            req.appId = data.appid;
            req.partnerId = data.mch_id;
            req.nonceStr = data.nonce_str;
            // The WeChat SDK requires the fixed package value "Sign=WXPay" for app payments; every
            // other field is copied unchanged from the server's order response.
            req.packageValue = "Sign=WXPay";
            req.prepayId = data.prepay_id;
            req.sign = data.sign;
            req.timeStamp = data.timestamp;
            mIWXAPI.sendReq(req);
        }
    }


    /**
     * 事件初始化
     */
    private void eventInit() {
        // Disposables from onSubscribe are collected here so onDestroy can end the subscription.
        disposable = new CompositeDisposable();
        //微信支付结果
        RxBus.getDefault().toObservable(Event.WxPaySuccess.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Event.WxPaySuccess>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Event.WxPaySuccess wxPaySuccess) {
                        // Code 0 marks the stored listBean as paid and refreshes the list; every
                        // other code is ignored without a message.
                        switch (wxPaySuccess.code) {
                            case 0:
                                listBean.setZukePayType("1");
                                notifyDataSetChanged();
                                break;
                            default:
                                break;
                        }
                    }

                    // Under the Rx contract, onError and onComplete both end the stream, so no
                    // further WeChat results reach this adapter afterwards.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getInstance().toastCentent("支付失败");
                    }

                    @Override
                    public void onComplete() {
                        ToastUtil.getInstance().toastCentent("支付取消");
                    }
                });
    }


    /**
     * 界面关闭时调用此方法清除事件
     */
    public void onDestroy() {
        // clear disposes the subscription but keeps the composite usable; WeChat results arriving
        // after this are no longer applied.
        if (disposable != null) {
            disposable.clear();
        }
    }

    public void setSignContractCheck(onSignContractCheck listener) {
        this.signContractCheck = listener;
    }

    /**
     * Implemented by the screen to start contract signing for a reservation that has already been
     * paid.
     */
    public interface onSignContractCheck {
        void onSignContractCheck_(String houseId, String listId);
    }

    /**
     * Looks up each row's child views once, when the row is inflated; the holder is not attached
     * to the view, so each getView call builds a new one.
     */
    public static class ViewHolder {
        public View rootView;
        public ImageView img_yuyue_icon;
        //关闭
        public TextView tv_yuyue_quxiao;
        public TextView tv_yuyue_fangqing;
        public TextView tv_yuyue_dizhi;
        public TextView tv_yuyue_pic;
        public TextView tv_yuyue_time;
        public LinearLayout ly_yuyue_yuyue;

        public LinearLayout ly_yuyue_jiezhi;
        public TextView tv_yuyue_jiezhitime;

        public TextView tv_yuyue_cont;
        //联系房东
        public Button btn_yuyue_phone;
        //支付
        public Button btn_yuyue_zhifu;
        //取消预定
        public Button btn_yuyue_quxiao;

        public TextView tv_yuding_pic;


        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.img_yuyue_icon = (ImageView) rootView.findViewById(R.id.img_yuyue_icon);
            this.tv_yuyue_quxiao = (TextView) rootView.findViewById(R.id.tv_yuyue_quxiao);
            this.tv_yuyue_fangqing = (TextView) rootView.findViewById(R.id.tv_yuyue_fangqing);
            this.tv_yuyue_dizhi = (TextView) rootView.findViewById(R.id.tv_yuyue_dizhi);
            this.tv_yuyue_pic = (TextView) rootView.findViewById(R.id.tv_yuyue_pic);
            this.tv_yuyue_time = (TextView) rootView.findViewById(R.id.tv_yuyue_time);
            this.ly_yuyue_yuyue = (LinearLayout) rootView.findViewById(R.id.ly_yuyue_yuyue);

            this.ly_yuyue_jiezhi = (LinearLayout) rootView.findViewById(R.id.ly_yuyue_jiezhi);
            this.tv_yuyue_jiezhitime = (TextView) rootView.findViewById(R.id.tv_yuyue_jiezhitime);

            this.tv_yuyue_cont = (TextView) rootView.findViewById(R.id.tv_yuyue_cont);
            this.btn_yuyue_phone = (Button) rootView.findViewById(R.id.btn_yuyue_phone);
            this.btn_yuyue_zhifu = (Button) rootView.findViewById(R.id.btn_yuyue_zhifu);
            this.btn_yuyue_quxiao = (Button) rootView.findViewById(R.id.btn_yuyue_quxiao);

            this.tv_yuding_pic = (TextView) rootView.findViewById(R.id.tv_yuding_pic);

        }

    }

}
