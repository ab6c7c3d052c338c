/*
 * Drives the like and collect buttons at the bottom of a detail page. bind reads the initial
 * states and counts from the model, draws the icons, and installs click handlers that send
 * requests through Home2HttpUtils. On a successful status a handler flips the local state, shows a
 * floating GoodView label, adjusts the shown count and posts an RxBus event. setLike also stores
 * the like state in the icon's tag, and the click handler reads it back first, so callers of the
 * public setLike decide what the next tap requests. Liking requires login; collecting is not
 * checked here.
 */
package com.cn.sj.business.home2.controller.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.business.home2.model.DetailParamsModel;
import com.cn.sj.business.home2.model.Home2DetailModel;
import com.cn.sj.business.home2.model.LikeNotifyModel;
import com.cn.sj.business.home2.request.Home2HttpUtils;
import com.cn.sj.business.home2.utils.GoodView;
import com.cn.sj.business.home2.view.detail.DetailBottomInputView;
import com.cn.sj.umstat.UmEventUtil;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.http.BaseErrorCode;
import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.base.utils.HttpUtils;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.mvc.BaseController;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

public class BottomInputViewController extends BaseController<DetailBottomInputView, Home2DetailModel> {
    /**
     * Supplies the blogId used by both requests and by the like event.
     */
    private DetailParamsModel mParamsModel;
    /**
     * Assigned in bind. setLike and setLikeCount return early while it is null, so they can be
     * called before bind.
     */
    public DetailBottomInputView mView;
    private GoodView mGoodView;
    private boolean hasLike;
    private boolean hasCollected;
    private OnClickLikeListener mOnClickLikeListener;

    public void setOnClickLikeListener(OnClickLikeListener listener) {
        mOnClickLikeListener = listener;
    }

    public BottomInputViewController(DetailParamsModel model) {
        this.mParamsModel = model;
    }

