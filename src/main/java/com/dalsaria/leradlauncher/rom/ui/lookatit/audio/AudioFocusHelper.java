/*
 * Keeps one shared audio-focus holder for the app. A lazily created singleton wraps the
 * AudioManager, and requestFocus stores a caller's callback and asks for lasting music-stream
 * focus. The system then reports focus changes through the listener, which forwards each one to
 * the stored callback. abandonFocus clears the callback and gives the focus back.
 */
package com.dalsaria.leradlauncher.rom.ui.lookatit.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import androidx.annotation.NonNull;

/**
 * 全局控制音频焦点
 */
public class AudioFocusHelper {

    private static AudioFocusHelper instance;

    private AudioManager audioManager;
    private AudioFocusRequest focusRequest;
    /**
     * Only one callback is held at a time, so each requestFocus call replaces the previous
     * caller's callback.
     */
    private AudioFocusCallback callback;
    /**
     * Gain resumes playback, permanent loss stops it, transient loss pauses it and duck-allowed
     * loss ducks it. Other focus values are ignored, and a null callback after abandonFocus is
     * skipped.
     */
    private AudioManager.OnAudioFocusChangeListener focusChangeListener = focusChange -> {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (hasCallback(callback)) {
                    callback.onResume();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                if (hasCallback(callback)) {
                    callback.onStop();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (hasCallback(callback)) {
                    callback.onPause();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (hasCallback(callback)) {
                    callback.onDuck();
                }
                break;
        }
    };

    private AudioFocusHelper(Context context) {
        // The context is only used here to fetch the AudioManager, so contexts passed to later
        // getInstance calls are ignored.
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static AudioFocusHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AudioFocusHelper(context);
        }
        return instance;
    }

    public static void releaseInstance(){
        // Dropping the reference does not abandon focus, and the next getInstance builds a new
        // helper with its own listener.
        instance = null;
    }

    /**
     * 请求音频焦点
     *
     * @param callback 监听回调
     * @return == AUDIOFOCUS_REQUEST_GRANTED 获取焦点成功
     * == AUDIOFOCUS_REQUEST_FAILED 获取焦点失败
     */
    @SuppressLint("NewApi")
    public int requestFocus(@NonNull AudioFocusCallback callback) {
        this.callback = callback;
        return audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * 放弃音频焦点
     *
     * @return == AUDIOFOCUS_REQUEST_GRANTED 放弃焦点成功
     * == AUDIOFOCUS_REQUEST_FAILED 放弃焦点失败
     */
    @SuppressLint("NewApi")
    public int abandonFocus() {
        if (hasCallback(callback)) {
            this.callback = null;
        }
        // The same listener object given to requestAudioFocus must be passed here so the system
        // can match the earlier request.
        return audioManager.abandonAudioFocus(focusChangeListener);
    }

    private boolean hasCallback(Object callback) {
        return callback != null;
    }

}
