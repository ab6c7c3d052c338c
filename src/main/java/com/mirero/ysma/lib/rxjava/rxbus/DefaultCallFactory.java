/*
 * Call.Factory that turns each Request into a new DefaultCall keyed by that request.
 */
package com.mirero.ysma.lib.rxjava.rxbus;

public class DefaultCallFactory implements Call.Factory {
    @Override
    public Call newCall(Request request) {
        return new DefaultCall(request);
    }

    public static DefaultCallFactory create(){
        return new DefaultCallFactory();
    }
}
