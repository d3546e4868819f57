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
public class IjkMediaPlayer implements b {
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

    public void setOnPreparedListener(final e_2 listener) {
        player.setOnPreparedListener(mp -> listener.f(this));
    }

    public void setOnCompletionListener(final b_2 listener) {
        player.setOnCompletionListener(mp -> listener.h(this));
    }

    public void setOnInfoListener(final d_2 listener) {
        player.setOnInfoListener((mp, what, extra) -> listener.a(this, what, extra));
    }

    public void setOnErrorListener(final c listener) {
        player.setOnErrorListener((mp, what, extra) -> listener.g(this, what, extra));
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
