/*
 * Collects H5 page launch options through fluent setters into a LaunchParams object, then turns
 * them into an Intent when launch is called. H5ServiceImpl hands out a new Builder per context.
 * Each setter writes one LaunchParams field and returns the same builder. launch() picks the
 * target Activity, sets task flags, writes the options as extras and either starts the page
 * directly or routes it through the login manager.
 */
package com.cn.sj.component.h5.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cn.ps.component.login.LoginManager;
import com.cn.sj.component.ffservice.ffservice.h5.IBuilder;
import com.cn.sj.component.ffservice.ffservice.h5.RightViewCreator;
import com.cn.sj.component.h5.H5Activity;
import com.mirero.base.utils.IntentUtils;

public class Builder implements IBuilder{

    private LaunchParams mParams;

    Builder(Context c) {
        mParams = new LaunchParams(c);
    }

    Builder(Context c, String url) {
        mParams = new LaunchParams(c);
        mParams.mUrl = url;
    }

    /**
     * These factory methods return a fresh Builder and never reuse this one, so options set here
     * are not carried over.
     */
    @Override
    public IBuilder IBuilder(Context context) {
        return new Builder(context);
    }

    @Override
    public IBuilder IBuilder(Context context, String url) {
        return new Builder(context, url);
    }

    @Override
    public Builder setUrl(String url) {
        mParams.mUrl = url;
        return this;
    }

    @Override
    public Builder needLogin(boolean needLogin) {
        mParams.needLogin = needLogin;
        return this;
    }

    @Override
    public Builder setTitle(String title) {
        mParams.mTitle = title;
        return this;
    }

    @Override
    public Builder setPrePage(String prePage) {
        mParams.mPrePage = prePage;
        return this;
    }

    @Override
    public Builder setRightViewCreator(RightViewCreator creator) {
        mParams.mCreator = creator;
        return this;
    }

    @Override
    public Builder setLaunchClass(Class launchClass) {
        mParams.mLaunchClass = launchClass;
        return this;
    }

    @Override
    public Builder showTitleCloseButton(boolean show) {
        mParams.showCloseButton = show;
        return this;
    }

    @Override
    public Builder withRiskParams(boolean riskParams) {
        mParams.bWithRiskParams = riskParams;
        return this;
    }

    @Override
    public void launch() {
        mParams.launch();
    }

    /**
     * Holds every launch option, with defaults set in the constructor: empty strings, no creator
     * or class, login off, close button off and risk params on.
     */
    public class LaunchParams {

        private Context mContext;
        private String mUrl;
        private String mTitle;
        private String mPrePage;

        private int mModeFlag;
        private RightViewCreator mCreator;
        private Class mLaunchClass;
        private boolean needLogin;
        private boolean showCloseButton;
        private boolean bWithRiskParams;

        public LaunchParams(Context c) {
            mContext = c;
            mUrl = "";
            mTitle = "";
            mPrePage = "";
            mModeFlag = 0;
            mCreator = null;
            mLaunchClass = null;
            needLogin = false;
            showCloseButton = false;
            bWithRiskParams = true;
        }

        /**
         * If no launch class was set, H5Activity is used; the default is stored in mLaunchClass,
         * so later launches keep it.
         */
        public void launch() {

            if (mLaunchClass == null) {
                mLaunchClass = H5Activity.class;
            }

            Intent i = new Intent(mContext, mLaunchClass);

            // Android needs FLAG_ACTIVITY_NEW_TASK when starting an Activity from a non-Activity
            // context such as an Application, so that case overrides any mode flag.
            if(!(mContext instanceof Activity)) {
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }else if(IntentUtils.isValidActivityFlag(mModeFlag)) {
                i.setFlags(mModeFlag);
            }

            if (null != mCreator) {
                i.putExtra("right_view_creator", mCreator);
            }
            // These extra keys are the same strings as RouterConstants.Params URL, TITLE, FSP_MID,
            // SHOW_CLOSE_BUTTON and ADD_APP_PARAMS, so a page opened either way reads the same
            // keys.
            i.putExtra("url", mUrl);
            i.putExtra("title", mTitle);
            i.putExtra("fspmid", mPrePage);
            i.putExtra("showTitleCloseButton", showCloseButton);
            i.putExtra("with_risk_params", bWithRiskParams);
            // With needLogin set, the built Intent goes to LoginManager.launchAfterLogin and is
            // not started here.
            if(needLogin) {
                LoginManager.getInstance().launchAfterLogin(mContext, i);
            }else {
                mContext.startActivity(i);
            }
        }
    }
}
