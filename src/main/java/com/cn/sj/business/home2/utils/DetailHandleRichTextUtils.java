/*
 * Renders one segment of a detail page's rich content, chosen by the type and value strings. A
 * segment becomes plain text appended to a shared TextView, an image added as its own ImageView to
 * the container, or a tappable link span appended to the TextView. Image urls and a running index
 * live in static fields shared by every call, so each image's tag records its position in the one
 * list the photo preview opens with. Nothing in this class clears those statics, so they keep
 * growing across calls for the life of the process.
 */
package com.cn.sj.business.home2.utils;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cn.sj.business.home2.activity.DetailPhotoPreviewActivity;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.StringUtil;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

public class DetailHandleRichTextUtils {

    public static final  String NOTHING = "nothing";

    /**
     * preMaxWidth is the pixel width at and above which an image is scaled to the container's
     * width instead of keeping its own size.
     */
    public static void handleRichText(final LinearLayout lllContent, final TextView tvRichContent, String type, final String value,
                                               String content, String mTitle, String crtTopicId, String richUrl, final int preMaxWidth) throws Exception {
        // An empty type adds nothing.
        if (TextUtils.isEmpty(type)) {
            return;
        }

        // The NOTHING marker in value means type is plain text, appended without any link.
        if (!TextUtils.isEmpty(value) && NOTHING.equals(value)) {

            tvRichContent.append(type);

        } else if (type.startsWith("img")) {
            final ImageView imgContent = (ImageView) ImageView.inflate(tvRichContent.getContext(), R.layout.home2_detail_image, null);
            String sizeSrc = type;
            // type is expected as img:width:height:url; the url's own colon after its scheme is
            // also split, so str[3] holds the scheme and str[4] the rest.
            String str[] = sizeSrc.split(":");
            //获取图片尺寸
            if (str.length > 3) {
                try {
                    // Sizes are doubled and, once the doubled width reaches 640, multiplied by 5
                    // again: 300x200 becomes 600x400, while 320x200 becomes 640x400 and then
                    // 3200x2000.
                    int picWidth = Integer.parseInt(str[1]) * 2;
                    int picHeight = Integer.parseInt(str[2]) * 2;
                    //放大5倍
                    if (picWidth >= 640) {
                        picWidth = picWidth * 5;
                        picHeight = picHeight * 5;
                    }


                    ViewGroup.LayoutParams imgLp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // A wide image keeps the container's width and takes its height from the
                    // aspect ratio in integer math, e.g. a 1080px container and 3200x2000 give
                    // 1080*2000/3200 = 675. A narrower image is shown at its computed size.
                    if (picWidth >= preMaxWidth) {
                        imgLp.height = lllContent.getWidth() * picHeight / picWidth;
                    } else {
                        imgLp.width = picWidth;
                        imgLp.height = picHeight;
                    }
                    String srcImage = str[3] + ":" + str[4];
                    Uri uri = Uri.parse(srcImage);
                    if ("gif".equalsIgnoreCase(uri.getQueryParameter("wx_fmt")) || srcImage.endsWith("gif")) {
                        Glide.with(tvRichContent.getContext()).load(uri).into(imgContent);
                    } else {
                        Glide.with(tvRichContent.getContext()).load(uri).into(imgContent);
                    }
                    ImagePathModel modelTag = new ImagePathModel();
                    // Post-increment gives the first image index 0, matching its position in
                    // mImagePath as long as both change only together here.
                    modelTag.index = mIndex++;
                    modelTag.path = srcImage;
                    imgContent.setTag(R.id.indexTag, modelTag);
                    mImagePath.add(srcImage);
                    lllContent.addView(imgContent, imgLp);
                    // A non-empty value makes the image open that route; without one, a tap opens
                    // the photo preview over every image collected so far, starting at this one.
                    if(!TextUtils.isEmpty(value)){
                        imgContent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                RouterWrapper.open(v.getContext(), value);
                            }
                        });
                    }else{
                        imgContent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                ImagePathModel tag = (ImagePathModel) imgContent.getTag(R.id.indexTag);
                                DetailPhotoPreviewActivity.launch(v.getContext(), mImagePath, tag.index);
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any failure before addView leaves the image out; it is only logged under
                    // TAG.
                    Log.e(TAG, e.getMessage());
                }
            }

            // An img type never falls through to the link branch, even when its size could not be
            // read.
            return;
        } else {


            // Any other type becomes link text, built by formatting the text_search_topic_link
            // string resource with type.
            final SpannableString ss = new SpannableString(StringUtil.getString(R.string.text_search_topic_link, type));
            String uriStr = "";
            try {
                // The decoded form of value is kept for the checks in the click handler, while the
                // tap itself routes with the raw value.
                uriStr = URLDecoder.decode(value, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            final Uri uri = Uri.parse(uriStr);
            final String finalUriStr = uriStr;
            ss.setSpan(new ClickableSpan() {
                @Override
                @Instrumented
                public void onClick(View widget) {
                    VdsAgent.onClick(this, widget);
                    RouterWrapper.open(widget.getContext(), value);

                    if (!TextUtils.isEmpty(value )) {
                        if (finalUriStr.contains("articleId")) {

                        } else if (finalUriStr.contains("coupon")) {

                            String[] cid = finalUriStr.split("url");
                            if (cid != null && cid.length > 1) {
                                Uri parse = Uri.parse(cid[1]);
                            }
                        } else if (finalUriStr.contains("filmDetail")) {

                        } else if (finalUriStr.contains("adId")) {

                        }

                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Link text is drawn in opaque blue (ARGB 0xFF0000FF) with no underline.
                    ds.setColor(0xFF0000FF);
                    ds.setUnderlineText(false);
                }
            }, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //必须设置MovementMethod,否则点击没反应,结合上面的响应对文本进行处理
            tvRichContent.append(ss);
            tvRichContent.setMovementMethod(LinkMovementMethod.getInstance());
        }


    }

    /**
     * Tag stored on each image view so its click listener can look up the image's index in
     * mImagePath.
     */
    static class ImagePathModel implements Serializable {
        public int index = 0;
        public String path;
    }
    /**
     * Next index to hand out, shared across all calls.
     */
    private static int mIndex = 0;
    private static ArrayList<String> mImagePath = new ArrayList<>();

    private static final String TAG = "RecommendDetailFragment";

}
