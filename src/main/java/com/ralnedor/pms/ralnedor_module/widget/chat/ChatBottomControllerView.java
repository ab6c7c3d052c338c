/*
 * Chat input bar that offers live question suggestions while the user types, and sends a typed or
 * chosen question to a server query. Each edit to the text box fires afterTextChanged, which
 * either requests suggestions under QUREY_KEY_LIST or, when the text is empty, cancels them and
 * hides the list. Sending, either by the button or by tapping a suggestion, passes the text to the
 * listener's send, clears the box, then runs a QUREY_KEY request. The content of that request's
 * first answer goes to KeyQueryCallBack, with "-1" on failure. The isClean flag is shared between
 * the text watcher and the request callbacks, and drops suggestion results that arrive after the
 * box was emptied.
 */
package com.ralnedor.pms.ralnedor_module.widget.chat;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.ChatResultInfo;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.KeyboardUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.oneway.log.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class ChatBottomControllerView extends RelativeLayout implements TextWatcher, BaseQuickAdapter.OnItemClickListener {


    private Context mContext;
    private EditText et;
    /**
     * Each key is passed as the request type to ApiServer and is also the tag given to OkGo
     * cancelTag; QUREY_KEY is the full answer query and QUREY_KEY_LIST is the suggestion lookup.
     */
    private static String QUREY_KEY = "qurey_key";
    private static String QUREY_KEY_LIST = "qurey_key_list";

    private ChatTipsAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Set true once the input has been emptied and false again when any query starts; onSuccess
     * reads it to drop stale suggestions.
     */
    boolean isClean;


    /**
     * Host callbacks: KeyboardShow fires after the input area is tapped, send receives the text
     * being sent, and KeyQueryCallBack receives the answer text or "-1".
     */
    public interface KeyQueryListener {
        void KeyboardShow();

        void send(String msg);

        void KeyQueryCallBack(String response);
    }

    /**
     * May stay null; each call site checks it before use.
     */
    private KeyQueryListener keyQueryListener;

    public ChatBottomControllerView(Context context) {
        this(context, null);
    }

    public ChatBottomControllerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatBottomControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Field initializers have already run at this point, so mPerfectClickListener is set when
        // init attaches it to views.
        init();
    }

    private void init() {
        View view = View.inflate(mContext, R.layout.chat_bottom_controller_layout, this);
        RelativeLayout et_parent = view.findViewById(R.id.et_parent);
        LinearLayout rootView = view.findViewById(R.id.rootView);
        LinearLayout ll_et_layout = view.findViewById(R.id.ll_et_layout);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new ChatTipsAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Taps on suggestions come back to onItemClick.
        mAdapter.setOnItemClickListener(this);
        View line_top = view.findViewById(R.id.line_top);
        View line_bottom = view.findViewById(R.id.line_bottom);
        et = view.findViewById(R.id.edit_text);
        ImageView btn_send = view.findViewById(R.id.btn_send);
        et_parent.setOnClickListener(mPerfectClickListener);
        btn_send.setOnClickListener(mPerfectClickListener);
        rootView.setOnClickListener(mPerfectClickListener);
        // The watcher is attached last, so its callbacks find mRecyclerView and mAdapter already
        // set.
        et.addTextChangedListener(this);
    }

    /**
     * Re-enables the box that hideSoftInput disabled, then focuses it and opens the keyboard.
     */
    public void showSoftInput() {
        et.setEnabled(true);
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        KeyboardUtils.showSoftInput(et);
    }

    /**
     * Disables the box as well as closing the keyboard; the et_parent tap path calls showSoftInput
     * to make it editable again.
     */
    public void hideSoftInput() {
        et.setEnabled(false);
        et.setFocusable(false);
        et.setFocusableInTouchMode(false);
        KeyboardUtils.hideSoftInput(et);
    }


    /**
     * Routes taps by view id: the send button sends and closes the keyboard, and the input area
     * opens the keyboard and notifies the host.
     */
    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            int i = v.getId();
            if (i == R.id.btn_send) {
                send();
                hideSoftInput();

            } else if (i == R.id.rootView) {

            } else if (i == R.id.et_parent) {
                showSoftInput();
                if (keyQueryListener != null) {
                    keyQueryListener.KeyboardShow();
                }
            }
        }
    };

    public void send() {
        // Text that is only whitespace trims to empty and sends nothing.
        String msg = et.getText().toString().trim();
        if (EmptyUtils.isNotEmpty(msg)) {
            if (keyQueryListener != null) {
                keyQueryListener.send(msg);
            }
            // Clearing the text first fires afterTextChanged, which sets isClean and cancels
            // suggestions. getKeyList then resets isClean. The query answer is delivered in
            // either order.
            et.setText("");
            mRecyclerView.setVisibility(GONE);
            // Session and knowledge ids stay empty here: a typed question has no suggestion
            // context, unlike one chosen in onItemClick.
            getKeyList(QUREY_KEY, msg, "", "");

        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        LogUtil.i("onTextChanged==>" + s);

    }

    @Override
    public void afterTextChanged(Editable s) {
        LogUtil.i("afterTextChanged==>" + et.getText().toString().trim());
        // Each edit that leaves non-empty trimmed text starts a fresh lookup; typing "a" then "ab"
        // cancels the "a" request when the "ab" request starts.
        String msg = et.getText().toString().trim();
        if (EmptyUtils.isNotEmpty(msg)) {
            getKeyList(QUREY_KEY_LIST, msg, "", "");
        } else {
            // Marking the input clean lets onSuccess ignore a suggestion response that arrives
            // before the cancel takes effect.
            isClean = true;
            OkGo.getInstance().cancelTag(QUREY_KEY_LIST);
            mRecyclerView.setVisibility(GONE);
        }

    }

    /**
     * Queries the server with qureyKey URL-encoded and routes the answer to setUpUi, setErrorUi or
     * setErrorCallBack. type must be one of the two key fields, because setUpUi matches it by
     * reference.
     */
    public void getKeyList(final String type, final String qureyKey, String sessionId, String knowledgeId) {


        // Only suggestion lookups replace each other; a full query never cancels an earlier one.
        if (QUREY_KEY_LIST.equals(type)) {
            OkGo.getInstance().cancelTag(type);
        }
        // Clearing the flag here lets the results of this new lookup be accepted.
        isClean = false;
        String key = "";

        try {
            // Spaces become "+", so "how to pay" is sent as "how+to+pay". Java always supports
            // UTF-8, so the fallback to the raw text should not run.
            key = URLEncoder.encode(qureyKey, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            key = qureyKey;
        }


        ApiServer.getCustomerServiceQuery(type, key, sessionId,knowledgeId, new DialogCallback<ResultObj<ChatResultInfo>>() {


            @Override
            public void onSuccess(Response<ResultObj<ChatResultInfo>> response) {

                ResultObj<ChatResultInfo> body = response.body();
                // A missing body or result is handled like an empty answer and reported through
                // setErrorUi.
                if (EmptyUtils.isNotEmpty(body)) {
                    ChatResultInfo result = body.getResult();
                    if (EmptyUtils.isNotEmpty(result)) {
                        int chatType = result.getChatType();
                        List<ChatResultInfo.MessageListBean> messageList = result.getMessageList();
                        // A suggestion result is discarded if the input was cleared after this
                        // request started.
                        if (!isClean || QUREY_KEY.equals(type)) {
                            // qureyKey, not the encoded key, is passed on so the adapter
                            // highlights the text as the user typed it.
                            setUpUi(type, qureyKey, messageList);
                        }
                        // Returning here skips setErrorUi even when a stale suggestion result was
                        // dropped, so the list is left as it is.
                        return;
                    }
                }
                setErrorUi(type);
            }

            @Override
            public void onError(Response<ResultObj<ChatResultInfo>> response) {
                super.onError(response);
                // Either kind of failure hides the suggestions, but only a full query reports "-1"
                // to the host.
                mRecyclerView.setVisibility(GONE);
                if (QUREY_KEY.equals(type)) {
                    setErrorCallBack();
                }
            }
        });
    }

    private void setUpUi(String type, String qureyKey, List<ChatResultInfo.MessageListBean> messageList) {
        // Matched by reference, so this only holds when type is the static field itself.
        if (type == QUREY_KEY_LIST) {
            if (EmptyUtils.isNotEmpty(messageList)) {

                // Keeps the first three entries that have a non-empty title: titles "", "a", "b",
                // "c", "d" yield a, b, c. If no entry has a title, the empty list hides the tips.
                List<ChatResultInfo.MessageListBean> list = new ArrayList<>();
                int count = 0;
                for (ChatResultInfo.MessageListBean bean : messageList) {
                    if (EmptyUtils.isNotEmpty(bean.getTitle()) && count < 3) {
                        list.add(bean);
                        count++;
                    }
                }
                setUpTipsInfo(list, qureyKey);
            } else {
                setErrorUi(type);
            }

        } else if (type == QUREY_KEY) {
            // The full answer replaces any suggestions, so the list is hidden first.
            mRecyclerView.setVisibility(GONE);
            if (EmptyUtils.isNotEmpty(messageList)) {
                // Only the content of the first message is used as the answer.
                ChatResultInfo.MessageListBean bean = messageList.get(0);

                if (EmptyUtils.isNotEmpty(bean)) {
                    String msg = bean.getContent();
                    if (EmptyUtils.isNotEmpty(msg)) {
                        if (keyQueryListener != null) {
                            keyQueryListener.KeyQueryCallBack(msg);
                        }
                        return;
                    }
                }
            }
            // An empty list, a null first entry or empty content each end here and report "-1".
            setErrorUi(type);
        }
    }

    /**
     * A suggestion failure clears and hides the list; a full-query failure notifies the host with
     * "-1".
     */
    private void setErrorUi(String type) {
        if (QUREY_KEY_LIST.equals(type)) {
            setUpTipsInfo(null, "");
        } else if (QUREY_KEY.equals(type)) {
            setErrorCallBack();
        }
    }

    private void setErrorCallBack() {
        if (keyQueryListener != null) {
            keyQueryListener.KeyQueryCallBack("-1");
        }
    }

    private void setUpTipsInfo(List<ChatResultInfo.MessageListBean> topThreeTips, String key) {

        if (EmptyUtils.isNotEmpty(topThreeTips)) {
            // The key is set before setNewData so the rows bind with the current highlight text.
            mAdapter.setKey(key);
            mAdapter.setNewData(topThreeTips);
            mRecyclerView.setVisibility(VISIBLE);
        } else {
            mAdapter.setNewData(null);
            mRecyclerView.setVisibility(GONE);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // position indexes the adapter's current data, which holds at most three titled
        // suggestions.
        ChatResultInfo.MessageListBean bean = (ChatResultInfo.MessageListBean) adapter.getData().get(position);
        if (keyQueryListener != null) {
            keyQueryListener.send(bean.getTitle());
        }
        // Same order as in send(): clear the text first, then query.
        et.setText("");
        mRecyclerView.setVisibility(GONE);
        hideSoftInput();
        // The suggestion's session and knowledge ids travel with its title and tie the query to
        // that entry.
        getKeyList(QUREY_KEY, bean.getTitle(), bean.getSessionId(), bean.getKnowledgeId());

    }

    public void setKeyQueryListener(KeyQueryListener keyQueryListener) {
        this.keyQueryListener = keyQueryListener;
    }

    /**
     * Cancels pending requests under both tags so that neither query is left running for a
     * discarded view.
     */
    public void onDestroy() {
        OkGo.getInstance().cancelTag(QUREY_KEY_LIST);
        OkGo.getInstance().cancelTag(QUREY_KEY);
    }
}
