// Stand-in for the vendor video SDK (not served by any registry): a plain one that lets the project's code run.
package com.norlelor.sdk.player;

import android.os.SystemClock;

/**
 * Stand-in for the vendor video SDK's player, a plain one that decodes nothing: it keeps the state
 * of a programme of the given length. start plays (the position then runs with the clock), pause
 * pauses, seekTo seeks, getCurrentPosition and getDuration give position and duration in
 * milliseconds, isPaused tells paused and isPlaying playing; on start it calls the play listener
 * (d_3), at the end it stops and calls the completion listener (a). a() gives its ad controller.
 */
public class VideoPlayer {
    /** Completion listener. */
    public interface a {
        void a();
    }

    public interface b {
    }

    public interface c {
    }

    /** Play listener: playback has started. */
    public interface d_3 {
        void a();
    }

    public interface e_2 {
    }

    public interface f_2 {
    }

    private final int duration;
    private final AdController adController = new AdController();
    private boolean playing;
    private boolean paused;
    private long position;
    private long startedAt;
    private a completionListener;
    private d_3 playListener;

    public VideoPlayer(int duration) {
        this.duration = duration;
    }

    public void start() {
        if (!playing) {
            if (position >= duration) {
                position = 0;
            }
            startedAt = SystemClock.uptimeMillis();
            playing = true;
            paused = false;
            if (playListener != null) {
                playListener.a();
            }
        }
    }

    public void pause() {
        if (playing) {
            position = getCurrentPosition();
            playing = false;
            paused = true;
        }
    }

    public void seekTo(long position) {
        this.position = Math.max(0, Math.min(position, duration));
        startedAt = SystemClock.uptimeMillis();
    }

    public int getCurrentPosition() {
        if (!playing) {
            return (int) position;
        }
        long now = position + SystemClock.uptimeMillis() - startedAt;
        if (now >= duration) {
            playing = false;
            position = duration;
            if (completionListener != null) {
                completionListener.a();
            }
            return duration;
        }
        return (int) now;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isPlaying() {
        getCurrentPosition();
        return playing;
    }

    /** Notes a key press of the viewer; the stand-in has no idle timer to reset. */
    public void k() {
    }

    public AdController a() {
        return adController;
    }

    /** Selects the bit stream to play; the stand-in plays every stream alike. */
    public void switchBitStream(BitStreamType bitStream) {
    }

    /** Sets the picture ratio (1 original, 3 for 16:9, 2 for 4:3); the stand-in draws no picture. */
    public void setVideoRatio(int ratio) {
    }

    /** Turns skipping the closing credits on or off; the stand-in's programme has none. */
    public void setSkipTail(boolean skipTail) {
    }

    public void l(a listener) {
        completionListener = listener;
    }

    public void o(d_3 listener) {
        playListener = listener;
    }

    // The stand-in sends none of the SDK's other events, so these listeners are not kept.
    public void b(b listener) {
    }

    public void q(c listener) {
    }

    public void p(e_2 listener) {
    }

    public void r(f_2 listener) {
    }
}
