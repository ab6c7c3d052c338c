/*
 * Makes an ImageView from a drawable resource and installs it as the right view of any
 * MyTitleContainer, replacing what was there; a click reports the image itself and
 * RightViewType.RIGHT to the given listener.
 */
package com.ralnedor.pms.ralnedor_module.base.titile;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Puts a clickable image on the right of a title bar.
 */
public class TitleLayoutHelper {

    public interface RightViewClickListener {
        void onRightViewClickListener(View rightView, RightViewType type);
    }

    public void setImageLayout(MyTitleContainer container, Context context, final RightViewClickListener listener, int imageRes) {
        final ImageView image = new ImageView(context);
        image.setImageResource(imageRes);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener leaves the image clickable but without effect.
                if (listener != null) {
                    listener.onRightViewClickListener(image, RightViewType.RIGHT);
                }
            }
        });
        // Centred vertically in the right frame and sized to the image.
        container.setRightView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
    }
}
