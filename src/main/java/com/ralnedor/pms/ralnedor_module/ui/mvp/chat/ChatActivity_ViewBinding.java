/*
 * Looks up ChatActivity's message list and bottom controller and stores them in its fields; unbind
 * clears both so the activity no longer holds them.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.widget.chat.ChatBottomControllerView;

public class ChatActivity_ViewBinding<T extends ChatActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChatActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The view with chat_bottom_controller must be inflated as ChatBottomControllerView, or the
    // type check in the lookup fails.
    target.mChatBottomControllerView = Utils.findRequiredViewAsType(source, R.id.chat_bottom_controller, "field 'mChatBottomControllerView'", ChatBottomControllerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since this.target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mChatBottomControllerView = null;

    this.target = null;
  }
}
