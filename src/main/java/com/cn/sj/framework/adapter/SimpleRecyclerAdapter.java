/*
 * Fixes the holder type to the base holder, so subclasses supply only the model type and
 * newViewHolder.
 */
package com.cn.sj.framework.adapter;

public abstract class SimpleRecyclerAdapter<M> extends BaseRecyclerAdapter<BaseRecyclerViewHolder<M>, M> {
}
