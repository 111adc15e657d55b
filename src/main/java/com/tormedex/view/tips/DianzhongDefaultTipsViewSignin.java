/*
 * Builds a sign-in tip panel by inflating its layout into itself, decoding a drawable into the
 * mark image and adding an elevation. It also keeps the top image, whose height callers switch
 * between two sizes through setLayoutParams(boolean). release passes the mark view to its recycle.
 */
package com.tormedex.view.tips;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bluesky.novel.R;
import com.tormedex.utils.DimensionUtils;

public class DianzhongDefaultTipsViewSignin extends RelativeLayout {

    private ImageView topImage;
    private RecyclerImageView markView;

    public DianzhongDefaultTipsViewSignin(Context context) {
        this(context, null);
    }

    public DianzhongDefaultTipsViewSignin(Context context, AttributeSet attrs) {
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
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_defaulttipssigninview, this);
        // setLayoutParams(boolean) relies on this lookup; without imageview_top in the layout,
        // topImage stays null and that method throws.
        topImage = view.findViewById(R.id.imageview_top);
        markView = view.findViewById(R.id.imageView_mark);

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_tips_signin);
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

    /**
     * Overloads, not overrides, View.setLayoutParams: noAction true gives the top image height 73
     * through dip2px, false gives 39.
     */
    public void setLayoutParams(boolean noAction) {
        // The cast requires the top image's parent in the layout to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topImage.getLayoutParams();
        if (noAction) {
            params.height = DimensionUtils.dip2px(getContext(), 73);
        } else {
            params.height = DimensionUtils.dip2px(getContext(), 39);
        }
        // Setting the params back is what applies the new height.
        topImage.setLayoutParams(params);
    }
}
