/*
 * Stands in for the DingXiang captcha SDK (com.obrevo.mobile.captcha, not served), a sign-in check whose host is not reached here: a marker its build tool puts on protected methods; it does nothing.
 */
package com.obrevo.mobile.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface JXC_CAPTCHA {
}
