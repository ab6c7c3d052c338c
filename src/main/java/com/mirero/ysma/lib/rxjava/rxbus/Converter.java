/*
 * Converts a value from F to T; the Factory's stringConverter returns null unless a subclass
 * overrides it.
 */
package com.mirero.ysma.lib.rxjava.rxbus;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface Converter<F, T> {
    T convert(F value) throws IOException;

    abstract class Factory {

        public Converter<?, String> stringConverter(Type type, Annotation[] annotations,
                                                    RxBusRetrofit retrofit) {
            return null;
        }
    }
}
