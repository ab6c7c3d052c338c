/*
 * Generic contract for binding a model of type M into a view of type V.
 */
package com.cn.sj.business.home2.controller;

public interface Controller<V, M> {
	void bind(V view, M model);
}
