/*
 * Single factory method that subclasses implement to build a service instance.
 */
package com.cn.sj.component.ffservice.ffservice.fetcher;

public interface ServiceFactory<T> {
    T createService();
}
