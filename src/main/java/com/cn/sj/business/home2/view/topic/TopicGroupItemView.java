/*
 * Shows one feed card with a cover, title, author avatar and name, like count and like icon. It
 * makes the cover a square whose side is half of the screen width less a 25 dp margin. The screen
 * width is read once through the synchronized static getWindowWidth and cached for every instance.
 * onFinishInflate runs initview, which finds the children and applies that size, and callers then
 * fill the widgets through the getters.
 */
package com.cn.sj.business.home2.view.topic;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.DimensionPixelUtil;
import com.mirero.base.utils.ViewUtils;
import com.mirero.mvc.BaseView;

public class TopicGroupItemView extends RelativeLayout implements BaseView {

    private ImageView mCover;
    private TextView mTitle;
    private TextView mName;
    private TextView mPraiseNum;
    private ImageView mAvatar;
    private ImageView mPraiseIcon;
    /**
     * Shared by all instances and filled on first use; once non-zero it keeps that first reading
     * for the life of the class, even if the display width later changes.
     */
    private static int windowWidth = 0;

    public TopicGroupItemView(Context context) {
        super(context);
    }

    public TopicGroupItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TopicGroupItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static TopicGroupItemView newInstance(Context context) {
        return (TopicGroupItemView) ViewUtils.newInstance(context, R.layout.topic_group_item_view);
    }

    public static TopicGroupItemView newInstance(ViewGroup viewGroup) {
        return (TopicGroupItemView) ViewUtils.newInstance(viewGroup, R.layout.topic_group_item_view);
    }

    @Override
    protected void onFinishInflate() {
        initview();
        super.onFinishInflate();
    }

    private void initview() {
        mCover = (ImageView) findViewById(R.id.iv_cover);
        mTitle = (TextView) findViewById(R.id.tv_title);
        mName = (TextView) findViewById(R.id.tv_name);
        mPraiseNum = (TextView) findViewById(R.id.tv_praise_num);
        mAvatar = (ImageView) findViewById(R.id.iv_avatar);
        mPraiseIcon = (ImageView) findViewById(R.id.iv_praise_icon);
        // A width of zero skips the resize, and the cover keeps the size given in XML.
        if (getWindowWidth(getContext()) > 0) {
            ViewGroup.LayoutParams layoutParams = mCover.getLayoutParams();
            // The cast binds before the division, so this is integer division: with a width of
            // 1080 and a margin converting to 75 px, (1080 - 75) / 2 = 502, and the height is set
            // to the same value.
            layoutParams.width = (int) (windowWidth - DimensionPixelUtil.dip2px(getContext(), 25.0F)) / 2;
            layoutParams.height = layoutParams.width;
            mCover.setLayoutParams(layoutParams);
        }
    }

    /**
     * The class lock makes the check-then-set run as one step, so concurrent callers share one
     * cached value; a display reporting 0 leaves the cache at zero, and the display is queried
     * again on the next call.
     */
    public synchronized static int getWindowWidth(Context ctx) {
        if (windowWidth == 0) {
            windowWidth = ((WindowManager) ctx
                    .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                    .getWidth();
        }
        return windowWidth;
    }

    public ImageView getCover() {
        return mCover;
    }

    public TextView getTitle() {
        return mTitle;
    }

    public TextView getName() {
        return mName;
    }

    public TextView getPraiseNum() {
        return mPraiseNum;
    }

    public ImageView getAvatar() {
        return mAvatar;
    }

    public ImageView getPraiseIcon() {
        return mPraiseIcon;
    }

    @Override
    public View getView() {
        return this;
    }
}
