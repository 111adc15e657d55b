/*
 * Tests the three tip views (signin, search, navtation) under Robolectric: each shows its own mark
 * bitmap at 6dp elevation, the signin spacer changes height with its flag, and the search mark
 * takes a 10dp right margin only on one screen size and logs that screen. The last test checks
 * that release empties each mark and recycles its bitmap, even when called twice.
 */
package com.tormedex.view.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bluesky.novel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The three tips as an app's Activity creates them, on an hdpi screen (1.5 px a dp) unless a test says
 * otherwise.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class TipsViewsTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own Activity,
     * driven by setup() through its start-up lifecycle.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Throws if the mark holds no drawable or a non-bitmap one, so it must be called before
     * release clears the mark.
     */
    private static Bitmap shown(ImageView mark) {
        return ((BitmapDrawable) mark.getDrawable()).getBitmap();
    }

    /** The tip shows its own drawable in its own mark and stands 6dp (9px) high. */
    private void assertTip(View tip, int markId, int drawableId) {
        // Decoding again gives a separate Bitmap object, so sameAs compares pixels rather than
        // identity.
        Bitmap expected = BitmapFactory.decodeResource(activity.getResources(), drawableId);
        assertTrue(expected.sameAs(shown(tip.findViewById(markId))));
        assertEquals(9f, tip.getElevation(), 0f);
    }

    @Test
    public void signinShowsItsMark() {
        assertTip(new DianzhongDefaultTipsViewSignin(activity), R.id.imageView_mark, R.drawable.ic_tips_signin);
    }

    @Test
    public void searchShowsItsMark() {
        assertTip(new DianzhongDefaultTipsViewSearch(activity), R.id.imageView_mark, R.drawable.ic_tips_search);
    }

    @Test
    public void navtationShowsItsMark() {
        // The navtation layout names its mark imageview_mark, in lower case, unlike the other two
        // tips.
        assertTip(new DianzhongDefaultTipsViewNavtation(activity), R.id.imageview_mark, R.drawable.ic_tips_nav);
    }

    /** 73dp and 39dp round to the nearest pixel at 1.5 px a dp. */
    @Test
    public void signinSpacerIsTallerWithNoAction() {
        DianzhongDefaultTipsViewSignin tip = new DianzhongDefaultTipsViewSignin(activity);
        View top = tip.findViewById(R.id.imageview_top);
        // 73dp × 1.5 = 109.5, and adding 0.5 before truncating gives 110; 39dp gives 58.5 + 0.5 =
        // 59.
        tip.setLayoutParams(true);
        assertEquals(110, top.getLayoutParams().height);
        tip.setLayoutParams(false);
        assertEquals(59, top.getLayoutParams().height);
    }

    @Test
    @Config(qualifiers = "w360dp-h598dp-xxxhdpi")
    public void searchMarkGets10dpOnA1440x2392Screen() {
        View mark = new DianzhongDefaultTipsViewSearch(activity).findViewById(R.id.imageView_mark);
        // 360dp × 4 = 1440 and 598dp × 4 = 2392 px; 10dp × 4.0 = 40px.
        assertEquals(40, ((RelativeLayout.LayoutParams) mark.getLayoutParams()).rightMargin);
        assertEquals(" DianzhongDefaultTipsViewSearch:width:1440 height:2392 dsi:4.0",
                ShadowLog.getLogsForTag("alog").get(0).msg);
    }

    /** Any other screen keeps the layout's own 16dp. */
    @Test
    public void searchMarkKeepsLayoutMarginOnOtherScreens() {
        View mark = new DianzhongDefaultTipsViewSearch(activity).findViewById(R.id.imageView_mark);
        // 16dp × 1.5 = 24px on the default hdpi screen.
        assertEquals(24, ((RelativeLayout.LayoutParams) mark.getLayoutParams()).rightMargin);
    }

    @Test
    public void releaseRecyclesEachMarkAndMayBeCalledAgain() {
        DianzhongDefaultTipsViewSignin signin = new DianzhongDefaultTipsViewSignin(activity);
        DianzhongDefaultTipsViewSearch search = new DianzhongDefaultTipsViewSearch(activity);
        DianzhongDefaultTipsViewNavtation navtation = new DianzhongDefaultTipsViewNavtation(activity);
        ImageView[] marks = {signin.findViewById(R.id.imageView_mark), search.findViewById(R.id.imageView_mark),
                navtation.findViewById(R.id.imageview_mark)};
        // Bitmaps are kept here because release leaves the marks with no drawable to read them
        // back from.
        Bitmap[] bitmaps = {shown(marks[0]), shown(marks[1]), shown(marks[2])};
        // The second pass checks that a repeated release does not throw.
        for (int i = 0; i < 2; i++) {
            signin.release();
            search.release();
            navtation.release();
        }
        for (int i = 0; i < marks.length; i++) {
            assertTrue(bitmaps[i].isRecycled());
            assertNull(marks[i].getDrawable());
        }
    }
}
