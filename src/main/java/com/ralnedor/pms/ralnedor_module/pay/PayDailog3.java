/*
 * Shows a bottom-anchored payment dialog where the user picks WeChat, Alipay or UnionPay. On
 * submit it asks the server for an order and hands the returned OrderInfo to the matching payment
 * launcher in PayUtils. The isBill flag chosen at construction decides which request runs: the
 * bill request (requestPaymentOrder) or the reservation request (getYuDingOrderStr). Each request
 * reads only the fields stored by its own setParameter overload, so the matching overload must be
 * called before submit. The selected payType is shared state: row clicks change it, setUi mirrors
 * it into the checkboxes, and submit sends its type string to the server.
 */
package com.ralnedor.pms.ralnedor_module.pay;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.cn.sj.business.home2.model.PayType;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.OrderInfo;
import com.ralnedor.pms.ralnedor_module.bean.base.ListObjBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.pay.util.PayUtils;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.widget.dialog.BaseDailog;
import com.ralnedor.pms.ralnedor_module.widget.dialog.TipMsgDialog;
import com.google.gson.JsonSyntaxException;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;
import com.oneway.log.LogUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class PayDailog3 extends BaseDailog {



    //判断是否在账单里面
    private boolean isBill;

    /**
     * Keeps the activity for API calls, toasts, dialogs and the payment SDK calls. isBill picks
     * the server request that submit triggers.
     */
    public PayDailog3(@NonNull Activity context, boolean isBill) {
        super(context);
        mContext = context;
        this.isBill = isBill;
    }

    /**
     * isHideYl starts as true, so passing false here is the only way to show the UnionPay row. It
     * is assigned after the two-argument constructor has run.
     */
    public PayDailog3(@NonNull Activity context, boolean isHideYl, boolean isBill) {
        this(context, isBill);
        this.isHideYl = isHideYl;
    }


    /**
     * Sends the close icon, the submit button and all three payment rows to the single
     * mPerfectClickListener. The checkboxes get no listener of their own, so only row clicks
     * change the selection.
     */
    @Override
    protected void initData() {
        //设置底部弹出动画
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.BottomDialog);

        F(R.id.popu_img_rent_close).setOnClickListener(mPerfectClickListener);

        btnSubmit = (Button) F(R.id.btn_submit);
        btnSubmit.setOnClickListener(mPerfectClickListener);

        RelativeLayout itemRlYl = (RelativeLayout) F(R.id.item_rl_yl);
        F(R.id.item_rl_weixin).setOnClickListener(mPerfectClickListener);
        F(R.id.item_rl_zfb).setOnClickListener(mPerfectClickListener);
        F(R.id.item_rl_yl).setOnClickListener(mPerfectClickListener);

        itemCbWeixin = (CheckBox) F(R.id.item_cb_weixin);
        itemCbZfb = (CheckBox) F(R.id.item_cb_zfb);
        itemCbYl = (CheckBox) F(R.id.item_cb_yl);

        // WeChat is preselected, so payType is never null by the time submit can be clicked.
        btnSubmit.setEnabled(true);
        payType = PayType.WX;
        int visibility = isHideYl ? View.GONE : View.VISIBLE;
        itemRlYl.setVisibility(visibility);
        // Reports the same visibility change to the GrowingIO agent so its view tracking matches
        // the row's real state.
        VdsAgent.onSetViewVisibility(itemRlYl, visibility);

        setUi();
    }



    /**
     * Checks only the box whose PayType matches the current payType, so the three checkboxes
     * behave like one radio group. It must run after every payType change.
     */
    private void setUi() {
        itemCbWeixin.setChecked(PayType.WX.getType() == payType.getType());
        itemCbZfb.setChecked(PayType.ZFB.getType() == payType.getType());
        itemCbYl.setChecked(PayType.YL.getType() == payType.getType());
    }

    private PayDialogListener payDialogListener;

    /**
     * The listener gets the close-icon click and payStart. Submit sends no request while it is
     * null.
     */
    public void setPayClickListener(PayDialogListener listener) {
        this.payDialogListener = listener;
    }

    /**
     * 封装入参
     * 预定房源支付入参
     */
    public void setParameter(String houseId, String zukeName, String zukePhone, String time, String houseShouDingId) {
        // These five values feed getYuDingOrderStr. Only houseId, zukeName and zukePhone are
        // checked for emptiness; time and houseShouDingId are sent as they are.
        this.houseId = houseId;
        this.zukeName = zukeName;
        this.zukePhone = zukePhone;
        this.time = time;
        this.houseShouDingId = houseShouDingId;
    }

    /**
     * 封装入参
     * 账单支付入参
     */
    public void setParameter(String zukeName, String tableBalanceIds) {
        // Used only by requestPaymentOrder, which needs both values non-empty. Neither overload
        // clears the fields set by the other.
        this.zukeName = zukeName;
        this.tableBalanceIds = tableBalanceIds;
    }

    private String houseId;
    private String zukeName;
    private String zukePhone;
    private String time;
    private String houseShouDingId;
    private String tableBalanceIds;

    /**
     * Validates the bill parameters, then posts them to the bill endpoint with the channel type
     * string. On success it unwraps ResultObj, then ListObjBean, then OrderInfo. If any level is
     * empty it stops without a message; otherwise the order goes to startUpPay with the same
     * channel.
     */
    private void requestPaymentOrder(String payType) {
        if (EmptyUtils.isEmpty(zukeName)
                || EmptyUtils.isEmpty(tableBalanceIds)) {
            ToastUtil.getInstance().toastCentent(
                    "支付错误");
            return;
        }
        ApiServer.getNewZhangDan(mContext,
                zukeName,
                tableBalanceIds,
                payType, new DialogCallback<ResultObj<ListObjBean<OrderInfo>>>
                        (mContext) {

                    @Override
                    public void onSuccess(Response<ResultObj<ListObjBean<OrderInfo>>> response) {
                        // Submit was disabled on click, so each callback re-enables it to allow a
                        // retry.
                        btnSubmit.setEnabled(true);
                        LogUtil.i("" + String.valueOf(response.body()));
                        ResultObj<ListObjBean<OrderInfo>> resultObj = response.body();


                        if (EmptyUtils.isNotEmpty(resultObj)) {
                            ListObjBean<OrderInfo> body = resultObj.getResult();
                            if (EmptyUtils.isNotEmpty(body)) {

                                OrderInfo orderInfo = body.getList();
                                if (EmptyUtils.isNotEmpty(orderInfo)) {
                                    startUpPay(payType, orderInfo);
                                }
                            }
                        }
                    }

                    // Compared by exact string equality with the exception message. It says the
                    // community does not support online payment and that the user should pay
                    // offline through the property manager.
                    protected String unsupportedOnlineMsg = "当前社区不支持线上支付，请联系管家进行线下支付";

                    @Override
                    public void onError(Response<ResultObj<ListObjBean<OrderInfo>>> response) {
                        btnSubmit.setEnabled(true);
                        // The exception is read before the null check below, so that check only
                        // decides whether the stack trace is printed.
                        Throwable throwable = response.getException();
                        if (response != null) {
                            throwable.printStackTrace();
                        }

                        // Turns the failure into user text: no host or refused connection gives a
                        // network toast, a timeout gives a timeout toast, and any HttpException
                        // gives the same server-not-found toast whatever its status.
                        // IllegalStateException carries a server message. A Gson parse failure and
                        // anything else each get their own fixed toast.
                        if (throwable instanceof UnknownHostException
                                || throwable instanceof ConnectException) {
                            ToastUtil.getInstance().toastCentent("网络链接失败,请链接网络!");
                        } else if (throwable instanceof SocketTimeoutException) {
                            //响应超时
                            ToastUtil.getInstance().toastCentent("网络链接超时!");
                        } else if (throwable instanceof HttpException) {
                            ToastUtil.getInstance().toastCentent("404!找不到服务器!");
                        } else if (throwable instanceof IllegalStateException) {
                            String msg = throwable.getMessage();

                            // Only an exact match opens a modal TipMsgDialog with a single OK
                            // button. For example, the offline-payment text gets the dialog, while
                            // any other server message falls through to a toast.
                            if (unsupportedOnlineMsg.equals(msg)) {
                                new TipMsgDialog(mContext, true)
                                        .setBtnName("确定")
                                        .setTipMsg(msg)
                                        .showDialog();
                            } else {
                                // Appending "" turns a null message into the text "null" instead
                                // of passing null to the toaster.
                                ToastUtil.getInstance().toastCentent(msg + "");
                            }
                        } else if (throwable instanceof JsonSyntaxException) {
                            ToastUtil.getInstance().toastCentent("解析错误!");
                        } else {
                            ToastUtil.getInstance().toastCentent("未知错误,请联系管理员!");
                        }
                    }
                });
    }

    /**
     * 获取生成订单号
     */
    private void getYuDingOrderStr(String payType) {
        // Validates the reservation fields, then asks the reservation endpoint for an order
        // string. On success it follows the same unwrap-then-startUpPay path as the bill request.
        if (EmptyUtils.isEmpty(houseId)
                || EmptyUtils.isEmpty(zukeName)
                || EmptyUtils.isEmpty(zukePhone)
                || EmptyUtils.isEmpty(zukePhone)) {

            ToastUtil.getInstance().toastCentent("支付错误");
            return;
        }
        ApiServer.getNewOrderString(mContext,
                houseId,
                zukeName,
                zukePhone,
                time,
                houseShouDingId,
                payType,
                new DialogCallback<ResultObj<ListObjBean<OrderInfo>>>(mContext) {
                    @Override
                    public void onSuccess(Response<ResultObj<ListObjBean<OrderInfo>>> response) {
                        btnSubmit.setEnabled(true);
                        LogUtil.i("" + String.valueOf(response.body()));
                        ResultObj<ListObjBean<OrderInfo>> resultObj = response.body();

                        if (EmptyUtils.isNotEmpty(resultObj)) {
                            ListObjBean<OrderInfo> body = resultObj.getResult();
                            if (EmptyUtils.isNotEmpty(body)) {

                                OrderInfo orderInfo = body.getList();
                                if (EmptyUtils.isNotEmpty(orderInfo)) {
                                    startUpPay(payType, orderInfo);
                                }
                            }
                        }
                    }

                    // Says the user already holds an unpaid reservation and must pay it or wait 20
                    // minutes. It and the offline-payment text are the two messages shown in a
                    // modal dialog here.
                    protected String reservedUnpaidMsg = "您当前已预定一套房源尚未支付，支付完成后可预定其他房源，或20分钟后再预定其他房源";

                    protected String unsupportedOnlineMsg = "当前社区不支持线上支付，请联系管家进行线下支付";

                    @Override
                    public void onError(Response<ResultObj<ListObjBean<OrderInfo>>> response) {
                        btnSubmit.setEnabled(true);
                        Throwable throwable = response.getException();
                        if (response != null) {
                            throwable.printStackTrace();
                        }

                        if (throwable instanceof UnknownHostException
                                || throwable instanceof ConnectException) {
                            ToastUtil.getInstance().toastCentent("网络链接失败,请链接网络!");
                        } else if (throwable instanceof SocketTimeoutException) {
                            //响应超时
                            ToastUtil.getInstance().toastCentent("网络链接超时!");
                        } else if (throwable instanceof HttpException) {
                            ToastUtil.getInstance().toastCentent("404!找不到服务器!");
                        } else if (throwable instanceof IllegalStateException) {
                            String msg = throwable.getMessage();
                            if (unsupportedOnlineMsg.equals(msg) || reservedUnpaidMsg.equals(msg)) {
                                new TipMsgDialog(mContext, true)
                                        .setBtnName("确定")
                                        .setTipMsg(msg)
                                        .showDialog();
                            } else {
                                ToastUtil.getInstance().toastCentent(msg + "");
                            }
                        } else if (throwable instanceof JsonSyntaxException) {
                            ToastUtil.getInstance().toastCentent("解析错误!");
                        } else {
                            ToastUtil.getInstance().toastCentent("未知错误,请联系管理员!");
                        }
                    }
                });
    }


    /**
     * 调起支付
     *
     * @param payType
     */
    public void startUpPay(String payType, OrderInfo orderInfo) {
        // The listener hears about the order before the null check and before any SDK is launched,
        // so it may see a null orderInfo if this is called from outside.
        if (payDialogListener != null) {
            payDialogListener.payStart(payType, orderInfo);
        }


        if (orderInfo == null) {
            ToastUtil.getInstance().toastCentent("数据错误");
            return;
        }
        // Picks the channel by string equality on the type. WeChat and Alipay need appPayRequest;
        // when it is missing nothing happens and no message is shown. UnionPay uses only the tn
        // field.
        if (PayType.WX.getType().equals(payType)) {
            if (orderInfo.getAppPayRequest() != null) {
                payWX(orderInfo.getAppPayRequest());
            }
        } else if (PayType.ZFB.getType().equals(payType)) {
            if (orderInfo.getAppPayRequest() != null) {
                // Alipay takes the QR code string from appPayRequest together with the merchant
                // order id.
                payAliPay(orderInfo.getAppPayRequest().getQrCode(), orderInfo.getMerOrderId());
            }
        } else if (PayType.YL.getType().equals(payType)) {
            payCloudQuickPay(orderInfo.getTn());
        }
    }


    /**
     * 调用支付宝支付接口
     *
     * @param qrCode
     */
    public void payAliPay(String qrCode, String orderId) {
        // An empty QR code gives an error toast instead of opening Alipay.
        if (EmptyUtils.isNotEmpty(qrCode)) {
            ToastUtil.getInstance().toastCentent("正在调起支付宝...");
            // The payload is a one-key JSON object, built by plain string concatenation with no
            // escaping.
            String data = "{\"qrCode\":\"" + qrCode + "\"}";
            PayUtils.payAliPay(mContext, data);
        } else {
            ToastUtil.getInstance().toastCentent("未知错误");
        }
    }

    /**
     * 调用微信支付接口
     *
     * @param requestBean
     */
    public void payWX(OrderInfo.AppPayRequestBean requestBean) {
        if (EmptyUtils.isNotEmpty(requestBean)) {
            // Builds the JSON object handed to PayUtils.payWX from the request bean. Every value,
            // timestamp included, is written as a quoted string.
            String data = "{\"package\": \"" + requestBean.getPackageX() + "\"," +
                    "\"appid\": \"" + requestBean.getAppid() + "\"," +
                    "\"sign\": \"" + requestBean.getSign() + "\"," +
                    "\"partnerid\": \"" + requestBean.getPrepayid() + "\"," +
                    "\"prepayid\":\"" + requestBean.getPrepayid() + "\"," +
                    "\"noncestr\": \"" + requestBean.getNoncestr() + "\"," +
                    "\"timestamp\": \"" + requestBean.getTimestamp() + "\"}";
            PayUtils.payWX(mContext, data);
        } else {
            ToastUtil.getInstance().toastCentent("未知错误");
        }
    }

    /**
     * 调用银联快捷支付接口
     *
     * @param tn
     */
    public void payCloudQuickPay(String tn) {
        // Unlike the other two channels, tn is not checked for emptiness before the launcher is
        // called.
        ToastUtil.getInstance().toastCentent("正在调起银联支付...");
        PayUtils.payCloudQuickPay(mContext, tn);
    }

    /**
     * 设置银联支付结果回调
     */
    public void initPay() {
        // Registers a UnifyPayPlugin result listener that only logs the code and message. Nothing
        // in this class calls initPay, so the owner must call it before a UnionPay payment for the
        // result to be logged.
        UnifyPayListener listener = new UnifyPayListener() {
            @Override
            public void onResult(String resultCode, String resultMsg) {
                LogUtil.i("支付回调" + resultCode + "   =  " + resultMsg);
            }
        };
        UnifyPayPlugin.getInstance(mContext).setListener(listener);
    }

    /**
     * 点击外部不可取消
     *
     * @return
     */
    @Override
    public boolean setIsCanceledOnTouchOutside() {
        // Returning false keeps the dialog open on outside touches. Closing goes through the close
        // icon and the listener's rightClose.
        return false;
    }

    /**
     * One listener handles every clickable view and branches on the view id.
     */
    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {

            int id = v.getId();
            if (id == R.id.popu_img_rent_close) {

                if (payDialogListener != null) {
                    // The dialog does not dismiss itself here; closing is left to the listener.
                    payDialogListener.rightClose();
                }

            //	提交
            } else if (id == R.id.btn_submit) {
                // Disabled before any check, and re-enabled by the request callbacks. If no
                // listener is set, no request runs.
                btnSubmit.setEnabled(false);
                if (payDialogListener != null) {
                    // isBill was fixed at construction and selects the bill or reservation
                    // request, each of which reads its own setParameter fields.
                    if (isBill) {
                        requestPaymentOrder(payType.getType());
                    } else {
                        getYuDingOrderStr(payType.getType());
                    }
                }
            //微信
            } else if (id == R.id.item_rl_weixin) {
                // Each row click replaces payType and then refreshes the checkboxes through setUi.
                payType = PayType.WX;
                setUi();
            //支付宝
            } else if (id == R.id.item_rl_zfb) {
                payType = PayType.ZFB;
                setUi();

            //银联
            } else if (id == R.id.item_rl_yl) {
                payType = PayType.YL;
                setUi();
            }
        }
    };

    /**
     * rightClose fires on the close icon. payStart fires with the channel type and order just
     * before the payment SDK is invoked.
     */
    public interface PayDialogListener {
        void rightClose();

        void payStart(String payType, OrderInfo orderInfo);
    }


    private Activity mContext;
    private PayType payType;
    private Button btnSubmit;
    /**
     * Starts as true, so with the two-argument constructor the UnionPay row is hidden.
     */
    private boolean isHideYl = true;
    private CheckBox itemCbWeixin;
    private CheckBox itemCbZfb;
    private CheckBox itemCbYl;

    @Override
    public int setLayoutId() {
        // Layout that must contain every id looked up in initData.
        return R.layout.item_zhifu2;
    }
}
