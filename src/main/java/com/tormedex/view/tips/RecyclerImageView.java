package com.tormedex.view.tips;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose bitmap can be recycled once the view is discarded.
 */
public class RecyclerImageView extends ImageView {

    public RecyclerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 回收图片: the view is left with nothing to draw, so a second call finds nothing to recycle.
     */
    public void recycle() {
        Drawable drawable = getDrawable();
        // Clearing the view first stops it drawing the bitmap before it is recycled, and a repeat
        // call then finds null and skips.
        setImageDrawable(null);
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().recycle();
        }
    }
}
