// Stand-in for ijkplayer (not served by any registry): written from its caller, handing on to android.media.MediaPlayer.
package tv.danmaku.ijk.media.player;

import android.media.MediaPlayer;
import android.view.Surface;

import java.io.IOException;

/**
 * Stand-in for ijkplayer's IjkMediaPlayer: hands every call on to android.media.MediaPlayer. Of
 * the player options (category 4), "loop" sets looping and "mediacodec-avc" marks the decoder as
 * hardware; the others have no MediaPlayer counterpart and are ignored.
 */
public class IjkMediaPlayer implements MediaPlayerInterface {
    private final MediaPlayer player = new MediaPlayer();
    private String dataSource;
    private boolean hardwareDecoder;

    public void setOption(int category, String name, long value) {
        if ("loop".equals(name)) {
            player.setLooping(value != 1);
        } else if ("mediacodec-avc".equals(name)) {
            hardwareDecoder = value != 0;
        }
    }

    /** 1 for the software decoder, 2 for the hardware one. */
    public int getVideoDecoder() {
        return hardwareDecoder ? 2 : 1;
    }

    @SuppressWarnings("deprecation")
    public void setAudioStreamType(int streamType) {
        player.setAudioStreamType(streamType);
    }

    public void setOnPreparedListener(final OnPreparedListener listener) {
        player.setOnPreparedListener(mp -> listener.onPrepared(this));
    }

    public void setOnCompletionListener(final OnCompletionListener listener) {
        player.setOnCompletionListener(mp -> listener.onCompletion(this));
    }

    public void setOnInfoListener(final OnInfoListener listener) {
        player.setOnInfoListener((mp, what, extra) -> listener.onInfo(this, what, extra));
    }

    public void setOnErrorListener(final OnErrorListener listener) {
        player.setOnErrorListener((mp, what, extra) -> listener.onError(this, what, extra));
    }

    public void setDataSource(String path) throws IOException {
        player.setDataSource(path);
        dataSource = path;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    public void prepareAsync() {
        player.prepareAsync();
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
    }

    public void reset() {
        player.reset();
        dataSource = null;
    }

    public void release() {
        player.release();
    }

    public void seekTo(long position) {
        player.seekTo((int) position);
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public long getDuration() {
        return player.getDuration();
    }

    public int getVideoWidth() {
        return player.getVideoWidth();
    }

    public int getVideoHeight() {
        return player.getVideoHeight();
    }
}
