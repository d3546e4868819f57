package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.playerui.LoadingPlayerView;
import com.yangqi.rom.launcher.free.R;

/**
 * The short-video player: a LoadingPlayerView with a tip over the clip.
 */
public class XVideoStatusView extends LoadingPlayerView {
    private TipsView tipsView;

    public XVideoStatusView(Context context, AttributeSet attr) {
        super(context, attr);

    }

    public void startPlay(String url) {
        setUrl(url);
    }

    public void setPlayerUiListener(PlayerUiListener listener) {
        setUiListener(listener);
    }

    /**
     * The status image shows between clips while enabled.
     */
    public void setStatusEnabled(boolean enabled) {
        setImageShown(enabled);
    }

    /**
     * The tip over the clip, added on first use.
     */
    public TipsView getTipsView() {
        if (tipsView == null) {
            tipsView = new TipsView(getContext());
            tipsView.setText(R.string.short_video_tips);
            tipsView.setVisibility(INVISIBLE);
            addView(tipsView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        return tipsView;
    }

    /**
     * A tip that shows itself only after its delay; hiding is at once.
     */
    public static class TipsView extends XTextView {
        private long delay = 3000;

        public TipsView(Context context) {
            super(context);
        }

        public void setDelay(long delay) {
            this.delay = delay;
        }

        @Override
        public void setVisibility(int visibility) {
            removeCallbacks(showRunnable);
            if (visibility == VISIBLE && delay > 0) {
                postDelayed(showRunnable, delay);
            } else {
                super.setVisibility(visibility);
            }
        }

        private final Runnable showRunnable = () -> super.setVisibility(VISIBLE);
    }


}
