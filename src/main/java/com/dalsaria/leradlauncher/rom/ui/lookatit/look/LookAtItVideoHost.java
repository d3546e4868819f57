/*
 * Callbacks a feed item sends to its hosting screen about errors, progress, start, completion and
 * nearing the end.
 */
package com.dalsaria.leradlauncher.rom.ui.lookatit.look;

public interface LookAtItVideoHost {
    int getPosition();

    void onVideoError(int position);

    void onVideoCompleted(int position);

    void reportProgress(int id, long playTime, long totalTime, int index);

    void onProgressChanged(int index, long duration, long position);

    void onVideoStarted(int position);

    void onVideoFirstPlay(int position);

    void onNearEnd();
}
