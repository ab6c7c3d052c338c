/*
 * Customer-service chat screen. init sets up the list and the bottom controller, then seeds one
 * greeting on the left. The controller calls send for the user's text, shown on the right, and
 * KeyQueryCallBack for replies, shown on the left. Each addition scrolls the list to the newest
 * message.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.TitleActivity;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.widget.chat.ChatBottomControllerView;

import java.util.ArrayList;

/**
 * Description: 客服聊天
 */

public class ChatActivity extends TitleActivity implements ChatBottomControllerView.KeyQueryListener {

    @BindView(2131493253)
    RecyclerView mRecyclerView;
    @BindView(R.id.chat_bottom_controller)
    ChatBottomControllerView mChatBottomControllerView;
    private LinearLayoutManager linearLayoutManager;
    private ArrayList<ChatMultipleItem> list;
    private ChatAdapter mAdapter;
    Handler handler = new Handler();

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, because Android requires it
     * to start an activity from such a context.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, ChatActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void init() {
        linearLayoutManager = new LinearLayoutManager(this);
        //第一项顶部留出间距
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the item at adapter position 0 gets a 13 dp top offset; later items keep
                // the default offsets.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = UiUtil.dp2px(13);
                }
            }
        });
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new ChatAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // The listener is registered so the controller can call send, KeyQueryCallBack and
        // KeyboardShow on this activity.
        mChatBottomControllerView.setKeyQueryListener(this);
        createData();
    }

    /**
     * 创建数据
     */
    private void createData() {
        list = new ArrayList<>();
        // The chat opens with a single left-side greeting before any user input.
        list.add(new ChatMultipleItem(ChatMultipleItem.Left, "Hi，亲爱的湾友，请问有什么可以帮助您的吗"));
        mAdapter.setNewData(list);
    }


    /**
     * 发送数据
     */
    @Override
    public void send(String chatContent) {
        mAdapter.addData(new ChatMultipleItem(ChatMultipleItem.Right, chatContent));
        // The newest item sits at itemCount - 1, so with the greeting plus one sent message the
        // list scrolls to position 1.
        mRecyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
    }

    @Override
    public void KeyQueryCallBack(String chatContent) {

        // A reply of "-1" adds nothing; any other text is shown as a left-side message.
        if (!"-1".equals(chatContent)) {
            mAdapter.addData(new ChatMultipleItem(ChatMultipleItem.Left, chatContent));
            mRecyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
        }

    }

    /**
     * 键盘弹出，列表移动到最后一项
     */
    @Override
    public void KeyboardShow() {

        // The scroll runs 300 ms after the keyboard callback, not at once, through the activity's
        // Handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
            }
        }, 300);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the bottom controller run its own teardown when the activity ends.
        if (mChatBottomControllerView != null) {
            mChatBottomControllerView.onDestroy();
        }
    }

    /**
     * 设置title
     */
    @Override
    protected String getTitleText() {
        return "客服中心";
    }
}
