/*
 * Plays one entry of the feed full screen. bindEntity stores the entry and its index and loads a
 * cover image through Glide, cropped to 16:9; play or resumeOrPlay then hands a play URL to the
 * LookAtItVideo child. Player callbacks update position and duration and are forwarded to the
 * host, the enclosing Activity. The host learns of first play, progress, completion and errors by
 * index, and is also told when playback nears the end. As a lifecycle observer of that Activity,
 * the view reports progress on pause, resumes on resume if it is the current item, stops on stop
 * and releases the player on destroy.
 */
package com.dalsaria.leradlauncher.rom.ui.lookatit.look;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalsaria.hqplayer.constant.HqPlayerState;
import com.dalsaria.leradlauncher.rom.bean.LookAtItEntity;
import com.dalsaria.leradlauncher.rom.colorado.appplication.glide.GlideApp;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.ui.lookatit.look.view.LookAtItVideo;
import com.dalsaria.palaemon.layout.DBFrameLayout;
import com.yangqi.rom.launcher.free.R;

public class LookAtItVideoPlayView extends DBFrameLayout implements LookAtItVideo.VideoPlayListener,
        LookAtItPlayerControl,
        DefaultLifecycleObserver {

    private LookAtItVideo videoView;

    /**
     * Set only when the context is an Activity, which must then implement LookAtItVideoHost and
     * LifecycleOwner, or the casts throw.
     */
    private LookAtItVideoHost host;

    private LookAtItEntity entity;

    /**
     * The bound entry's index in the feed; it is passed to host callbacks and compared with
     * host.getPosition() in onResume.
     */
    private int index;

    /**
     * Together with duration, the last values from onProgressUpdate, used for progress reports and
     * the resume seek.
     */
    private long position;

    private long duration;

    /**
     * Whether onPlaying has run since the last bindEntity or resetPlayback; it gates the one-time
     * cover fade.
     */
    private boolean started = false;

    /**
     * Whether onNearEnd has fired for the current play; play clears it.
     */
    private boolean progressReported = false;

    public LookAtItVideoPlayView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    /**
     * Must run after the layout is inflated, since the child view comes from it.
     */
    private void initVideoView() {
        videoView = findViewById(R.id.layout_look_at_it_video);
        videoView.initViews();
    }

    private void bindLifecycle() {
        if (getContext() instanceof Activity) {
            host = (LookAtItVideoHost) getContext();
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }
        videoView.setCallback(this);
    }

    private void reportPlayTime(long durationTime) {
        if (host != null && entity != null) {
            // durationTime is the position being reported; the second time value is the stored
            // duration.
            host.reportProgress(entity.getId(), durationTime, duration, index);
        }
    }

    private void startPlayback(LookAtItEntity entity) {
        // An IllegalStateException from building or posting the URL is dropped, and playback does
        // not start.
        try {
            if (retriesLeft <= 0) {
                return;
            }
            String url = VideoUrlHelper.getPlayUrl(entity.getVideoUrl(), 24 * 3600L);
            // setUrl is posted to the view's queue, and videoView is checked again because
            // onDestroy may clear it before the post runs.
            videoView.post(() -> {
                if (videoView != null) {
                    videoView.setUrl(url);
                }
            });
        } catch (IllegalStateException ignored) { }
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        initAttrs(context, attrs);
        FrameLayout.inflate(getContext(), R.layout.layout_look_at_it_video, this);
        setGonWidth(1920);
        setGonHeight(1080);
        // initVideoView must come before bindLifecycle, which calls setCallback on the child view.
        initVideoView();
        initListeners();
        bindLifecycle();
        initData();
    }

    public void showCover(Drawable drawable) {
        if (videoView != null) {
            videoView.setCoverImage(drawable);
        }
    }

    public void resetPlayback() {
        if (videoView != null) {
            videoView.showCover();
        }
        // Clearing started makes the next onPlaying fade the cover out and report first play
        // again.
        started = false;
    }

    @Override
    public void onError() {
        if (host != null) {
            host.onVideoError(index);
        }
    }

    @Override
    public void resumeOrPlay() {
        if (entity == null) {
            return;
        }

        if (videoView != null) {
            // A paused player resumes in place; any other state restarts playback from the URL.
            if (videoView.getState() == HqPlayerState.PLAYER_STATE_PAUSED) {
                videoView.resume();
            } else {
                // Positions above 5000 are restored with a pending seek: if progress had reached
                // 12000, play resumes there, while 3000 starts without a seek.
                if (position > 5000) {
                    if (videoView != null) {
                        videoView.setPendingSeek(position);
                    }
                }
                play(entity);
            }
        }
    }

    @Override
    public void pause() {
        if (videoView == null) {
            return;
        }
        videoView.pause();
    }

    private int retriesLeft = 2;

    /**
     * The cover load of the entity bound last.
     */
    private SimpleTarget<Drawable> coverTarget;

    public void bindEntity(int index, LookAtItEntity entity) {
        this.index = index;
        this.entity = entity;
        started = false;
        // A cover still loading for the previous entity is dropped, so it can't replace this one.
        GlideApp.with(getContext()).clear(coverTarget);
        // An entry without a picture shows the built-in drawable at once.
        if (TextUtils.isEmpty(entity.getPic())) {
            showCover(ResourceUtils.getDrawable(getContext(), R.drawable.img_suixinkan));
        } else {
            final ImageLoadCallback cb = new ImageLoadCallback() {
                @Override
                public void showFallback(Drawable drawable) {
                    showCover(ResourceUtils.getDrawable(getContext(), R.drawable.img_suixinkan));
                }

                @Override
                public void showLoaded(Drawable resource, Transition<? super Drawable> transition) {
                    showCover(resource);
                }
            };
            LookAtItCropTransformation cropTransformation = new LookAtItCropTransformation();
            // DiskCacheStrategy.DATA caches the downloaded source, so the crop is applied again on
            // each load.
            coverTarget = GlideApp.with(getContext())
                    .asDrawable().load(entity.getPic()).transform(cropTransformation).diskCacheStrategy(DiskCacheStrategy.DATA).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadStarted(Drawable errorDrawable) {
                            // While loading, the built-in drawable is shown; the drawable Glide
                            // passes in is ignored.
                            cb.showFallback(errorDrawable);
                        }

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            cb.showLoaded(resource, transition);
                        }
                    });
        }
    }

    public void play(LookAtItEntity entity) {
        if (entity == null) {
            return;
        }
        if (videoView != null) {
            progressReported = false;
            // Each play clears the near-end flag and resets retriesLeft to 2.
            retriesLeft = 2;
            startPlayback(entity);
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        // Reports the last known position when the Activity pauses, without stopping the player.
        reportPlayTime(position);
    }

    @Override
    public void stopAndReport() {
        if (videoView == null) {
            return;
        }
        // Within 500 ms of the end the whole duration counts as played.
        long reportedPosition = duration - position < 500 ? duration : position;
        reportPlayTime(reportedPosition);
        videoView.stop();
        videoView.release();
    }

    @Override
    public void pauseAndReport() {
        if (videoView == null) {
            return;
        }

        reportPlayTime(position);
        videoView.stop();
        videoView.release();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        if (videoView != null) {
            videoView.release();
            // Once videoView is null, methods that check it do nothing and getPlayerState reports
            // idle.
            videoView = null;
        }
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().removeObserver(this);
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // Only the item at the host's current position resumes or plays.
        if (host != null && host.getPosition() == index) {
            resumeOrPlay();
        }
    }

    @Override
    public HqPlayerState getPlayerState() {
        return videoView != null ? videoView.getState() : HqPlayerState.PLAYER_STATE_IDLE;
    }

    @Override
    public void onProgressUpdate(int duration_, int position_) {
        // Tell the host once, when playback passes 85% of the video.
        if (position_ >= duration_ * 0.85 && host != null && !progressReported) {
            // Example: with duration 20000, onNearEnd fires once, when position reaches 17000.
            host.onNearEnd();
            progressReported = true;
        }
        if (host != null) {
            host.onProgressChanged(index, duration_, position_);
        }
        this.position = position_;
        this.duration = duration_;
    }

    @Override
    public void onPlaying() {
        if (!started) {
            if (host != null) {
                host.onVideoFirstPlay(index);
            }
            // fadeOut runs only on the first onPlaying after a bind or reset.
            videoView.fadeOut();
            started = true;
        }
        if (host != null) {
            host.onVideoStarted(index);
        }
    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onPaused() {

    }

    @Override
    public void onCompleted() {
        if (host != null) {
            host.onVideoCompleted(index);
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        if (videoView == null) {
            return;
        }
        // Stops without releasing or reporting; onPause has already reported by this point.
        videoView.stop();
    }

    private void initListeners() {

    }

    private void initAttrs(Context context, AttributeSet attrs) {

    }

    private void initData() {

    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    /**
     * Splits the Glide target's start and ready events into fallback and loaded covers.
     */
    public interface ImageLoadCallback {

        void showFallback(Drawable resource);

        void showLoaded(Drawable resource, Transition<? super Drawable> transition);
    }
}
