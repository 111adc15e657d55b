/*
 * Builds a fixed tip panel by inflating its layout into itself, putting a decoded drawable into
 * the mark image and giving the panel an elevation; release passes the mark view to its own
 * recycle.
 */
package com.tormedex.view.tips;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.bluesky.novel.R;
import com.tormedex.utils.DimensionUtils;

public class DianzhongDefaultTipsViewNavtation extends RelativeLayout {

    private RecyclerImageView markView;

    public DianzhongDefaultTipsViewNavtation(Context context) {
        this(context, null);
    }

    public DianzhongDefaultTipsViewNavtation(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);

        // Elevation is given in pixels, so the value 6 goes through DimensionUtils.dip2px first.
        ViewCompat.setElevation(this, DimensionUtils.dip2px(context, 6));
    }

    /**
     * 初始化view
     *
     * @param attrs attrs
     */
    private void initView(AttributeSet attrs) {
        // Passing this as root attaches the inflated views to this layout, so the returned view is
        // this layout and the lookup searches its children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_defaulttipsnavtationview, this);
        markView = view.findViewById(R.id.imageview_mark);

        // decodeResource returns null when the drawable cannot be decoded; the check then leaves
        // the image the layout itself defines.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_tips_nav);
        if (null != bitmap) {
            markView.setImageBitmap(bitmap);
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // The null check covers a layout without the mark id, where findViewById returns null.
        if (null != markView) {
            markView.recycle();
        }
    }

}