    @Override
    public void bind(DetailBottomInputView view, Home2DetailModel model) {
        if (view != null && model != null && model.getData() != null) {
            mView = view;
            mGoodView = new GoodView(GlobalConfig.getAppContext());
            // Only the value 1 counts as collected or liked; any other value is treated as not.
            hasCollected = model.getData().isCollect == 1;
            hasLike = model.getData().likeStatus == 1;
            // Both setters draw on mView, which is why it is assigned above before these calls.
            setCollect(hasCollected);
            setLike(hasLike);
            // These TextViews also hold the running counts. setLikeCount and setCollectCount parse
            // their text, so it must stay a plain integer.
            view.getTvLikeNum().setText(String.valueOf(model.getData().likes));
            view.getTvCollectNum().setText(String.valueOf(model.getData().collectedTotal));
            view.getImageLike().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // When the user is not logged in, the handler starts the implicit intent and
                    // returns without sending a request.
                    if (!MySharedPreferences.getInstance(v.getContext()).isLogin()) {
                        Intent intent = new Intent("com.miderex.login");
                        v.getContext().startActivity(intent);
                        return;
                    }

                    // The tag written by setLike takes priority over the field, so a state set
                    // from outside through setLike decides the next request.
                    if (mView.getImageLike().getTag() != null)
                        hasLike = (boolean) mView.getImageLike().getTag();

                    // Captured before the request so the response can compare it with hasLike.
                    // Example: hasLike false, wantLike true; on success hasLike is still false, so
                    // toggleLike runs and makes it true. If hasLike had already become true,
                    // nothing changes.
                    final boolean wantLike = !hasLike;
                    Home2HttpUtils.sendLikeRequest(v.getContext(),mParamsModel.blogId, wantLike, new DataCallback<BaseErrorModel>() {

                        @Override
                        public void onDataCallback(BaseErrorModel obj) {
                            // On a non-success status the server message, or a generic retry text,
                            // is shown as a toast, and the like state stays unchanged.
                            if (obj != null && HttpUtils.checkStatusCode(obj.getStatus())) {
                                if (hasLike != wantLike) {
                                    toggleLike(v);
                                }
                            } else {
                                if (obj != null && !TextUtils.isEmpty(obj.getMessage())) {
                                    MainThreadPostUtils.toast(obj.getMessage());
                                } else {
                                    MainThreadPostUtils.toast("请求失败，请重试");
                                }

                            }
                        }

                        @Override
                        public void onFailCallback(BaseErrorCode error) {
                            super.onFailCallback(error);
                            // An authentication failure also toggles the like UI, after the base
                            // DataCallback handling; other error codes leave the state unchanged.
                            if (error == BaseErrorCode.AuthfailureException) {
                                toggleLike(v);
                            }
                        }
                    });
                }
            });
            view.getImageCollect().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The analytics event is logged on every tap, before the request and whatever
                    // its result.
                    UmEventUtil.onEvent("APP_USER_ARTICLE_FAVORITE");
                    // No tag check here: only the hasCollected field decides the request.
                    final boolean wantCollect = !hasCollected;
                    Home2HttpUtils.sendCollectRequest(v.getContext(),mParamsModel.blogId, wantCollect, new DataCallback<BaseErrorModel>() {
                        @Override
                        public void onDataCallback(BaseErrorModel obj) {
                            if (obj != null && HttpUtils.checkStatusCode(obj.getStatus())) {
                                // If the state already matches the requested one, the handler
                                // returns without animation, count change or event.
                                if (hasCollected == wantCollect) {
                                    return;
                                }
                                // The label is chosen from the old state: a previously collected
                                // item gets the reverse-colour label.
                                if (hasCollected) {
                                    mGoodView.setTextInfo("取消收藏", GlobalConfig.getAppContext().getResources().getColor(R.color.home2_good_view_reverse_color), 12);
                                } else {
                                    mGoodView.setTextInfo("已收藏", GlobalConfig.getAppContext().getResources().getColor(R.color.home2_good_view_color), 12);
                                }
                                mGoodView.show(v);
                                // setCollect updates hasCollected, so the count change and the
                                // RxBus post see the new state. For example, false becomes true,
                                // the count rises by one and true is posted.
                                setCollect(!hasCollected);
                                setCollectCount(hasCollected);
                                RxBus.getInstance().post("blog_collect_event_tag", hasCollected);
                            } else {
                                if (obj != null && !TextUtils.isEmpty(obj.getMessage())) {
                                    MainThreadPostUtils.toast(obj.getMessage());
                                } else {
                                    MainThreadPostUtils.toast("请求失败，请重试");
                                }
                            }
                        }
                    });
                }
            });
        }
    }


    /**
     * 设置喜欢或取消
     *
     * @param view
     */
    private void toggleLike(View view) {
        // Every step reads the old hasLike and uses !hasLike as the new state; the field is
        // flipped only on the last line. Example: hasLike true gives the reverse-colour "取消喜欢"
        // label, listener(false), the empty-heart icon and the count minus one, then hasLike
        // becomes false.
        if (hasLike) {
            mGoodView.setTextInfo("取消喜欢", GlobalConfig.getAppContext().getResources().getColor(R.color.home2_good_view_reverse_color), 12);
        } else {
            mGoodView.setTextInfo("喜欢", GlobalConfig.getAppContext().getResources().getColor(R.color.home2_good_view_color), 12);
        }
        if (mOnClickLikeListener != null) {
            mOnClickLikeListener.setOnClickListener(!hasLike);
        }
        mGoodView.show(view);
        setLike(!hasLike);
        setLikeCount(!hasLike);
        // Must stay last, because every call above relies on the old value.
        hasLike = !hasLike;
    }

    /**
     * Keeps hasCollected in step with the star icon. Unlike setLike, it stores no tag.
     */
    private void setCollect(boolean isCollected) {
        if (isCollected) {
            hasCollected = true;
            mView.getImageCollect().setImageResource(R.drawable.home2_detail_star);
        } else {
            hasCollected = false;
            mView.getImageCollect().setImageResource(R.drawable.home2_detail_no_star);
        }
    }

    /**
     * Parses the count from the on-screen text and floors it at 0. Text that is not a number is
     * left unchanged, and the exception is printed.
     */
    private void setCollectCount(boolean isAdd) {
        try {
            int count = Integer.parseInt(mView.getTvCollectNum().getText().toString());
            if (isAdd) {
                count += 1;
            } else {
                count -= 1;
            }
            if (count < 0) count = 0;
            mView.getTvCollectNum().setText("" + count);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Public; before bind it returns without doing anything. Any exception, including a parse
     * failure, is swallowed, and then no event is posted.
     */
    public void setLikeCount(boolean isAdd) {
        try {
            if (mView == null) {
                return;
            }
            int count = Integer.parseInt(mView.getTvLikeNum().getText().toString());
            if (isAdd) {
                count += 1;
            } else {
                count -= 1;
            }
            if (count < 0) count = 0;
            mView.getTvLikeNum().setText("" + count);
            // The event carries the blog ID, the new count as a string and the direction of the
            // change.
            RxBus.getInstance().post("blog_like_event_tag", new LikeNotifyModel(mParamsModel.blogId, String.valueOf(count), isAdd));
        } catch (Exception e) {
        }

    }

    public void setLike(boolean isLike) {
        if (mView == null) {
            return;
        }
        if (isLike) {
            mView.getImageLike().setImageResource(R.drawable.home2_detail_like_heart);
        } else {
            mView.getImageLike().setImageResource(R.drawable.home2_detail_like_no_heart);
        }
        // The tag holds the boolean that the like click handler reads back as the current state.
        mView.getImageLike().setTag(isLike);
    }

    /**
     * Receives the new like state from toggleLike, before the icon and count are updated.
     */
    public interface OnClickLikeListener {
        void setOnClickListener(boolean isLike);
    }
}
