/*
 * Wraps an ExoPlayer SimpleExoPlayer behind the PlaybackControl interface and turns its callbacks
 * into this library's listener calls. The expected order is setDataSource, which only stores the
 * URL, then prepareAsync, which picks a data source factory, builds a media source from the URI
 * and starts playback. After that, start, pause, seekTo and the getters act on the live player.
 * The class registers itself as the player's listener: BUFFERING and READY states become 701/702
 * calls on the state listener, ENDED goes to the completion listener, errors go to the error
 * listener and the first rendered frame goes to the render listener. release nulls the player,
 * after which most calls check for null and do nothing.
 */
package com.dalsaria.hqplayer.player;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;

import com.dalsaria.hqplayer.core.PlaybackControl;
import com.dalsaria.hqplayer.listener.CompletionListener;
import com.dalsaria.hqplayer.listener.ErrorListener;
import com.dalsaria.hqplayer.listener.PlayerStateListener;
import com.dalsaria.hqplayer.listener.PreparedListener;
import com.dalsaria.hqplayer.listener.RenderStartListener;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;

public final class ExoHqPlayer implements PlaybackControl, VideoListener, Player.EventListener {
    private SimpleExoPlayer player;

    private final Context appContext;
    private String url;
    /**
     * True only while prepareAsync runs. While it is set, a BUFFERING state change is not reported
     * as 701.
     */
    private boolean preparing;
    /**
     * Zero until ExoPlayer first reports a video size through onVideoSizeChanged.
     */
    private int videoWidth;
    private int videoHeight;
    /**
     * Set when a 701 has been reported, so the next READY state sends the matching 702 exactly
     * once and then clears it.
     */
    private boolean buffering;

    private DefaultTrackSelector trackSelector;
    private PreparedListener preparedListener;
    private PlayerStateListener stateListener;
    private CompletionListener completionListener;
    private ErrorListener errorListener;
    private RenderStartListener renderListener;


    /**
     * Builds the player with its own track selector and registers this object for player and video
     * events. The EventLogger only logs analytics events.
     */
    public ExoHqPlayer(Context context) {
        this.appContext = context.getApplicationContext();
        trackSelector = new DefaultTrackSelector(context);
        player = new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build();
        player.addListener(this);
        player.addVideoListener(this);
        player.addAnalyticsListener(new EventLogger(trackSelector));
    }

