/*
 * Builds the note-publishing form: a title field capped at 30 characters with a live
 * remaining-count label, an emoji-capable body field with a typed-character label, a link bar, an
 * address row and a draft image. onFinishInflate must run before any getter or check, since it
 * looks up every child view and attaches the listeners. When the title gains focus the link bar is
 * hidden, and when the body gains focus it is shown. Title focus changes are also passed to an
 * optional listener as 0 or 1. Each title edit posts its trimmed length on RxBus under
 * publish_note_event_tag. Callers validate with checkTitle and checkComment before reading the
 * text getters.
 */
package com.cn.sj.business.home2.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.location.LocationManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.sj.business.home2.model.NotesEventModel;
import com.cn.sj.business.home2.widget.AtEmojiEditText;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.base.utils.NetworkUtil;
import com.mirero.base.utils.StringUtil;
import com.mirero.base.utils.ViewUtils;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

public class PublishNotesContentView extends LinearLayout {

    private EditText mEtTitle; // 标题
    private TextView mTvCountWord; // 标题字数
    private AtEmojiEditText mEtContent; // 内容(带表情)
    private EditTextFocusChangeListener mFocusChangeListener;
    private ImageView mEmoji;
    private ImageView mLink;
    private LinearLayout mLayoutLink;
    private ObjectAnimator mAnimator;
    private RelativeLayout mAddAdressView;//添加地址view
    private TextView mUserAdressView;//用户地址
    private TextView mTvContentCountWord; // 内容字数

    private ImageView mDraftImage;
    private FrameLayout mContainer;

    /**
     * Minimum trimmed title length that checkTitle accepts, so a title must have at least two
     * characters between its first and last non-space.
     */
    private static final int MIN_COMMENT_WORD_COUNT = 2;

    /**
     * Minimum trimmed body length that checkComment accepts: "abcd" (4) is rejected and "abcde"
     * (5) passes.
     */
    private static final int MIX_COMMENT_WORD_COUNT = 5;

    private static final int MAX_COMMENT_WORD_COUNT = 500;

    /**
     * Serves as the hard truncation point in the title watcher and as the upper bound in
     * checkTitle.
     */
    private static final int MAX_COMMENT_WORDS = 30;   // 标题最大字数

    public PublishNotesContentView(Context context) {
        super(context);

    }

    public PublishNotesContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PublishNotesContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflates a new view from publish_notes_content_view under the given parent; the receiver
     * itself is not used.
     */
    public PublishNotesContentView newInstance(ViewGroup viewGroup) {
        return ViewUtils.newInstance(viewGroup, R.layout.publish_notes_content_view);
    }

    public PublishNotesContentView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.publish_notes_content_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mEtTitle = (EditText) findViewById(R.id.et_title);
        mEtContent = (AtEmojiEditText) findViewById(R.id.et_comment);
        mEtContent.setUseSystemDefault(false);
        mTvCountWord = (TextView) findViewById(R.id.tv_count);
        mTvContentCountWord = (TextView) findViewById(R.id.tv_content_count);
        mLayoutLink = (LinearLayout) findViewById(R.id.layout_link);
        mAddAdressView = (RelativeLayout) findViewById(R.id.add_address);
        mUserAdressView = (TextView) findViewById(R.id.tv_user_address);
        mDraftImage = (ImageView) findViewById(R.id.publish_draft_image);
        mContainer = (FrameLayout) findViewById(R.id.content_container);
        mEmoji = (ImageView) findViewById(R.id.im_emoji);
        mLink = (ImageView) findViewById(R.id.im_link);
        // Shows the full 30 before any typing, the same value afterTextChanged computes for an
        // empty title.
        mTvCountWord.setText(MAX_COMMENT_WORDS + "");
        mEtTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mEtTitle.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hiding the link bar on title focus pairs with the body's focus listener, which
                // shows it again.
                if (hasFocus) {
                    mLayoutLink.setVisibility(GONE);
                }

