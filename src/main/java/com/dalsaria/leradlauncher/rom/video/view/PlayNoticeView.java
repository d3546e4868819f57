/*
 * Shows a one-line notice with an optional icon. noticeType picks the message, with chosen
 * substrings coloured and, for types 1 and 4, a drawable placed inside the text; type 0 and
 * unknown types leave the layout's own text. Visibility changes made through setVisibility fade
 * over 500 ms, while setVisibilityRaw changes visibility at once. CenteredImageSpan centres the
 * inline drawable on the text line.
 */
package com.dalsaria.leradlauncher.rom.video.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.LinearLayout;

import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.animation.ViewAnimator;
import com.dalsaria.leradlauncher.rom.animation.ViewAnimatorManager;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.yangqi.rom.launcher.free.R;

/**
 * Notice overlay that fades in and out. shown holds the target state, which onEnd
 * applies once a fade ends.
 */
public class PlayNoticeView extends XLinearLayout implements ViewAnimator.AnimationCallback {
    private XImageView icon;
    private XTextView textView;
    private boolean shown;
    private int noticeType = 0;
    private String rawText;
    private SpannableString noticeText;

    public PlayNoticeView(Context context) {
        super(context);
        initViews();
    }


    private void initViews() {
        LinearLayout.inflate(getContext(), R.layout.view_video_play_notice, this);
        icon = findViewById(R.id.view_play_notice_iv);
        textView = findViewById(R.id.view_play_notice_tv);
        // Runs at construction with noticeType still 0, which matches no case.
        updateNoticeContent();
    }

    private void updateNoticeContent() {
        // Types 1 and 4 call setNoticeText before setIconSpan, which reads the text stored there.
        switch (noticeType) {
            case 1:
                setNoticeText("可试看6分钟，开通VIP观看正片   按OK开通会员", "6", "VIP", "OK");
                setIconSpan(R.drawable.shape_divide_line, "按");
                break;
            case 2:
                setNoticeText("会员特权观看");
                setVipIcon(R.drawable.icon_video_play_notice_vip);
                break;
            case 4:
                setNoticeText("可试看6分钟，购买观看正片   按OK购买影片", "6", "OK");
                setIconSpan(R.drawable.shape_divide_line, "按");
                break;
            case 5:
                setNoticeText("开通会员权限，享4K极致画质", "4K");
                break;
            case 3:
                setNoticeText("按OK开通会员", "OK");
                break;
        }
    }

    private void setIconSpan(int res, String str) {
        CenteredImageSpan imageSpan = new CenteredImageSpan(getContext(), res);
        // The image replaces the single character two places before the first str. If str starts
        // at index 20, the span covers 18 to 19. str must occur at index 2 or later.
        noticeText.setSpan(imageSpan, rawText.indexOf(str) - 2, rawText.indexOf(str) - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The text is set again so the view picks up the added span.
        textView.setText(noticeText);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onEnd() {
        // Uses super.setVisibility so the final state does not start another fade. INVISIBLE
        // requests also end as GONE here.
        if (!shown)
            super.setVisibility(GONE);
        else
            super.setVisibility(VISIBLE);
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeText(String text, String... targets) {
        noticeText = new SpannableString(text);
        rawText = text;
        if (targets.length > 0)
            for (String target : targets) {
                // Only the first occurrence of each target is coloured, and each target must occur
                // in text. For type 1, "6" colours only the first 6.
                int start = text.indexOf(target);
                int end = start + target.length();
                noticeText.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.FF0480FA)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
        textView.setText(noticeText);
    }

    @Override
    public void setVisibility(int visibility) {
        // Compares against the real View visibility, and also against shown when showing.
        if (getVisibility() == visibility && (visibility != View.VISIBLE || shown))
            return;
        if (visibility == View.VISIBLE) {
            shown = true;
            ViewAnimator animator = ViewAnimatorManager.getInstance().obtain(this);
            animator.setDuration(500);
            animator.animateAlpha(0, 1);
            animator.setCallback(this);
            animator.start();
            // The view is visible from the first frame, starting at alpha 0.
            super.setVisibility(VISIBLE);
        } else {
            // stays visible until the fade-out finishes and onEnd hides it
            shown = false;
            super.setVisibility(VISIBLE);
            ViewAnimator animator = ViewAnimatorManager.getInstance().obtain(this);
            animator.setDuration(500);
            animator.animateAlpha(1, 0);
            animator.setCallback(this);
            animator.start();
        }
    }

    public void setVipIcon(int res) {
        ViewHelper.prepare(icon);
        ImageLoader.loadResourceImage(res, icon);
    }

    public void setVisibilityRaw(int visibility) {
        // Skips the fade and sets shown to match.
        shown = visibility == View.VISIBLE;
        super.setVisibility(visibility);
    }


    public static class CenteredImageSpan extends ImageSpan {
        public CenteredImageSpan(Context context, int resource) {
            super(context, resource);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            canvas.save();
            // Moves the drawable so its middle meets the line's middle. A line from 0 to 40 and a
            // drawable 20 high give a 10-pixel offset. Height comes from bounds.bottom, so the
            // bounds are taken to start at 0.
            int lineHeight = bottom - top;
            int drawableHeight = b.getBounds().bottom;
            canvas.translate(x, top + (lineHeight - drawableHeight) / 2);
            b.draw(canvas);
            canvas.restore();
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Drawable drawable = getDrawable();
            Rect rect = drawable.getBounds();
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = rect.bottom - rect.top;
                int centerY = drHeight / 2;
                // Line metrics are centred on the drawable, raised by a quarter of the font
                // height. A drawable 20 high and a font 40 high give ascent -20, descent 0, top
                // -20 and bottom 0.
                fm.ascent = -centerY - fontHeight / 4;
                fm.descent = centerY - fontHeight / 4;
                fm.top = fm.ascent;
                fm.bottom = centerY - fontHeight / 4;
            }
            // The span's width is the drawable's right bound.
            return rect.right;
        }
    }
}