    /**
     * Chooses the media source from the content type ExoPlayer infers from the URI, mostly by its
     * extension. HLS (2) gets an HlsMediaSource and other files (3) get a ProgressiveMediaSource.
     * DASH (0), SmoothStreaming (1) and any other value throw IllegalStateException. For example,
     * a URI ending in .m3u8 goes to HLS and one ending in .mp4 goes to progressive.
     */
    private MediaSource buildMediaSource(DataSource.Factory dataSourceFactory, Uri uri) {
        int type = Util.inferContentType(uri);
        if (type == 0) {
            throw new IllegalStateException("Unsupported type: " + type);
        } else if (type != 1) {
            if (type != 2) {
                if (type == 3) {
                    return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
                }
                throw new IllegalStateException("Unsupported type: " + type);
            }
            return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
        } else {
            throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    /**
     * Clears any previous surface before attaching the new one, and does nothing once release has
     * nulled the player.
     */
    @Override
    public void setSurface(Surface surface) {
        if (player != null) {
            player.clearVideoSurface();
            player.setVideoSurface(surface);
        }
    }

    @Override
    public void clearSurface() {
        player.clearVideoSurface();

    }

    @Override
    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    @Override
    public void setStateListener(PlayerStateListener playerStateListener) {
        this.stateListener = playerStateListener;
    }

    @Override
    public void setCompletionListener(CompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    @Override
    public void setPreparedListener(PreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    /**
     * Releases the current player and builds a fresh one with a new track selector from the
     * application context, then reattaches this object as player and video listener. The stored
     * url, the cached size and the listeners on this object are kept.
     */
    @Override
    public void reset() {
        if (player != null) {
            player.release();
            player.removeListener(this);
        }
        DefaultTrackSelector selector = new DefaultTrackSelector(this.appContext);
        player = new SimpleExoPlayer.Builder(this.appContext).setTrackSelector(selector).build();
        player.addListener(this);
        player.addVideoListener(this);
    }

    /**
     * Detaches the surface and this listener before releasing. It then nulls the player so the
     * null-checked methods skip the released instance.
     */
    @Override
    public void release() {
        if (player != null) {
            player.clearVideoSurface();
            player.removeListener(this);
            player.release();
            player = null;
        }
    }


    @Override
    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }


    @Override
    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0L;
    }


    /**
     * Caches the size so getVideoWidth and getVideoHeight answer without asking the player.
     * Rotation and pixel ratio are ignored.
     */
    @Override
    public void onVideoSizeChanged(int width, int height, int rotationDegrees, float pixelRatio) {
        this.videoWidth = width;
        this.videoHeight = height;
    }


    @Override
    public void onRenderedFirstFrame() {
        if (renderListener != null) {
            renderListener.onRenderStart();
        }
    }


    /**
     * Reports playing only when the state is 2 or 3 and playWhenReady is set.
     */
    @Override
    public boolean isPlaying() {
        if (player == null) {
            return false;
        }
        int state = player.getPlaybackState();
        return (state == 2 || state == 3) && player.getPlayWhenReady();
    }


    @Override
    public long getDuration() {
        return player != null ? player.getDuration() : 0;
    }


    @Override
    public String getDataSource() {
        return url;
    }

    @Override
    public void seekTo(long position) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    /**
     * Maps ExoPlayer states to listener calls. BUFFERING (2) reports 701 and sets buffering unless
     * prepareAsync is still running. READY (3) reports 702 only after such a 701. ENDED (4) calls
     * the completion listener, and IDLE (1) is ignored. For example, BUFFERING then READY gives
     * 701 followed by 702, while READY alone gives nothing.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
        if (state != 2) {
            if (state == 3) {
                if (buffering && stateListener != null) {
                    // buffering ended
                    stateListener.onStateChanged(this, 702);
                    buffering = false;
                }
            } else if (state == 4 && completionListener != null) {
                completionListener.onCompletion(this);
            }
        } else if (stateListener != null && !preparing) {
            // buffering started
            stateListener.onStateChanged(this, 701);
            buffering = true;
        }
    }


    /**
     * Any count above 1 sets REPEAT_MODE_ONE, which repeats the current item without limit, and 1
     * or less turns repeating off. For example, 3 repeats without limit and 1 plays once.
     */
    @Override
    public void setLooping(int count) {
        player.setRepeatMode(count > 1 ? 1 : 0);
    }

    @Override
    public void start() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    /**
     * Chooses the cause by exception.type 0 to 2. Any other type uses getCause().
     */
    @Override
    public void onPlayerError(ExoPlaybackException exception) {
        Throwable e;
        int type = exception.type;
        e = type == 0 ? exception.getSourceException() : type == 1 ? exception.getRendererException()
                : type == 2 ? exception.getUnexpectedException() : exception.getCause();
        if (errorListener != null) {
            errorListener.onError(e);
        }
    }

    @Override
    public void setDataSource(String dataSource) {
        url = dataSource;
    }

    /**
     * Builds a network-capable data source factory with a bandwidth meter and user agent, and
     * swaps in an asset factory for assets: URIs. It then sets the media source, prepares and sets
     * playWhenReady so playback begins once the player is ready. setDataSource must have been
     * called first, because the URL is parsed here. The prepared listener is called synchronously
     * at the end, while ExoPlayer's own preparation is still asynchronous.
     */
    @Override
    public void prepareAsync() {
        preparing = true;
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(appContext).build();
        String userAgent = Util.getUserAgent(appContext, "ExoPlayerDemo");
        DefaultHttpDataSourceFactory defaultHttpDataSourceFactory =
                new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter);
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(
                appContext, bandwidthMeter,
                defaultHttpDataSourceFactory
        );
        Uri uri = Uri.parse(url);
        // The asset is opened and closed once as a check. If that throws, the stack trace is
        // printed and the default factory built above is used instead.
        if (TextUtils.equals(uri.getScheme(), "assets")) {
            try {
                final AssetDataSource asset = new AssetDataSource(appContext);
                asset.open(new DataSpec(uri));
                asset.close();
                dataSourceFactory = new AssetDataSourceFactory(asset);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // For DASH, SmoothStreaming or unknown types this throws IllegalStateException. In that
        // case nothing below runs, preparing stays true and no prepared callback is made.
        MediaSource mediaSource = buildMediaSource(dataSourceFactory, uri);
        if (player != null) {
            player.setMediaSource(mediaSource);
            player.prepare();
            player.setPlayWhenReady(true);
        }
        if (preparedListener != null) {
            preparedListener.onPrepared(this);
        }
        preparing = false;

    }

    @Override
    public void setRenderListener(RenderStartListener renderListener) {
        this.renderListener = renderListener;
    }

    /**
     * This override and the ones after it only delegate to the interface defaults and add no
     * behavior.
     */
    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        VideoListener.super.onSurfaceSizeChanged(width, height);
    }

    @Override
    public void onPositionDiscontinuity(int i) {
        Player.EventListener.super.onPositionDiscontinuity(i);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
        Player.EventListener.super.onPlaybackParametersChanged(parameters);
    }

    @Override
    public void onLoadingChanged(boolean value) {
        Player.EventListener.super.onLoadingChanged(value);
    }

    @Override
    public void onRepeatModeChanged(int i) {
        Player.EventListener.super.onRepeatModeChanged(i);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object obj, int i) {
        Player.EventListener.super.onTimelineChanged(timeline, obj, i);
    }

    @Override
    public void onSeekProcessed() {
        Player.EventListener.super.onSeekProcessed();
    }
}
