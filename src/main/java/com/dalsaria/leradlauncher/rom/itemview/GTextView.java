/*
 * A text view that picks its typeface from a style code read from layout attributes. The
 * constructor starts with the normal style, lets readStyleAttrs replace it, then applies the
 * matching font once. Codes 0, 1 and 2 select one of three fonts; any other code maps to an
 * unknown style that leaves the typeface untouched.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.AppFonts;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CTextView;
import com.ralrerix.launcher.home.R;

public class GTextView extends CTextView {
    private GTextView.EmTextStyle textStyle;

    public GTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.textStyle = GTextView.EmTextStyle.EM_TEXT_STYLE_NORMAL;
        // Must run before initHandler so that the style read from XML is the one applied.
        this.readStyleAttrs(context, attrs);
        this.initHandler();
    }

    private void initHandler() {
        this.applyTypeface(this.textStyle);
    }

    public void readStyleAttrs(Context context, AttributeSet attrs) {
        TypedArray style = context.obtainStyledAttributes(attrs, R.styleable.h);

        try {
            // Only positive codes are taken, so 0 or a missing attribute keeps the normal style.
            // For example, code 2 selects the number font, while 5 maps to the unknown style.
            int styleCode = style.getInt(0, 0);
            if (styleCode > 0) {
                this.setStyleCode(styleCode);
            }
        } finally {
            // The TypedArray is recycled even if reading it throws.
            style.recycle();
        }

    }

    /**
     * Only stores the style; the typeface changes when applyTypeface is called with a style.
     */
    public void setStyleCode(int styleCode) {
        this.textStyle = GTextView.EmTextStyle.fromCode(styleCode);
    }

    public void applyTypeface(GTextView.EmTextStyle style) {
        if (style == null) {
            return;
        }

        switch(style) {
            case EM_TEXT_STYLE_NORMAL:
                this.setTypeface(AppFonts.droidSansFallbackAlt.get());
                break;
            case EM_TEXT_STYLE_BOLD:
                this.setTypeface(AppFonts.droidSansFallback.get());
                break;
            case EM_TEXT_STYLE_NUM_NORMAL:
                this.setTypeface(AppFonts.robotoCondensed.get());
                break;
            // The unknown style lands here and keeps the current typeface.
            default:
                break;
        }

    }

    public static enum EmTextStyle {
        EM_TEXT_STYLE_NORMAL(0),
        EM_TEXT_STYLE_BOLD(1),
        EM_TEXT_STYLE_NUM_NORMAL(2),
        EM_TEXT_STYLE_UNKNOW(-1);

        int code;

        private EmTextStyle(int code) {
            this.code = code;
        }

        /**
         * Linear search over the four constants; an unmatched code returns EM_TEXT_STYLE_UNKNOW
         * rather than null.
         */
        public static GTextView.EmTextStyle fromCode(int code) {
            for (GTextView.EmTextStyle style : values()) {
                if (code == style.code) {
                    return style;
                }
            }

            return EM_TEXT_STYLE_UNKNOW;
        }
    }
}
