/*
 * A profile edit form inflated from layout_profile_edit_view through newInstance. After inflation
 * it looks up each row and attaches click listeners. The avatar row hands off to a caller-supplied
 * OnChangeAvatarListener. The gender row creates a GenderEditHandler on first use and opens its
 * picker dialog. The nickname, real-name, city and ID listeners only report the click to VdsAgent.
 * The birthday, mobile and education rows are looked up, but no listener is attached to them here.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cn.sj.business.home2.listener.OnChangeAvatarListener;
import com.cn.sj.business.home2.utils.GenderEditHandler;
import com.cn.sj.business.home2.utils.ProfileAvatorUtils;
import com.cn.sj.business.home2.widget.CommonImageItemView;
import com.cn.sj.common.view.CommonTextItemView;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class ProfileInfoEditView extends LinearLayout implements BaseView {

    private CommonImageItemView mAvatarEditEntry;
    private CommonTextItemView mNickNameEditEntry;
    private CommonTextItemView mIDEditEntry;
    private CommonTextItemView mRealNameEditEntry;
    private CommonTextItemView mUserGenderEditEntry;
    private CommonTextItemView mBirthdayEditEntry;
    private CommonTextItemView mUserMobileView;
    private CommonTextItemView mEducationEditEntry;
    private CommonTextItemView mLiveCityEditEntry;
    private OnChangeAvatarListener mChangeAvatarListener;

    private GenderEditHandler mGenderEditHandler;

    public ProfileInfoEditView(Context context) {
        super(context);
    }

    public ProfileInfoEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileInfoEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The inflated root is cast to this class, so the layout's root must be a ProfileInfoEditView.
     * onFinishInflate then wires up the rows.
     */
    public static ProfileInfoEditView newInstance(ViewGroup parent) {
        return (ProfileInfoEditView) ViewUtils.newInstance(parent, R.layout.layout_profile_edit_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // findViews must run first, because initView calls methods on the fields it fills.
        findViews();
        initView();
    }

    private void findViews() {
        mAvatarEditEntry = (CommonImageItemView) findViewById(R.id.layout_head_setting_entry);
        mNickNameEditEntry = (CommonTextItemView) findViewById(R.id.layout_nick_name_setting_entry);
        mRealNameEditEntry = (CommonTextItemView) findViewById(R.id.layout_real_name_setting_entry);
        mUserGenderEditEntry = (CommonTextItemView) findViewById(R.id.layout_gender_setting_entry);
        mBirthdayEditEntry = (CommonTextItemView) findViewById(R.id.layout_birthday_setting_entry);
        mUserMobileView = (CommonTextItemView) findViewById(R.id.layout_mobile_setting_entry);
        mEducationEditEntry = (CommonTextItemView) findViewById(R.id.layout_education_setting_entry);
        mLiveCityEditEntry = (CommonTextItemView) findViewById(R.id.layout_city_setting_entry);
        mIDEditEntry = (CommonTextItemView) findViewById(R.id.layout_id_setting_entry);

    }

    /**
     * The listener fields are instance initializers that run during construction, before
     * onFinishInflate, so they are non-null here.
     */
    private void initView() {
        mAvatarEditEntry.setOnClickListener(mAvatarItemClickListener);
        mNickNameEditEntry.setOnClickListener(mNickNameItemClickListener);
        mRealNameEditEntry.setOnClickListener(mRealNameItemClickListener);
        mUserGenderEditEntry.setOnClickListener(mUserGenderItemClickListener);
        mLiveCityEditEntry.setOnClickListener(mLiveCityItemClickListener);
        mIDEditEntry.setOnClickListener(mIdItemClickListener);
    }

    /**
     * While this is null, an avatar tap only reports the click and does nothing else.
     */
    public void setChangeAvatarListener(OnChangeAvatarListener listener) {
        mChangeAvatarListener = listener;
    }

    /**
     * Sets the row label and passes the image view, the icon string and defaultAvatar to
     * ProfileAvatorUtils to load the avatar.
     */
    private void setMyAvatar(String iconBeans, int defaultAvatar) {
        mAvatarEditEntry.setLabel(R.string.label_txt_head);
        ProfileAvatorUtils.setAvator(mAvatarEditEntry.getImage(), iconBeans, defaultAvatar);
    }

    /**
     * Maps 1 to the male string, 2 to the female string, and any other value, such as 0, to the
     * not-set tip.
     */
    private void setGender(final int gender) {
        int genderText;
        switch (gender) {
            case 1:
                genderText = R.string.male;
                break;
            case 2:
                genderText = R.string.female;
                break;
            default:
                genderText = R.string.label_txt_not_set_tip;
                break;
        }
    }

    View.OnClickListener mNickNameItemClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
        }
    };

    View.OnClickListener mRealNameItemClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
        }
    };

    View.OnClickListener mLiveCityItemClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
        }
    };
    View.OnClickListener mIdItemClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
        }
    };

    /**
     * The listener is read at click time, so one set after inflation still takes effect.
     */
    View.OnClickListener mAvatarItemClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (mChangeAvatarListener != null) {
                mChangeAvatarListener.onChangeAvatar();
            }
        }
    };

    View.OnClickListener mUserGenderItemClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // The handler is built from this view's context on the first tap and reused on later
            // taps.
            if (mGenderEditHandler == null) {
                mGenderEditHandler = new GenderEditHandler(getContext());
            }
            mGenderEditHandler.startPickGenderDialog();
        }
    };

    @Override
    public View getView() {
        return this;
    }
}
