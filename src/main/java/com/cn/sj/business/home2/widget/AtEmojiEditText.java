/*
 * An emoji-aware EditText that treats #topic# and @name tokens as highlighted units. repairContent
 * rescans the plain text after each programmatic change, rebuilds the token lists, colours the
 * tokens and turns [name] codes into image spans. mTopicModelList holds topics inserted through
 * addHightLightContent or setTextWithLink, and each carries a display value, a uri and a raw url
 * form. getTextString uses the url form to rebuild the text for sending. performClick and onKey
 * use the token lists from the last repairContent so that the caret cannot sit inside a token and
 * backspace removes a token whole. An InputFilter reports typed trigger keywords to a listener.
 */
package com.cn.sj.business.home2.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.cn.sj.business.home2.helper.EmojiHelper;
import com.cn.sj.business.home2.model.SearchTopicEventModel;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.StringUtil;

import io.github.rockerhieu.emojicon.EmojiconEditText;
import io.github.rockerhieu.emojicon.emoji.Emojicon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 包含 AT 功能的EditText
 */

public class AtEmojiEditText extends EmojiconEditText implements InputFilter, View.OnKeyListener {

    private final String TAG = this.getClass().getSimpleName();
    /**
     * Trigger strings taken from the comma-separated key_word attribute. For example, "@,#" gives
     * ["@", "#"].
     */
    private List<String> mKeyWorldList;
    private String mCurrentKey;
    private OnInputKeyWordListener mListener;

    /**
     * Patterns used by repairContent. The topic pattern is lazy, so "#a# #b#" yields "#a#" and
     * "#b#". The @ pattern needs a trailing whitespace character. Java's \w matches only ASCII
     * letters, digits and underscore, so an @ followed by Chinese text does not match.
     */
    private final String topicRegex = "#.*?#";
    private final String atRegex = "@\\w+\\s";
    private final String emojiRegex = "\\[([^\\]]+?)\\]";

    /**
     * Takes the height_color attribute, or Color.BLUE when attributes are given without it. A view
     * built without attributes keeps 0, which is a fully transparent colour.
     */
    private int mHighLightColor;
    /**
     * Topics inserted by the user, in text order. findTopic reads uri and url from this list for
     * each match, from the next model of the same value.
     */
    private ArrayList<SearchTopicEventModel> mTopicModelList = new ArrayList<SearchTopicEventModel>();
    /**
     * Topic and @ tokens found in the text by the last repairContent, in text order. performClick
     * and onKey search through these lists.
     */
    private ArrayList<SearchTopicEventModel> mTopicList = new ArrayList<SearchTopicEventModel>();
    private ArrayList<String> mAtList = new ArrayList<String>();
    private ArrayList<String> mEmojiList = new ArrayList<String>();

    public AtEmojiEditText(Context context) {
        super(context);
        init(context, null);
    }

