/*
 * Stands in for the Umeng/WeChat third-party sign-in helper (com.example.umeng, not served): WeChat is not installed here, so a sign-in never starts and nothing comes back. wxAuth asks WeChat for an auth code; nothing is sent.
 */
package com.example.umeng;

import android.app.Activity;

public class AuthThirdParty {

    public void wxAuth(Activity activity) {
    }
}
