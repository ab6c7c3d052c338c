/*
 * Stands in for the mzule ActivityRouter library's @Router: the routes of an activity and the
 * types of their parameters (the checked-in RouterMapping_* are what it generated).
 */
package com.github.mzule.activityrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface Router {
    String[] value();

    String[] stringParams() default "";

    String[] intParams() default "";
}