    public AtEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AtEmojiEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Only runs with attributes. A view built in code with just a Context gets no highlight
     * colour, no filter and no key listener.
     */
    private void init(Context context, AttributeSet attrs){
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AtEditText);
            String keyWord = ta.getString(R.styleable.AtEditText_key_word);
            mHighLightColor = ta.getColor(R.styleable.AtEditText_height_color, Color.BLUE);
            ta.recycle();
            initWorld(keyWord);
        }
    }

    /**
     * 传入触发字符串
     *
     * @param keyWord
     */
    private void initWorld(String keyWord) {
        if (!TextUtils.isEmpty(keyWord)) {
            mKeyWorldList = new ArrayList<>();
            mKeyWorldList = Arrays.asList(keyWord.split(","));
            // This replaces any filters already on the view, such as a length limit, with this
            // object alone.
            setFilters(new InputFilter[]{this});
        }

        setOnKeyListener(this);
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (mKeyWorldList != null && mKeyWorldList.size() > 0
                && mKeyWorldList.contains(source.toString())) {
            //触发了事件
            mCurrentKey = source.toString();
            if (mListener != null) {
                mListener.onInputKeyWord(mCurrentKey);
            }

        }
        return source;
    }

    @Override
    public boolean performClick() {
        // When a tap puts the caret inside a topic or @ token, or right at its end, the caret
        // moves to the end of that token. Tokens are searched in order from where the previous one
        // ended, so repeated identical tokens are matched to successive places in the text.
        int selction = this.getSelectionStart();
        //判断是否出现了#话题#  或 @圈子名
        int beginPos = 0;
        int size = mTopicList.size();
        for (int i = 0; i < size; i++) {
            String key = mTopicList.get(i).value;
            int keyPosition = getText().toString().indexOf(key, beginPos);
            if (keyPosition != -1 && selction >= keyPosition && selction <= (keyPosition + key.length())) {
                setSelection(keyPosition + key.length());
            }
            beginPos = keyPosition + key.length();
        }

        beginPos = 0;
        size = mAtList.size();
        for (int i = 0; i < size; i++) {
            String key = mAtList.get(i);
            int keyPosition = getText().toString().indexOf(key, beginPos);
            if (keyPosition != -1 && selction >= keyPosition && selction <= (keyPosition + key.length())) {
                setSelection(keyPosition + key.length());
            }

            beginPos = keyPosition + key.length();
        }
        // Returning false reports the click as not handled. super.performClick is not called here.
        return false;
    }

    /**
     * Swaps each inserted topic's display value for its url form, in list order, searching forward
     * from the previous match. For example, with text "go #Run# now", value "#Run#" and url
     * "#Run[u]#", the result is "go #Run[u]# now". A value not found is skipped without moving
     * lastPos.
     */
    public String getTextString() {
        StringBuilder stringBuilder = new StringBuilder();
        String allText = getText().toString();
        int count = mTopicModelList.size();
        int currentPos = 0;
        int lastPos = 0;
        for (int i = 0; i < count; i++) {
            String keyWorld = mTopicModelList.get(i).value;
            String url = mTopicModelList.get(i).url;
            currentPos = allText.indexOf(keyWorld, lastPos);
            if (currentPos != -1) {
                String string = allText.substring(lastPos, currentPos);
                currentPos += keyWorld.length();
                lastPos = currentPos;
                stringBuilder.append(string + url);
            }
        }

        stringBuilder.append(allText.substring(lastPos, allText.length()));


        return stringBuilder.toString();
    }

    /**
     * Ids are filled in by setSearchTopicIdModel. Long.valueOf throws NumberFormatException for an
     * id that is not a decimal long.
     */
    public List<Long> getTopicIds() {
        List<Long> ids = new ArrayList<>();
        for (SearchTopicEventModel model : mTopicModelList) {
            if (!TextUtils.isEmpty(model.id)) {
                ids.add(Long.valueOf(model.id));
            }
        }
        return ids;
    }

    /**
     * 在末尾添加高亮字符串
     *
     * @param model
     */
    public void addHightLightContent(SearchTopicEventModel model) {
        if (model == null || TextUtils.isEmpty(model.value)) {
            return;
        }
        // This extracts the id from model.url first, so getTopicIds can see it once the model is
        // in the list.
        setSearchTopicIdModel(model);

        // The model must be in mTopicModelList before repairContent runs, or repairContent would
        // drop it as unmatched.
        mTopicModelList.add(model);
        //增加一个空格
        String content = model.value;
        // The trailing space lets the @ pattern, which needs a following whitespace character,
        // recognise the token. It also gives the token an end for later typing.
        if (content.startsWith("@") || content.startsWith("#")) {
            content = content + " ";
        }

        String allText = getText().toString();
        // Moving the selection to the end first means currentPos always equals the text length, so
        // the content is appended and the second substring is empty.
        setSelection(allText.length());
        int currentPos = getSelectionStart();
        // setText replaces the whole content and drops existing spans. That is why repairContent
        // must rerun right after.
        setText(allText.substring(0, currentPos) + content + allText.substring(currentPos, allText.length()));
        repairContent();
        // Puts the caret just after the inserted content, including the added space.
        setSelection(currentPos + content.length());
    }

    /**
     * 检测到话题信息，解析成model
     *
     * @param string
     */
    public void setTextWithLink(String string) {
        // Parses text that holds raw "#name[uri]#" tokens. Group 1 is the name, group 2 the uri
        // and group 0 the whole token. For example, "go #Run[a]# now" splits on "]#" into "go
        // #Run[a" and " now". The first piece gets "]#" back, matches, appends "go " and inserts a
        // topic for "Run". The second piece does not match and is appended as " now".
        Pattern pattern = Pattern.compile("#(.*)\\[(.*)\\]#");
        String[] sentences = string.split("]#");
        int length = sentences.length;
        // Text with no "]#" at all is set as plain text. No topics are parsed and repairContent is
        // not run.
        if (length <= 1 && !string.contains("]#")) {
            setText(string);
            return;
        }
        for (int i = 0; i < length; i++) {
            String sentence = sentences[i] + "]#";
            Matcher matcher = pattern.matcher(sentence);
            String[] parts = pattern.split(sentence);
            boolean hasResult = false;
            while (matcher.find()) {
                hasResult = true;
                String sub = matcher.group(0);
                String key = matcher.group(1);
                String url = matcher.group(2);
                // parts[0] is the text in front of the token. It is appended before the topic so
                // the order of the text is kept.
                if (parts.length > 0) {
                    append(parts[0]);
                }
                SearchTopicEventModel model = new SearchTopicEventModel();
                // The displayed value is a formatted string resource built around the name. The
                // raw token goes into url so that getTextString can restore it.
                model.value = StringUtil.getString(R.string.text_search_topic_link, key);
                model.uri = url;
                model.url = sub;
                this.setSearchTopicIdModel(model);
                addHightLightContent(model);
            }

            if (!hasResult) {
                append(sentences[i]);
            }
        }
    }

    /**
     * 解析#话题名称[uri]#中的id
     *
     * @param searchTopicModel
     */
    public void setSearchTopicIdModel(SearchTopicEventModel searchTopicModel) {
        // Reads the characters after "topicId" up to the next "]#", skipping the single character
        // right after "topicId". For example, a url "#X[p?topicId=12]#" gives id "12". Without
        // "topicId", or without a later "]#", the id is left unchanged.
        if (searchTopicModel == null || TextUtils.isEmpty(searchTopicModel.url)) {
            return;
        }
        if (searchTopicModel.url.indexOf("topicId") != -1) {
            int position1 = searchTopicModel.url.indexOf("topicId");
            int position2 = searchTopicModel.url.indexOf("]#", position1);
            if (position2 > position1) {
                String topicId = searchTopicModel.url.substring(position1 + "topicId".length() + 1, position2);
                searchTopicModel.id = topicId;
            }
        }
    }

    /**
     * 遍历一次内容，修复色彩异常或者内容异常问题
     */
    public void repairContent() {
        // All positions come from this plain-text snapshot. The emoji step keeps the text length
        // the same, so the offsets used by the colour steps remain valid.
        String string = getText().toString();
        int beginPos = 0;
        ArrayList<SearchTopicEventModel> list = new ArrayList<>();

        mTopicList = new ArrayList<>();
        // Must run before mTopicModelList is filtered below, because findTopic reads it.
        mTopicList.addAll(findTopic(string));

        mAtList = new ArrayList<>();
        mAtList.addAll(findAt(string));

        mEmojiList = new ArrayList<>();
        mEmojiList.addAll(findEmoji(string));

        Editable editable = getText();
        int size = mTopicList.size();
        int size1 = mTopicModelList.size();
        // Each topic found in the text keeps the first model with the same value and uri. After
        // the loop, mTopicModelList holds only models whose token is still in the text. A typed
        // topic with an empty uri keeps no model.
        for (int i = 0; i < size; i++) {
            SearchTopicEventModel topic = mTopicList.get(i);
            String key = topic.value;
            for (int j = 0; j < size1; j++) {
                SearchTopicEventModel topic1 = mTopicModelList.get(j);
                if (key.equals(topic1.value) && topic.uri.equals(topic1.uri)) {
                    list.add(mTopicModelList.get(j));
                    break;
                }
            }

            // The search resumes after the previous match, so two identical tokens are coloured at
            // their own positions and not twice at the first.
            int keyPosition = string.indexOf(key, beginPos);
            if (keyPosition != -1) {
                editable.setSpan(new ForegroundColorSpan(mHighLightColor), keyPosition, keyPosition + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                beginPos = keyPosition + key.length();
            }
        }
        mTopicModelList.clear();
        mTopicModelList.addAll(list);

        beginPos = 0;
        size = mAtList.size();
        for (int i = 0; i < size; i++) {
            String key = mAtList.get(i);
            int keyPosition = string.indexOf(key, beginPos);
            if (keyPosition != -1) {
                editable.setSpan(new ForegroundColorSpan(mHighLightColor), keyPosition, keyPosition + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                beginPos = keyPosition + key.length();
            }
        }

        beginPos = 0;
        size = mEmojiList.size();
        for (int i = 0; i < size; i++) {
            String key = mEmojiList.get(i);
            int keyPosition = string.indexOf(key, beginPos);
            // EmojiHelper returns 0 for a code it does not know. Such codes, and codes whose
            // bitmap fails to decode, stay as plain text.
            int res = EmojiHelper.getEmoji(key);
            if (res != 0) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), res);
                if (bitmap != null) {
                    ImageSpan imageSpan = new ImageSpan(getContext(), bitmap);
                    SpannableString spannable = new SpannableString(key);
                    spannable.setSpan(imageSpan, 0, key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // An ImageSpan copy of the code is inserted in front of the original, and then
                    // the original text right after it is removed. For example, "[ok]" at 3
                    // becomes a copy at 3..7 and the original at 7..11, and deleting 7..11 leaves
                    // the same text with an image over 3..7.
                    editable.insert(keyPosition, spannable);
                    // 删除插入表情后紧随其后的原文字
                    editable.delete(keyPosition + key.length(), keyPosition + key.length() + key.length());
                    beginPos = keyPosition + key.length();
                }
            }
        }

    }

    /**
     * 查找匹配的所有话题
     *
     * @param value
     * @return
     */
    private ArrayList<SearchTopicEventModel> findTopic(String value) {
        Pattern pattern = Pattern.compile(topicRegex);
        Matcher matcher = pattern.matcher(value);
        SearchTopicEventModel model;
        ArrayList<SearchTopicEventModel> allTopics = new ArrayList<>();
        int currentPos = 0;
        while (matcher.find()) {
            model = new SearchTopicEventModel();
            model.value = matcher.group();
            // A typed "#...#" that no inserted topic holds keeps an empty uri and pairs with no model.
            model.uri = "";
            // currentPos lets each model pair with at most one match, in order. With two "#A#"
            // tokens and two "#A#" models, the first token takes the first model's uri and url and
            // the second token takes the second's.
            for (int i = currentPos; i < mTopicModelList.size(); i++) {
                if (model.value.equals(mTopicModelList.get(i).value)) {
                    model.uri = mTopicModelList.get(i).uri;
                    model.url= mTopicModelList.get(i).url;
                    currentPos = i + 1;
                    break;
                }
            }
            allTopics.add(model);
        }

        return allTopics;
    }

    /**
     * 查找匹配的所有AT
     *
     * @param value
     * @return
     */
    private ArrayList<String> findAt(String value) {
        Pattern pattern = Pattern.compile(atRegex);
        Matcher matcher = pattern.matcher(value);
        String keyWord;
        ArrayList<String> allAt = new ArrayList<>();

        while (matcher.find()) {
            keyWord = matcher.group();
            allAt.add(keyWord);
        }
        return allAt;
    }

    /**
     * 查找匹配的所有表情
     *
     * @param value
     * @return
     */
    private ArrayList<String> findEmoji(String value) {
        Pattern pattern = Pattern.compile(emojiRegex);
        Matcher matcher = pattern.matcher(value);
        String keyWord;
        ArrayList<String> allEmoji = new ArrayList<>();

        while (matcher.find()) {
            keyWord = matcher.group();
            allEmoji.add(keyWord);
        }

        return allEmoji;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of a delete is handled. The matching key-up always gets false.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            int start = getSelectionStart();
            int end = getSelectionEnd();
            // With a range selected, every model whose value equals exactly the selected text is
            // dropped. Returning false lets the normal delete remove the text.
            if (start != end) {
                //说明选择了一段内容，需要判断他们
                String selectStr = getText().toString().substring(start, end);
                Iterator<SearchTopicEventModel> vt = mTopicModelList.iterator();
                while (vt.hasNext()) {
                    SearchTopicEventModel model = vt.next();
                    if (TextUtils.equals(model.value, selectStr)) {
                        vt.remove();
                    }
                }
                return false;
            }

            String string = getText().toString();
            //判断列表里面是否包含#话题#  或 @圈子名
            int beginPos = 0;
            int size = mTopicList.size();
            for (int i = 0; i < size; i++) {
                String key = mTopicList.get(i).value;
                int keyPosition = string.indexOf(key, beginPos);
                // If the caret is inside a token or right at its end, the first backspace selects
                // the whole token and consumes the key. The next backspace then goes through the
                // range branch and deletes the token. For example, with "#A#" at 3..6 and the
                // caret at 6, the selection becomes 3..6.
                if (keyPosition != -1 && start != 0 && start > keyPosition && start <= (keyPosition + key.length())) {
                    setSelection(keyPosition, keyPosition + key.length());
                    return true;
                }
                beginPos = keyPosition + key.length();
            }

            beginPos = 0;
            size = mAtList.size();
            for (int i = 0; i < size; i++) {
                String key = mAtList.get(i);
                int keyPosition = string.indexOf(key, beginPos);
                if (keyPosition != -1 && start != 0 && start > keyPosition && start <= (keyPosition + key.length())) {
                    setSelection(keyPosition, keyPosition + key.length());
                    return true;
                }
                beginPos = keyPosition + key.length();
            }
        }
        return false;
    }

    /**
     * Replaces the current selection with the emoji's text, or inserts it at the caret when start
     * equals end. min and max handle a selection made backwards. A negative start means there is
     * no selection, so the emoji is appended.
     */
    public static void input(EditText editText, Emojicon emojicon) {
        if (editText == null || emojicon == null) {
            return;
        }

        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        if (start < 0) {
            editText.append(emojicon.getEmoji());
        } else {
            editText.getText().replace(Math.min(start, end),
                    Math.max(start, end), emojicon.getEmoji(), 0,
                    emojicon.getEmoji().length());
        }
    }

    public static void backspace(EditText editText) {
        // This builds a synthetic ACTION_DOWN (action 0) delete key press marked as coming from
        // the soft keyboard. Dispatching it runs any key listener, such as onKey above, before the
        // default deletion.
        KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL , 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
        editText.dispatchKeyEvent(event);
    }

    public void setOnInputKeyWordListener(OnInputKeyWordListener listener) {
        mListener = listener;
    }

    public interface OnInputKeyWordListener {
        public void onInputKeyWord(String keyWord);
    }

    /**
     * Empties all four lists together with the text, so no stale topic model survives into new
     * content.
     */
    public void resetText(){
        if(mTopicModelList!= null) {
            mTopicModelList.clear();
        }
        if(mTopicList!= null) {
            mTopicList.clear();
        }
        if(mAtList!= null) {
            mAtList.clear();
        }
        if(mEmojiList != null){
            mEmojiList.clear();
        }
        setText("");
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The null check covers a call from TextView's own constructor, which can run before this
        // class's field initializers. Clearing models when the text becomes empty keeps
        // getTextString and getTopicIds from reporting topics that are gone.
        if(TextUtils.isEmpty(text) && mTopicModelList != null){
            mTopicModelList.clear();
        }
    }
}
