/*
 * A player view that layers up to three optional children over the player: a progress bar, a
 * content view and a loading placeholder, each supplied by a subclass through a create method. The
 * player's fullscreen and half-screen UI callbacks map onto three helpers that toggle these
 * children. onPlayerStateChanged forwards the paused, playing and completed states to a
 * PlayerUiListener. setUrl stores the address as the data source; playback starts once the view
 * becomes visible, pauses when the view is hidden, and stops on detach.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control.playerui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalsaria.hqplayer.view.LayoutPlayerView;
import com.dalsaria.hqplayer.constant.HqPlayerState;
import com.dalsaria.leradlauncher.rom.util2.NetworkUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ProgressBarView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.LoadingView;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;

public class BasePlayerView extends LayoutPlayerView {

    public final static String TAG = BasePlayerView.class.getSimpleName();
    /**
     * Created in initViews; updateProgress writes the player's position and duration into it.
     */
    private ProgressBarView progressView;
    private View placeholderView;
    private View contentView;

    /**
     * Set on PLAYER_STATE_COMPLETED and cleared by setUrl; while it is set, becoming visible
     * pauses instead of playing.
     */
    private boolean finished = false;

    private long duration;
    private long position;

    private PlayerUiListener listener;
    /**
     * Last address accepted by setUrl; playPendingUrl plays it and does nothing while it is null.
     */
    private String pendingUrl;
    private boolean seeking;

    public BasePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Shows the placeholder and hides the content view only when isImageShown is false, so a shown
     * image stays in place beneath the placeholder.
     */
    private void showLoadingUi() {
        if (placeholderView != null) {
            placeholderView.setVisibility(VISIBLE);
        }

        if (contentView != null && !isImageShown()) {
            contentView.setVisibility(GONE);
        }
    }

    /**
     * Hides the placeholder, and reveals the content view only when isImageShown is true.
     */
    private void showPausedUi() {
        if (placeholderView != null) {
            placeholderView.setVisibility(GONE);
        }

        if (contentView != null && isImageShown()) {
            contentView.setVisibility(VISIBLE);
        }
    }

    /**
     * Also hides an image content view and reveals the progress bar. It calls createProgressView
     * instead of reading progressView, so a subclass must return the same instance on every call
     * for the bar shown here to be the one added in initViews.
     */
    private void showSeekingUi() {
        if (placeholderView != null) {
            placeholderView.setVisibility(GONE);
        }

        if (contentView != null && isImageShown()) {
            contentView.setVisibility(GONE);
        }

        if (createProgressView() != null && createProgressView().getVisibility() != VISIBLE) {
            createProgressView().setVisibility(VISIBLE);
        }
    }

    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void stop() {
        super.stop();
    }

    /**
     * Ignores percent and reads position and duration from the player, so the bar's maximum
     * follows the media length. Nothing is updated while seeking or when there is no progress bar.
     */
    @Override
    protected void updateProgress(int percent) {
        if (progressView != null && !seeking) {
            position = getCurrentPosition();
            duration = getDuration();

            progressView.setMax(duration);
            progressView.setProgress(position);
        }
    }

    /**
     * Left empty, so this state keeps whichever children the previous state showed.
     */
    @Override
    protected void showPlayingShowFullscreen() {
    }

    @Override
    protected void showPausedFullscreen() {
        Log.d(TAG, "changeUiToFullscreenPaused");
        showPausedUi();
    }

    /**
     * Playing with controls cleared reuses the seeking layout, which is what brings up the
     * progress bar.
     */
    @Override
    protected void showPlayingClearFullscreen() {
        showSeekingUi();
    }

    @Override
    protected void showPreparedFullscreen() {
    }

    @Override
    protected void showPreparingFullscreen() {
        Log.d(TAG, "changeUiToFullscreenPreparing");
        showLoadingUi();
    }

    @Override
    protected void showSeekingClearFullscreen() {
        Log.d(TAG, "changeUiToFullscreenSeekingClear");
        showSeekingUi();
    }

    /**
     * Seeking with controls shown gets the placeholder, while the clear variants get the progress
     * bar.
     */
    @Override
    protected void showSeekingShowFullscreen() {
        Log.d(TAG, "changeUiToFullscreenSeekingShow");
        showLoadingUi();
    }

    @Override
    protected void showPlayingShowHalfscreen() {
    }

    @Override
    protected void showPausedHalfscreen() {
        Log.d(TAG, "changeUiToHalfScreenPaused");
        showPausedUi();
    }

    @Override
    protected void showPlayingClearHalfscreen() {
        showSeekingUi();
    }

    /**
     * Superclass handling runs first. PAUSED also re-shows the image content view. COMPLETED sets
     * finished before onCompleted, so the listener already sees isFinished return true.
     */
    @Override
    public void onPlayerStateChanged(HqPlayerState state) {
        super.onPlayerStateChanged(state);
        switch (state) {
            case PLAYER_STATE_PAUSED:
                if (contentView != null && isImageShown()) {
                    contentView.setVisibility(VISIBLE);
                }
                if (listener != null) {
                    listener.onPaused();
                }
                break;
            case PLAYER_STATE_PLAYING_CLEAR:
                if (listener != null) {
                    listener.onPlaying();
                }
                break;
            case PLAYER_STATE_COMPLETED:
                finished = true;
                if (listener != null) {
                    listener.onCompleted();
                }
                break;
        }
    }

    @Override
    protected void showPreparedHalfscreen() {
    }

    @Override
    protected void showPreparingHalfscreen() {
        Log.d(TAG, "changeUiToHalfScreenPreparing");
        showLoadingUi();
    }

    @Override
    protected void showSeekingClearHalfscreen() {
        Log.d(TAG, "changeUiToHalfScreenSeekingClear");
        showSeekingUi();
    }

    @Override
    protected void showSeekingShowHalfscreen() {
        Log.d(TAG, "changeUiToHalfScreenSeekingShow");
        showLoadingUi();
    }

    /**
     * Runs inside the constructor, before any subclass field initializers, so a subclass field set
     * from here must have no initializer or it is reset afterwards. Children are added as
     * progress, content, then placeholder, so the placeholder draws on top. A child with no layout
     * params gets defaults, while params of any type other than FrameLayout.LayoutParams throw.
     */
    protected void initViews() {
        progressView = createProgressView();
        if (progressView != null) {
            ViewGroup.LayoutParams layoutParams = progressView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourceUtils.scaleHeight(6));
            }
            if (!(layoutParams instanceof FrameLayout.LayoutParams)) {
                throw new RuntimeException("not support this layoutparams type " + layoutParams);
            }

            // Invisible rather than gone, so the bar keeps its layout space until showSeekingUi
            // shows it.
            progressView.setVisibility(View.INVISIBLE);
            addView(progressView, layoutParams);
        }

        contentView = createContentView();
        if (contentView != null) {
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            }
            if (!(layoutParams instanceof FrameLayout.LayoutParams)) {
                throw new RuntimeException("not support this layoutparams type " + layoutParams);
            }
            addView(contentView, layoutParams);
            contentView.setVisibility(GONE);
        }

        placeholderView = createPlaceholderView();
        if (placeholderView != null) {
            ViewGroup.LayoutParams layoutParams = placeholderView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            }
            if (!(layoutParams instanceof FrameLayout.LayoutParams)) {
                throw new RuntimeException("not support this layoutparams type " + layoutParams);
            }
            addView(placeholderView, layoutParams);
            placeholderView.setVisibility(GONE);
        }
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Without a network connection the call is dropped, leaving the earlier pendingUrl and
     * finished flag as they were. Otherwise it clears finished and only sets the data source;
     * playback waits for playPendingUrl.
     */
    public void setUrl(String url) {
        if (!NetworkUtil.isConnected(getContext())) {
            return;
        }
        this.pendingUrl = url;
        finished = false;
        setDataSource(pendingUrl);
    }

    /**
     * Plays the address stored by setUrl; onVisibilityChanged calls it 200 ms after the view is
     * shown.
     */
    public void playPendingUrl() {
        if (pendingUrl == null) {
            return;
        }
        super.play(pendingUrl);
    }

    /**
     * Subclass hook; returning null leaves this child out, and the show helpers skip a null child.
     */
    public LoadingView createPlaceholderView() {
        return null;
    }

    public View createContentView() {
        return null;
    }

    public ProgressBarView createProgressView() {
        return null;
    }

    public boolean isImageShown() {
        return true;
    }

    public void setUiListener(PlayerUiListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        if (visibility == View.VISIBLE) {
            if (finished) {
                pause();
            } else {
                // visibility belongs to changedView, which may be an ancestor. After 200 ms this
                // view and every ancestor must still be shown, so a quick show and hide does not
                // start playback.
                postDelayed(() -> {
                    if (isShown()) {
                        playPendingUrl();
                    }
                }, 200);
            }
        } else if (visibility == View.INVISIBLE || visibility == View.GONE) {
            pause();
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    public interface PlayerUiListener {
        void onPlaying();

        void onPaused();

        void onCompleted();
    }
}
