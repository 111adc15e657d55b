/*
 * Builds a search tip panel by inflating its layout into itself and filling the mark image with a
 * decoded drawable. Between those steps it reads the display's pixel size and, only for one exact
 * resolution, sets the mark image's right margin to a converted 10. The constructor then adds an
 * elevation, and release passes the mark view to its recycle.
 */
package com.tormedex.view.tips;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.bluesky.novel.R;
import com.tormedex.lib.utils.alog;
import com.tormedex.utils.DimensionUtils;

public class DianzhongDefaultTipsViewSearch extends RelativeLayout {

    private RecyclerImageView markView;

    public DianzhongDefaultTipsViewSearch(Context context) {
        this(context, null);
    }

    public DianzhongDefaultTipsViewSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);

        ViewCompat.setElevation(this, DimensionUtils.dip2px(context, 6));
    }

    /**
     * 初始化view
     *
     * @param attrs attrs
     */
    private void initView(AttributeSet attrs) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_defaulttipssearchview, this);
        markView = view.findViewById(R.id.imageView_mark);

        // Casting getContext to Activity requires this view to be built with an Activity context;
        // any other Context throws ClassCastException here.
        Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
        if (display != null) {
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            // These sizes are in pixels, not dp.
            int width = dm.widthPixels;
            int height = dm.heightPixels;

            // This cast holds only while the mark view sits directly in a RelativeLayout in the
            // inflated layout.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) markView.getLayoutParams();
            // Both values must match exactly; a display of 1440 by 2560, for example, keeps the
            // layout's own right margin.
            if (width == 1440 && height == 2392) {
                lp.rightMargin = DimensionUtils.dip2px(getContext(), 10);
            }
            // Setting the params back is what applies a changed margin; it runs for every display,
            // even when nothing changed.
            markView.setLayoutParams(lp);

            // Logging size and density shows whether a device falls into the margin case.
            alog.debug(" DianzhongDefaultTipsViewSearch:" + "width:" + width + " height:" + height + " dsi:" + dm.density);
        }

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_tips_search);
        if (null != bitmap) {
            markView.setImageBitmap(bitmap);
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        if (null != markView) {
            markView.recycle();
        }
    }

}
