// Stand-in for the vendor video SDK (not served by any registry): a plain one that lets the project's code run.
package com.norlelor.sdk.player;

import android.os.SystemClock;

/**
 * Stand-in for the vendor video SDK's player (shrunk name d_2), a plain one that decodes nothing:
 * it keeps the state of a programme of the given length. start plays (the position then runs with
 * the clock), d pauses, m seeks, e and j give position and duration in milliseconds, S tells
 * paused and i playing; on start it calls the play listener (d_3), at the end it stops and calls
 * the completion listener (a). a() gives its ad controller.
 */
public class d_2 {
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
    private final com.norlelor.sdk.player.c adController = new com.norlelor.sdk.player.c();
    private boolean playing;
    private boolean paused;
    private long position;
    private long startedAt;
    private a completionListener;
    private d_3 playListener;

    public d_2(int duration) {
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

    public void d() {
        if (playing) {
            position = e();
            playing = false;
            paused = true;
        }
    }

    public void m(long position) {
        this.position = Math.max(0, Math.min(position, duration));
        startedAt = SystemClock.uptimeMillis();
    }

    public int e() {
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

    public int j() {
        return duration;
    }

    public boolean S() {
        return paused;
    }

    public boolean i() {
        e();
        return playing;
    }

    /** Notes a key press of the viewer; the stand-in has no idle timer to reset. */
    public void k() {
    }

    public com.norlelor.sdk.player.c a() {
        return adController;
    }

    /** Selects the bit stream to play; the stand-in plays every stream alike. */
    public void f(com.norlelor.sdk.player.b bitStream) {
    }

    /** Turns skipping the closing credits on or off; the stand-in's programme has none. */
    public void h(boolean skipTail) {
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
