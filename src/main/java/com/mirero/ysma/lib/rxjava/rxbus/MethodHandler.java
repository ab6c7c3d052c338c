/*
 * Binds a reflected interface Method to calls: create parses the method into a RequestFactory
 * once, and each invoke builds a Request from the arguments and passes it to the retrofit's call
 * factory.
 */
package com.mirero.ysma.lib.rxjava.rxbus;

import java.io.IOException;
import java.lang.reflect.Method;

final class MethodHandler {
    static MethodHandler create(RxBusRetrofit retrofit, Method method) {
        RequestFactory requestFactory = RequestFactoryParser.parse(method,retrofit);
        return new MethodHandler(retrofit.callFactory(), requestFactory);
    }

    private final Call.Factory callFactory;
    private final RequestFactory requestFactory;

    private MethodHandler(Call.Factory callFactory,
                          RequestFactory requestFactory) {
        this.callFactory = callFactory;
        this.requestFactory = requestFactory;
    }

    Object invoke(Object... args) {
        Object result = null;
        try {
            // Returns the new Call itself; nothing is registered or posted here.
            result = callFactory.newCall(requestFactory.create(args));
        } catch (IOException e) {
            e.printStackTrace();
           // An IOException from building the request is rethrown as an unchecked
           // RuntimeException.
           throw  new RuntimeException("Unable to create request.", e);
        }
        return result;
    }
}
