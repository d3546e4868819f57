/*
 * TextView whose typeface is chosen from an EmTextStyle. The attribute constructor reads a style
 * code from attribute index 0 and stores the matching style when the code is positive. initHandler
 * then applies the AppFonts typeface for that style, and the context-only constructor applies the
 * normal typeface.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.AppFonts;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CTextView;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.ralrerix.launcher.home.R;

public class XTextView extends CTextView {

    /**
     * Starts as NORMAL, so a code of 0, a negative code or a missing attribute gives the normal
     * typeface.
     */
    private XTextView.EmTextStyle textStyle = XTextView.EmTextStyle.EM_TEXT_STYLE_NORMAL;

    public XTextView(Context context) {
        super(context);
        initHandler();
    }

    private void initHandler() {
        setTextStyle(textStyle);
    }


    public XTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyleAttributes(context, attrs);
        initHandler();
    }


    public void readStyleAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.h);
        int style = 0;
        try {
            style = typedArray.getInt(0, 0);
        } finally {
            typedArray.recycle();
        }
        // Only positive codes are stored; for example, 1 selects bold and 0 leaves NORMAL.
        if (style > 0) {
            setTextStyleCode(style);
        }
    }

    /**
     * Stores the style only; the typeface changes when setTextStyle runs, which the constructors
     * do through initHandler.
     */
    public void setTextStyleCode(int code) {
        textStyle = XTextView.EmTextStyle.fromCode(code);
    }

    public void setTextStyle(EmTextStyle style) {
        if (null == style) {
            return;
        }
        // EM_TEXT_STYLE_UNKNOW matches no case, so the current typeface is kept.
        switch (style) {
            case EM_TEXT_STYLE_BOLD:
                setTypeface(AppFonts.FocusedTypeface.get());
                break;
            case EM_TEXT_STYLE_NORMAL:
                setTypeface(AppFonts.NormalTypeface.get());
                break;
            case EM_TEXT_STYLE_NUM_NORMAL:
                setTypeface(AppFonts.robotoCondensed.get());
                break;
        }
    }

    public void setTextColorRes(int colorResId) {
        setTextColor(ResourceUtils.getColor(colorResId));
    }

    /**
     * 文本样式
     */
    public enum EmTextStyle {
        EM_TEXT_STYLE_NORMAL(0),
        EM_TEXT_STYLE_BOLD(1),
        EM_TEXT_STYLE_NUM_NORMAL(2),
        EM_TEXT_STYLE_UNKNOW(-1);

        int code;

        EmTextStyle(int code) {
            this.code = code;
        }


        /**
         * Scans the constants in order; a code with no match, such as 7, gives
         * EM_TEXT_STYLE_UNKNOW.
         */
        public static XTextView.EmTextStyle fromCode(int code) {
            XTextView.EmTextStyle[] vals = values();
            for (XTextView.EmTextStyle val : vals) {
                if (code == val.code) {
                    return val;
                }
            }
            return XTextView.EmTextStyle.EM_TEXT_STYLE_UNKNOW;

        }
    }
}
