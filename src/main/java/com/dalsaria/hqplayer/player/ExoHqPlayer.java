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
import com.google.android.exoplayer2.g0;
import com.google.android.exoplayer2.i0;
import com.google.android.exoplayer2.q0;
import com.google.android.exoplayer2.r0;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.m;
import com.google.android.exoplayer2.source.t;
import com.google.android.exoplayer2.source.w;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.j;
import com.google.android.exoplayer2.u;
import com.google.android.exoplayer2.video.o;
import com.google.android.exoplayer2.y0.f_2;
import com.google.android.exoplayer2.y0.q;
import com.google.android.exoplayer2.y0.s;
import com.google.android.exoplayer2.z0.h0;
import com.google.android.exoplayer2.z0.l;

public final class ExoHqPlayer implements PlaybackControl, o, i0.a {
    private q0 player;

    private final Context appContext;
    private String url;
    private boolean preparing;
    private int videoWidth;
    private int videoHeight;
    private boolean buffering;

    private DefaultTrackSelector trackSelector;
    private PreparedListener preparedListener;
    private PlayerStateListener stateListener;
    private CompletionListener completionListener;
    private ErrorListener errorListener;
    private RenderStartListener renderListener;


    /**
     * The application context is kept so that reset and prepareAsync do not hold a reference to
     * the caller's context.
     */
    public ExoHqPlayer(Context context) {
        this.appContext = context.getApplicationContext();
        trackSelector = new DefaultTrackSelector();
        player = u.g(context, trackSelector);
        player.I(this);
        player.K(this);
        player.H(new l(trackSelector));
    }

