/*
 * Callback with no arguments, fired when the avatar has been changed.
 */
package com.cn.sj.business.home2.listener;

/**
 * 设置头像监听
 */

public interface OnChangeAvatarListener {
    void onChangeAvatar();
}
