// Stand-in for ijkplayer (not served by any registry): written from its caller, handing on to android.media.MediaPlayer.
package tv.danmaku.ijk.media.player;

/**
 * Stand-in for ijkplayer's media player interface and its four listeners: prepared, completion,
 * info (what, extra) and error (what, extra).
 */
public interface MediaPlayerInterface {
    interface OnPreparedListener {
        void onPrepared(MediaPlayerInterface player);
    }

    interface OnCompletionListener {
        void onCompletion(MediaPlayerInterface player);
    }

    interface OnInfoListener {
        boolean onInfo(MediaPlayerInterface player, int what, int extra);
    }

    interface OnErrorListener {
        boolean onError(MediaPlayerInterface player, int what, int extra);
    }
}
