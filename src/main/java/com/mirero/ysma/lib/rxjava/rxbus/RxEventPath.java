/*
 * Parameter annotation kept at runtime, with a required string value and an encoded flag that
 * defaults to false.
 */
package com.mirero.ysma.lib.rxjava.rxbus;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface RxEventPath {
    String value();
    boolean encoded() default false;
}
