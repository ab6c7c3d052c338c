/*
 * Keeps one stored boolean per one-time guide prompt (share, profile, create tag, enshrine share,
 * follow share, publish disclaimer) that says whether the prompt still needs showing. Each isShow
 * method reads its key through SPUtils with true as the fallback. Each matching save method writes
 * false to the same key. A caller checks isShow before showing a prompt and calls save once it has
 * been shown. No method here writes true back, so a prompt hidden this way stays hidden as far as
 * this class is concerned.
 */
package com.cn.sj.business.home2.guide;

import com.mirero.base.utils.SPUtils;

public class GuideUitls {

    /**
     * Each key belongs to exactly one isShow/save pair. Changing a key's string value means values
     * saved under the old string are no longer read, so that guide reports true again.
     */
    public static final String GUIDE_KEY_HOME2_REALEASE = "guide_key_home2_release_share";
    public static final String GUIDE_KEY_HOME2_PROFILE = "guide_key_home2_release_profile";
    public static final String GUIDE_KEY_HOME2_CREATE_TAG = "guide_key_home2_create_tag";
    public static final String GUIDE_KEY_HOME2_ENSHRINE_SHARE = "guide_key_home2_enshrine_share";
    public static final String GUIDE_KEY_HOME2_FOLLOW_SHARE = "guide_key_home2_follow_share";

    public static final String GUIDE_KEY_PUBLISH_DISCLAIMER = "guide_key_publish_disclaimer";//是否显示过发帖免责声明

    /**
     * 是否需要展示分享引导提示框
     */
    public static boolean isShowShareGuide() {

        // True is the fallback, so when no value has been stored yet the share guide counts as
        // still needed.
        return SPUtils.getBoolean(GUIDE_KEY_HOME2_REALEASE, true);
    }


    /**
     * 是否需要展示个人中心引导提示框
     */
    public static boolean isShowProfileGuide() {

        return SPUtils.getBoolean(GUIDE_KEY_HOME2_PROFILE, true);
    }


    /**
     * 是否需要展示个人创建分类标签
     */
    public static boolean isShowCreateTagGuide() {
        return SPUtils.getBoolean(GUIDE_KEY_HOME2_CREATE_TAG, true);
    }

    /**
     * 是否需要显示收藏提醒
     */
    public static boolean isShowEnshrineShareGuide() {
        return SPUtils.getBoolean(GUIDE_KEY_HOME2_ENSHRINE_SHARE, true);
    }

    /**
     * 是否需要显示关注
     */
    public static boolean isShowFollowShareGuide() {
        return SPUtils.getBoolean(GUIDE_KEY_HOME2_FOLLOW_SHARE, true);
    }

    /**
     * 是否需要显示发布免责声明引导提示界面
     */
    public static boolean isShowPublishDisclaimerGuide() {
        return SPUtils.getBoolean(GUIDE_KEY_PUBLISH_DISCLAIMER, true);
    }

    public static void saveShowShareGuide() {
        // Stores false under the same key that isShowShareGuide reads, so the next check returns
        // false.
        SPUtils.putBoolean(GUIDE_KEY_HOME2_REALEASE, false);
    }

    public static void saveShowProfileGuide() {
        SPUtils.putBoolean(GUIDE_KEY_HOME2_PROFILE, false);
    }

    public static void saveShowCreateTagGuide() {
        SPUtils.putBoolean(GUIDE_KEY_HOME2_CREATE_TAG, false);
    }

    public static void saveShowEnshrineShareGuide() {
        SPUtils.putBoolean(GUIDE_KEY_HOME2_ENSHRINE_SHARE, false);
    }

    public static void saveShowFollowShareGuide() {
        SPUtils.putBoolean(GUIDE_KEY_HOME2_FOLLOW_SHARE, false);
    }

    public static void saveShowPublishDisclaimerGuide() {
        SPUtils.putBoolean(GUIDE_KEY_PUBLISH_DISCLAIMER, false);
    }

}
