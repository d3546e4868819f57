/*
 * Flexbox layout that can report its line breakdown after each measure. onMeasure lets
 * FlexboxLayout compute the lines first and then hands getFlexLines() to the LinesListener, if one
 * is set. A view can be measured several times per layout, so the same lines may be reported more
 * than once.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class XFlexBoxLayout extends FlexboxLayout {
    private LinesListener linesListener;

    /**
     * Instantiates a new Flex box view group.
     *
     * @param context the context
     */
    public XFlexBoxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (linesListener != null) {
            linesListener.onLinesChanged(getFlexLines());
        }
    }

    public interface LinesListener {
        void onLinesChanged(List<FlexLine> lines);
    }
}
