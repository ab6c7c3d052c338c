/*
 * Single-method supplier. DisposableFactory implements it to hand out a stored Disposable.
 */
package com.mirero.ysma.lib.rxjava;

/**
 * Supplies a value, which may be null.
 */
public interface Factory<T> {
    T get();
}
