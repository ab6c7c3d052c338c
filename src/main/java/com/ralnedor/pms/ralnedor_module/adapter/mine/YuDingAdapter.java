/*
 * Renders a tenant's room reservations as list rows and handles each row's actions: paying the
 * deposit, signing once paid, phoning the apartment, and a cancel hint. getView fills each row
 * from its ListBean and chooses labels by zukePayType, where "1" means the deposit is paid. A pay
 * tap opens a PayMenuPop, and the chosen method goes through requestPaymentOrder to either the
 * Alipay helper or wxPay. Alipay success comes back through a PayListener callback. WeChat success
 * comes back as an RxBus WxPaySuccess event that the constructor subscribes to. In both cases the
 * row is marked paid and the list is refreshed, and the owner must call onDestroy to drop the bus
 * subscription.
 */
package com.ralnedor.pms.ralnedor_module.adapter.mine;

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

import com.cn.sj.lib.share.Constants;
import com.cn.sj.umstat.UmEventUtil;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.CommonResult;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.mine.YuDingBean;
import com.ralnedor.pms.ralnedor_module.event.Event;
import com.ralnedor.pms.ralnedor_module.event.RxBus;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.custom.pop.PayMenuPop;
import com.ralnedor.pms.ralnedor_module.pay.model.PayResult;
import com.ralnedor.pms.ralnedor_module.pay.zhifubao.PayHelper;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.YuDingActivity;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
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

    /**
     * Holds the caller's list by reference, and the constructor stores the raw list unchecked, so
     * it must contain ListBean items; caller edits appear after notifyDataSetChanged.
     */
    ArrayList<YuDingBean.ResultBean.ListBean> arrayList;
    Context context;
    /**
     * Replaced on every pay tap; the menu's listener reads this field rather than a local, so it
     * acts on the latest menu.
     */
    private PayMenuPop mPayMenuPop;
    /**
     * The phone popup most recently shown; its button and close handlers dismiss through this
     * field.
     */
    private PopupWindow popupWindow;
    /**
     * Created again for each WeChat payment in wxPay.
     */
    private IWXAPI mIWXAPI;
    /**
     * Row last sent to the pay menu; the WeChat success event carries no row data, so this is the
     * row that event marks as paid.
     */
    private YuDingBean.ResultBean.ListBean listBean;
    /**
     * Optional; while it is null, tapping the button on a paid row does nothing.
     */
    private onSignContractCheck signContractCheck;

    /**
     * Subscribes to the event bus at once, so every instance keeps a subscription until onDestroy
     * is called.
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
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A new row is inflated on each call and the recycled view argument is not used, so the
        // holder and all listeners are created afresh per bind.
        View inflate = LayoutInflater.from(context).inflate(R.layout.list_item_yuyue, null);
        final ViewHolder viewHolder = new ViewHolder(inflate);
        //支付状态，"1" 表示已支付定金
        final String zukePayType = arrayList.get(position).getZukePayType();
        // A value of "1" shows the sign label and the deadline block and hides the auto-cancel
        // note; any other value, including empty, shows the pay label and the countdown note.
        if (zukePayType.equals("1")) {
            viewHolder.btn_yuyue_zhifu.setText("去签约");
            viewHolder.tv_yuyue_quxiao.setVisibility(View.GONE);
            viewHolder.ly_yuyue_jiezhi.setVisibility(View.VISIBLE);
        } else {
            viewHolder.btn_yuyue_zhifu.setText("去支付");
            viewHolder.tv_yuyue_quxiao.setVisibility(View.VISIBLE);
            viewHolder.ly_yuyue_jiezhi.setVisibility(View.GONE);
        }


        String url = arrayList.get(position).getPicObj().getBig();
        // The picture is loaded only when a big URL is present; otherwise the image keeps whatever
        // the layout provides.
        if (!TextUtils.isEmpty(url)) {
            GlideUtil.getInstance().load(url, viewHolder.img_yuyue_icon);
        }

        //房间属性
        String shi = arrayList.get(position).getHouse().getShi();//室
        String oldTime = arrayList.get(position).getOldTime();//剩余支付时间（分钟）
        String ting = arrayList.get(position).getHouse().getTing();//厅
        String chaoxiang = arrayList.get(position).getHouse().getChaoxiang();//朝向
        String mianji = arrayList.get(position).getHouse().getMianji();//面积
        // oldTime is the minutes left before the booking cancels itself, e.g. "15" produces a
        // 15-minute notice.
        viewHolder.tv_yuyue_quxiao.setText(oldTime + "分钟未支付将自动取消预定");
        // Empty house fields get placeholders so the summary has no gaps, e.g. shi "2", ting "1",
        // chaoxiang "南", mianji "45" give "name·2室1厅·朝南·45㎡", and all-empty gives
        // "name·0室0厅·朝-·0㎡".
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
        String wthMing = arrayList.get(position).getHouse().getHouseItemName();
        viewHolder.tv_yuyue_fangqing.setText(wthMing+ "·" + shi + "室" + ting + "厅" + "·朝" + chaoxiang + "·" + mianji + "㎡");
        String zuJin = arrayList.get(position).getHouse().getZujin();
        // An empty rent becomes "¥0/月" instead of "¥/月".
        if (TextUtils.isEmpty(zuJin)) {
            zuJin = "0";
        }
        viewHolder.tv_yuding_pic.setText("¥" + zuJin + "/月");
        viewHolder.tv_yuyue_pic.setText("定金:¥" + arrayList.get(position).getMoney() + "元");
        //位置

        String loucengA = arrayList.get(position).getHouse().getLoucengA();
        String fangNo = arrayList.get(position).getHouse().getFangNo();
        String fangjianName = arrayList.get(position).getHouse().getFangjianName();

        // Location line, e.g. floor "3", room "302", name "A" gives "3层302室·A"; an empty room name
        // leaves the line ending in "·".
        if (TextUtils.isEmpty(loucengA)) {
            loucengA = "0";
        }
        if (TextUtils.isEmpty(fangNo)) {
            fangNo = "0";
        }
        if (TextUtils.isEmpty(fangjianName)) {
            fangjianName = "";
        }
        viewHolder.tv_yuyue_dizhi.setText(loucengA + "层" + fangNo + "室" + "·" + fangjianName);
        arrayList.get(position).getPicObj();
        viewHolder.tv_yuyue_cont.setText(arrayList.get(position).getHouse().getQuyuCName());//小区名称
        viewHolder.tv_yuyue_jiezhitime.setText(arrayList.get(position).getEndtime());//截止时间

        viewHolder.btn_yuyue_zhifu.setVisibility(View.VISIBLE);
        // The cancel button routes to the adapter-level onClick, which dispatches by view id.
        viewHolder.btn_yuyue_quxiao.setOnClickListener(this);

        viewHolder.btn_yuyue_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View phoneView = LayoutInflater.from(YuDingAdapter.this.context).inflate(R.layout.popuwinder_phone, null);
                // The deadline text only anchors the popup to this window; showAtLocation centers
                // it on screen.
                showPhonePopup(phoneView, viewHolder.tv_yuyue_jiezhitime, position);
                UmEventUtil.onEvent("APP_USER_CENTER_ROOM_CONSULT");
            }
        });
        viewHolder.btn_yuyue_zhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the zukePayType captured at bind time; after a payment,
                // notifyDataSetChanged rebinds the row and captures the new value.
                if (zukePayType.equals("1")) {
                    if (signContractCheck!=null){
                        // Hands the house id and the reservation id to the host, which decides
                        // what signing involves.
                        signContractCheck.onSignContractCheck_(arrayList.get(position).getHouse().getId(), arrayList.get(position).getId());
                    }
                } else {
                    // Kept in the field so the WeChat event handler in eventInit knows which row
                    // to mark paid.
                    listBean = arrayList.get(position);
                    showPayPop(v, listBean);
                    UmEventUtil.onEvent("APP_USER_CENTER_ROOM_PAY");
                }
            }
        });

        return inflate;
    }

    /**
     * Dims the host window to 0.4 alpha while the popup is open and restores 1.0 on call, close or
     * any dismissal; context is cast to YuDingActivity, so the adapter must be built with that
     * activity.
     */
    private void showPhonePopup(View contentView, View view, final int position) {
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        Button btn_popu_phone = (Button) contentView.findViewById(R.id.btn_popu_phone);
        TextView tv_yuyue_dialog_phone = (TextView) contentView.findViewById(R.id.apartment_phone);
        tv_yuyue_dialog_phone.setText("确定拨打：" + arrayList.get(position).getHouseItemPhone());
        final ImageView img_popuwinder_close = (ImageView) contentView.findViewById(R.id.img_popuwinder_close);
        final YuDingActivity activity = (YuDingActivity) context;
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.4f;
        activity.getWindow().setAttributes(params);
        btn_popu_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
                popupWindow.dismiss();
                callPhone(arrayList.get(position).getHouseItemPhone());
            }
        });
        img_popuwinder_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
                popupWindow.dismiss();
            }
        });
        // Focusable lets the popup take focus; the dismiss listener below restores alpha however
        // the popup closes.
        popupWindow.setFocusable(true);
        // MATCH_PARENT here overrides the WRAP_CONTENT passed to the constructor, so the popup
        // covers the screen.
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        });
    }

    public void callPhone(String phoneNum) {
        try{
            // ACTION_CALL dials directly and needs the CALL_PHONE permission; a SecurityException
            // or a missing handler is caught and only printed.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+phoneNum));
            context.startActivity(intent);
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        // Only the cancel button is registered here; nothing is cancelled locally, and the user is
        // told to contact community customer service.
        int id = v.getId();
        if (id == R.id.btn_yuyue_quxiao) {
            ToastUtil.getInstance().toastCentent("请联系社区客服");
            UmEventUtil.onEvent("APP_USER_CENTER_ROOM_BOOK_CANCEL");
        }
    }

    /**
     * Caches the views looked up once for each inflated row.
     */
    public static class ViewHolder {
        public View rootView;

        public ImageView img_yuyue_icon;
        public TextView tv_yuyue_quxiao;
        public TextView tv_yuyue_fangqing;
        public TextView tv_yuyue_dizhi;
        public TextView tv_yuyue_pic;
        public TextView tv_yuyue_time;
        public LinearLayout ly_yuyue_yuyue;
        public LinearLayout ly_yuyue_jiezhi;
        public TextView tv_yuyue_jiezhitime;
        public TextView tv_yuyue_cont;
        public Button btn_yuyue_phone;
        public Button btn_yuyue_zhifu;
        public Button btn_yuyue_quxiao;
        public TextView tv_yuding_pic;

        public ViewHolder(View view) {
            rootView = view;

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

    /**
     * A new pay menu is built on each tap, and bean is final so the nested callbacks act on this
     * row even if listBean changes later.
     */
    private void showPayPop(View v, final YuDingBean.ResultBean.ListBean bean) {
        mPayMenuPop = new PayMenuPop(context);
        mPayMenuPop.setPayPopListener(new PayMenuPop.PayPopListener() {
            @Override
            public void close() {
                if (mPayMenuPop != null && mPayMenuPop.isShowing()) {
                    mPayMenuPop.dismiss();
                }
            }

            @Override
            public void paySubmit(int type) {
                String zukePhone = bean.getZukePhone();//预定租客手机
                String zukeName = bean.getZukeName();//预定租客姓名
                String house_id = bean.getHouse().getId();//房源id
                String oldTime = bean.getEndtime();//时间节点
                // The menu is closed before validation, so it is gone even when the checks fail;
                // an empty house id, name or phone stops here with an error toast.
                mPayMenuPop.dismiss();
                if (EmptyUtils.isEmpty(house_id) || EmptyUtils.isEmpty(zukeName) || EmptyUtils.isEmpty(zukePhone)) {
                    ToastUtil.getInstance().toastCentent("支付错误", context);
                    return;
                }
                String payType = "";
                // Type 1 selects Alipay and type 2 selects WeChat; any other type leaves payType
                // empty, which requestPaymentOrder sends on and handles in its WeChat branch.
                if (type == 1) {
                    payType = "zhifubao";
                    ToastUtil.getInstance().toastCentent("正在调起支付宝...", context);
                } else if (type == 2) {
                    payType = "weixin";
                    ToastUtil.getInstance().toastCentent("正在调起微信支付...", context);
                }
                // This listener's callbacks are used only on the Alipay path; WeChat success comes
                // through the bus instead.
                requestPaymentOrder(house_id, zukeName, zukePhone, oldTime, bean.getId(), payType, new PayHelper.PayListener() {
                    @Override
                    public void onPaySucceed(PayResult payResult) {
                        // Marking the bean paid and refreshing switches this row to the
                        // sign-contract state.
                        bean.setZukePayType("1");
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

        mPayMenuPop.showPop(v);
    }

    private void requestPaymentOrder(String id, String zukeName, String phoneNumber, String oldTime, String orderId,
                                     final String type, final PayHelper.PayListener listener) {

        // Requests a payment order for this reservation; the response holds either an Alipay sign
        // string or WeChat prepay fields under getList().
        ApiServer.getPaymentOrder(context, id, zukeName, phoneNumber, oldTime, orderId, type, new DialogCallback<ResultObj<CommonResult>>() {
            @Override
            public void onSuccess(Response<ResultObj<CommonResult>> response) {
//              支付宝
                if ("zhifubao".equals(type)) {
                    // Starts as null so a failure while reading body, result or list leaves it
                    // empty; the error is caught, an error toast shows, and the payment step is
                    // skipped.
                    String zhifubao_sign = null;
                    try {
                        zhifubao_sign = response.body().getResult().getList().zhifubao_sign;
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.getInstance().toastCentent("未知错误", context);
                    }
                    if (EmptyUtils.isNotEmpty(zhifubao_sign)) {
                        // The Alipay helper needs an Activity, so context must be one.
                        PayHelper.getInstance().pay((Activity) context, zhifubao_sign, listener);
                    }
                } else
                    // 微信
                    wxPay(response.body().getResult().getList());
            }
        });
    }

    private void wxPay(CommonResult.ListBean obj) {
        // Null order data returns with no feedback to the user.
        if (obj == null)
            return;

        // App id comes from shared constants and is used both to create the API and to register
        // it.
        String wxAppId = Constants.getWxAppId(context);
        mIWXAPI = WXAPIFactory.createWXAPI(context, wxAppId);
        // Payment proceeds only when the client is installed; registerApp runs before sendReq on
        // each call.
        if (mIWXAPI.isWXAppInstalled()) {
            mIWXAPI.registerApp(wxAppId);
            PayReq req = new PayReq();
            req.appId = obj.appid;
            req.partnerId = obj.mch_id;
            req.nonceStr = obj.nonce_str;
            // Fixed package value the SDK's pay request uses; the other fields are copied from the
            // server's order.
            req.packageValue = "Sign=WXPay";
            req.prepayId = obj.prepay_id;
            req.sign = obj.sign;
            req.timeStamp = obj.timestamp;
            // The outcome is not returned here; eventInit listens for the WxPaySuccess bus event
            // instead.
            mIWXAPI.sendReq(req);
        } else {
            ToastUtil.getInstance().toastCentent("尚未安装微信，不能支付", context);
        }
    }

    private CompositeDisposable disposable;

    /**
     * 初始化事件订阅
     */
    private void eventInit() {

        // Collects the subscription so onDestroy can clear it.
        disposable = new CompositeDisposable();

        // observeOn the main thread so notifyDataSetChanged runs on the UI thread.
        RxBus.getDefault().toObservable(Event.WxPaySuccess.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Event.WxPaySuccess>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Event.WxPaySuccess wxPaySuccess) {

                // Only code 0 is treated as success; other codes are ignored silently.
                if (wxPaySuccess.code == 0) {

                    // listBean is null if the event arrives before any pay tap; the list is
                    // refreshed either way.
                    if (listBean != null) {
                        listBean.setZukePayType("1");
                    }
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                // In RxJava, onError and onComplete end the stream, so no later payment events
                // reach this adapter after either one.
                ToastUtil.getInstance().toastCentent("支付失败");
            }

            @Override
            public void onComplete() {
                ToastUtil.getInstance().toastCentent("支付取消");
            }
        });
    }

    /**
     * 页面销毁
     */
    public void onDestroy() {
        // Clearing disposes the bus subscription so the bus stops calling into this adapter after
        // the screen is gone.
        if (disposable != null) {
            disposable.clear();
        }
    }


    /**
     * Set by the host so paid rows can start contract signing.
     */
    public void setSignContractCheck(onSignContractCheck signContractCheck) {
        this.signContractCheck = signContractCheck;
    }

    /**
     * Callback for paid rows; zufang_id receives the house id and contract_id receives the
     * reservation id.
     */
    public interface onSignContractCheck {
        void onSignContractCheck_(String zufang_id, String contract_id);
    }
}
