// Stand-in for ijkplayer (not served by any registry): written from its caller, handing on to android.media.MediaPlayer.
package tv.danmaku.ijk.media.player;

/**
 * Stand-in for ijkplayer's media player interface (shrunk name b) and its four listeners:
 * e_2 prepared (f), b_2 completion (h), d_2 info (a: what, extra), c error (g: what, extra).
 */
public interface b {
    interface e_2 {
        void f(b player);
    }

    interface b_2 {
        void h(b player);
    }

    interface d_2 {
        boolean a(b player, int what, int extra);
    }

    interface c {
        boolean g(b player, int what, int extra);
    }
}
