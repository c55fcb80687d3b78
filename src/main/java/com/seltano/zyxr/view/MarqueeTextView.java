/*
 * A single-line title that scrolls as a marquee without end and reports itself as focused, so it
 * keeps scrolling without real focus.
 */
package com.seltano.zyxr.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行跑马灯标题，不需要焦点也滚动
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without limit.
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        // TextView runs its marquee only while it counts as focused, so always returning true
        // keeps the text moving even when another view holds focus.
        return true;
    }
}