                if (mFocusChangeListener != null) {
                    mFocusChangeListener.onFocusChangeListener(hasFocus ? 0 : 1);
                }
            }
        });

        mEtTitle.addTextChangedListener(new TextWatcher() {
            // Refers to the title text as it stood before the edit and is read in afterTextChanged
            // to decide on truncation.
            private CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The remaining count uses the trimmed length, so spaces at either end do not use
                // up the counter: "  ab " shows 28.
                int number = MAX_COMMENT_WORDS - s.toString().trim().length();
                mTvCountWord.setText(number + "");
                // Over-long input, for example a paste that leaves 33 characters, is cut back to
                // the first 30, and the cursor is put at the end. setText fires this watcher
                // again, and on that pass the length is 30, so no further cut happens.
                if (temp.length() > MAX_COMMENT_WORDS) {
                    s.delete(MAX_COMMENT_WORDS, temp.length());
                    mEtTitle.setText(s);
                    mEtTitle.setSelection(MAX_COMMENT_WORDS);
                }
                // Every edit, including the truncation pass, posts the trimmed title length with
                // type publish_title_num_tag.
                NotesEventModel eventModel = new NotesEventModel();
                eventModel.type = "publish_title_num_tag";
                eventModel.length = s.toString().trim().length();
                RxBus.getInstance().post("publish_note_event_tag", eventModel);

            }
        });
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed length drives the body label: all-blank text hides it while keeping
                // its space (INVISIBLE), and other text shows the typed count.
                int length = s.toString().trim().length();
                if (length == 0) {
                    mTvContentCountWord.setVisibility(INVISIBLE);
                } else {
                    mTvContentCountWord.setText("已输入" + length + "字");
                    mTvContentCountWord.setVisibility(VISIBLE);
                }
            }
        });
        mEtContent.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mLayoutLink.setVisibility(VISIBLE);
                    mEtContent.setCursorVisible(true);
                    mEtContent.requestFocus();
                }
            }
        });

        mEtTitle.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Makes the title focusable by touch on every touch. Returning false leaves the
                // event to the EditText's own handling, so taps still place the cursor.
                mEtTitle.setFocusableInTouchMode(true);

                return false;
            }
        });


    }

    public void setEditTextFocusChangeListener(EditTextFocusChangeListener listener) {
        mFocusChangeListener = listener;
    }

    public interface EditTextFocusChangeListener {
        void onFocusChangeListener(int hasfocus); // 0代表标题Edit获取焦点，1代表标题Edit失去焦点
    }

    public EditText getEtTitle() {
        return mEtTitle;
    }

    public AtEmojiEditText getEtContent() {
        return mEtContent;
    }


    public LinearLayout getmLayoutLink() {
        return mLayoutLink;
    }

    public ImageView getEmoji() {
        return mEmoji;
    }

    public ImageView getLink() {
        return mLink;
    }

    public FrameLayout getContainer() {
        return mContainer;
    }

    public RelativeLayout getAddAdressLayout() {
        return mAddAdressView;
    }

    public TextView getTvContentCountWord() {
        return mTvContentCountWord;
    }

    public ImageView getDraftImage() {
        return mDraftImage;
    }

    public TextView getUserAdressView() {
        return mUserAdressView;
    }

    /**
     * 检测标题是否符合要求
     *
     * @return true 表示符合
     */
    public boolean checkTitle() {

        // Returns false without a toast when the field or its text is missing.
        if (getEtTitle() == null || getEtTitle().getText() == null) {
            return false;
        }
        String title = getEtTitle().getText().toString();

        // The lower bound uses trimmed text but the upper bound uses raw text. So "  a " fails as
        // too short, while 31 characters that include spaces fail as too long.
        if (title.trim().length() < MIN_COMMENT_WORD_COUNT) {
            MainThreadPostUtils.toast("标题太短，加几个字吧！");
            return false;
        }

        if (title.length() > MAX_COMMENT_WORDS) {
            MainThreadPostUtils.toast("亲，标题字数不能大于30字哦");
            return false;
        }

        return true;
    }

    /**
     * 检测内容是否符合要求
     *
     * @return true 表示符合
     */
    public boolean checkComment() {
        if (getEtContent() == null || getEtContent().getText() == null) {
            return false;
        }

        // Only a minimum trimmed length is enforced here; no upper bound is checked.
        if (getEtContent().getText().toString().trim().length()
                < MIX_COMMENT_WORD_COUNT) {
            MainThreadPostUtils.toast("内容有点少，再加点吧！");
            return false;
        }

        return true;

    }


    public String getTitleText() {
        if (getEtTitle() == null || getEtTitle().getText() == null) {
            return null;
        }
        return getEtTitle().getText().toString();
    }

    public String getTopicText() {

        if (getEtContent() == null) {
            return null;
        }

        // Reads the body through AtEmojiEditText.getTextString rather than getText.
        return getEtContent().getTextString();
    }

    public String getLocationText() {
        if (getUserAdressView() == null || TextUtils.isEmpty(getUserAdressView().getText())) {
            return null;
        } else {
            String address = getUserAdressView().getText().toString();
            // The address label shows the text_add_place string until a place is chosen, so that
            // placeholder counts as no location.
            if (StringUtil.getString(R.string.text_add_place).equals(address)) {
                return null;
            } else {
                return getUserAdressView().getText().toString();
            }
        }
    }

    /**
     * 判断定位是否可用，GPS开启或网络已连接就认为是开启的
     *
     * @param context
     * @return true 表示开启
     */
    public boolean isGpsOn(Context context) {
        try {
            // Any exception thrown while reading the providers makes the method return false.
            LocationManager alm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean gps = alm.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
            boolean network = NetworkUtil.isNetworkConnected();
            NetworkUtil.isNetworkConnected();

            // Returns true when either the GPS provider is enabled or a network is connected. A
            // device with GPS off but a connection up still counts as on.
            if (gps || network) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    public void onDestroy() {
        if (mAnimator != null) {
            mAnimator = null;
        }
    }

}
