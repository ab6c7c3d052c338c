/*
 * Presenter contract made up of a paired subscribe and unSubscribe call.
 */
package com.ralnedor.pms.ralnedor_module.base;

public interface BasePresenter {
    void subscribe();

    void unSubscribe();
}
