/*
 * Wraps the system AudioManager in one lazily created shared instance that requests and abandons
 * music-stream audio focus for one callback at a time. requestFocus stores the callback and
 * registers the single focus listener. The listener turns each system focus change into one of the
 * four callback methods. abandonFocus drops the callback before releasing focus, so only the most
 * recently passed callback ever receives events.
 */
package com.dalsaria.leradlauncher.rom.ui.lookatit.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;

public class AudioFocusManager {

    private static AudioFocusManager instance;
    private AudioManager            audioManager;
    private AudioFocusCallback      callback;

    private AudioFocusManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static void clearInstance() {
        instance = null;
    }

    /**
     * The context is used only when no instance exists; later calls return the same object
     * whatever context they pass, until clearInstance resets it.
     */
    public static AudioFocusManager getInstance(Context context) {
        if (instance == null) {
            instance = new AudioFocusManager(context);
        }

        return instance;
    }

    /**
     * Focus changes other than the four handled values fall through without calling anything.
     */
    private AudioManager.OnAudioFocusChangeListener focusListener =
            focusChange -> {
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

    @SuppressLint("NewApi")
    public int abandonFocus() {
        // The callback is cleared first, so a focus change arriving after this call finds null and
        // reaches no one.
        if (hasCallback(callback)) {
            callback = null;
        }
        // Returns the AudioManager result code for abandoning focus with the shared listener.
        return audioManager.abandonAudioFocus(focusListener);
    }

    @SuppressLint("NewApi")
    public int requestFocus(AudioFocusCallback callback) {
        // The callback is stored before the request and stays set even when the returned code
        // reports a denied request.
        this.callback = callback;
        return audioManager.requestAudioFocus(focusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
    }

    private boolean hasCallback(Object callback) {
        return callback != null;
    }
}