    /**
     * Only types 2 and 3 produce a source; type 2 goes through the hls package. Any other type
     * throws IllegalStateException, and the exception propagates out of prepareAsync.
     */
    private t buildMediaSource(com.google.android.exoplayer2.y0.l.a dataSourceFactory, Uri uri) {
        int type = h0.S(uri);
        if (type == 0) {
            throw new IllegalStateException("Unsupported type: " + type);
        } else if (type != 1) {
            if (type != 2) {
                if (type == 3) {
                    return new w.a(dataSourceFactory).a(uri);
                }
                throw new IllegalStateException("Unsupported type: " + type);
            }
            return new m.b(dataSourceFactory).createMediaSource(uri);
        } else {
            throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public void setSurface(Surface surface) {
        if (player != null) {
            player.L();
            player.Z(surface);
        }
    }

    @Override
    public void clearSurface() {
        player.L();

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
     * Tears down the current player and creates a new one. Listeners stored on this object stay
     * set because they are fields here, not on the player.
     */
    @Override
    public void reset() {
        if (player != null) {
            player.T();
            player.U(this);
        }
        DefaultTrackSelector selector = new DefaultTrackSelector();
        player = u.g(this.appContext, selector);
        player.I(this);
    }

    /**
     * Sets player to null so that later null-checked calls do nothing.
     */
    @Override
    public void release() {
        if (player != null) {
            player.L();
            player.U(this);
            player.T();
            player = null;
        }
    }


    @Override
    public void pause() {
        if (player != null) {
            player.X(false);
        }
    }


    @Override
    public long getCurrentPosition() {
        return player != null ? player.e() : 0L;
    }


    @Override
    public void f(int width, int height, int rotationDegrees, float pixelRatio) {
        this.videoWidth = width;
        this.videoHeight = height;
    }


    @Override
    public void h() {
        if (renderListener != null) {
            renderListener.onRenderStart();
        }
    }


    /**
     * Reports playing only when the state is 2 or 3 and O() is true.
     */
    @Override
    public boolean isPlaying() {
        if (player == null) {
            return false;
        }
        int state = player.P();
        return (state == 2 || state == 3) && player.O();
    }


    @Override
    public long getDuration() {
        return player != null ? player.N() : 0;
    }


    @Override
    public String getDataSource() {
        return url;
    }

    @Override
    public void seekTo(long position) {
        if (player != null) {
            player.k(position);
        }
    }

    /**
     * State 2 sends 701 unless prepareAsync is running. The buffering flag makes sure 702 is sent
     * once and only after a 701. If stateListener was null at state 2, the flag stays false and no
     * 702 follows. State 4 reports completion.
     */
    @Override
    public void n(boolean playWhenReady, int state) {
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


    @Override
    public void setLooping(int count) {
        // Only on or off is passed. Any count above 1 becomes 1 and anything else becomes 0.
        player.Y(count > 1 ? 1 : 0);
    }

    @Override
    public void start() {
        if (player != null) {
            player.X(true);
        }
    }

    @Override
    public void stop() {
        if (player != null) {
            player.l();
        }
    }

    /**
     * Chooses the cause by exception.type 0 to 4. Any other type uses getCause().
     */
    @Override
    public void t(com.google.android.exoplayer2.t exception) {
        Throwable e;
        int type = exception.type;
        e = type == 0 ? exception.h() : type == 1 ? exception.g() : type == 2 ? exception.i()
                : type == 3 ? exception.getCause() : type == 4 ? exception.e() : exception.getCause();
        if (errorListener != null) {
            errorListener.onError(e);
        }
    }

    @Override
    public void setDataSource(String dataSource) {
        url = dataSource;
    }

    /**
     * Sets preparing to true for the whole call so that state 2 callbacks inside it send no 701.
     * If buildMediaSource throws, preparing stays true.
     */
    @Override
    public void prepareAsync() {
        preparing = true;
        q bandwidthMeter = new q.b(appContext).a();
        String userAgent = h0.Q(appContext, "ExoPlayerDemo");
        com.google.android.exoplayer2.y0.u defaultHttpDataSourceFactory =
                new com.google.android.exoplayer2.y0.u(userAgent, bandwidthMeter);
        com.google.android.exoplayer2.y0.l.a dataSourceFactory = new s(
                appContext, bandwidthMeter,
                defaultHttpDataSourceFactory
        );
        Uri uri = Uri.parse(url);
        // If the asset source fails, the error is printed and the default data source factory is
        // kept.
        if (TextUtils.equals(uri.getScheme(), "assets")) {
            try {
                final f_2 asset = new f_2(appContext);
                asset.a(new com.google.android.exoplayer2.y0.o(uri));
                dataSourceFactory = new AssetDataSourceFactory(asset);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        t mediaSource = buildMediaSource(dataSourceFactory, uri);
        if (player != null) {
            player.R(mediaSource);
            // Playback starts as soon as the source is set.
            player.X(true);
        }
        // onPrepared fires from this method before it returns, not from a player callback.
        if (preparedListener != null) {
            preparedListener.onPrepared(this);
        }
        preparing = false;

    }

    @Override
    public void setRenderListener(RenderStartListener renderListener) {
        this.renderListener = renderListener;
    }

    @Override
    public void D(TrackGroupArray trackGroups, j trackSelections) {
        com.google.android.exoplayer2.h0.i(this, trackGroups, trackSelections);
    }

    @Override
    public void G(int width, int height) {
        com.google.android.exoplayer2.video.n.a(this, width, height);
    }

    @Override
    public void g(int i) {
        com.google.android.exoplayer2.h0.f(this, i);
    }

    @Override
    public void l(g0 parameters) {
        com.google.android.exoplayer2.h0.b(this, parameters);
    }

    @Override
    public void o(boolean value) {
        com.google.android.exoplayer2.h0.a(this, value);
    }

    @Override
    public void q(int i) {
        com.google.android.exoplayer2.h0.e(this, i);
    }

    @Override
    public void r(r0 timeline, Object obj, int i) {
        com.google.android.exoplayer2.h0.h(this, timeline, obj, i);
    }

    @Override
    public void v() {
        com.google.android.exoplayer2.h0.g(this);
    }
}
