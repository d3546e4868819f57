/*
 * Four hooks that AudioFocusManager calls when this app's audio focus changes.
 */
package com.dalsaria.leradlauncher.rom.ui.lookatit.audio;

public interface AudioFocusCallback {

    void onDuck();

    void onPause();

    void onResume();

    void onStop();

}
