/*
 * Stands in for the DingXiang captcha SDK (com.obrevo.mobile.captcha, not served), a sign-in check whose host is not reached here: what happened in the captcha.
 */
package com.obrevo.mobile.captcha;

public enum DXCaptchaEvent {
    DXCAPTCHA_SUCCESS, DXCAPTCHA_FAIL
}
