/*
 * Combines a media detail root with its play record response in an RxJava pipeline. It mutates the
 * root through MediaDetailPresenter.applyPlayRecord and returns that same root, so later stages
 * see the play record state.
 */
package com.dalsaria.leradlauncher.rom.media.detail;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.media.MediaPlayRecordResponse;

import io.reactivex.functions.BiFunction;

/**
 * Applies the play record to the detail root and passes the root on.
 */
public final class MediaPlayRecordMerger implements BiFunction<MediaDetailRoot, MediaPlayRecordResponse, MediaDetailRoot> {
    /**
     * Holds no state, so this one shared instance serves every pipeline that combines the two
     * responses.
     */
    public static final MediaPlayRecordMerger INSTANCE = new MediaPlayRecordMerger();

    private MediaPlayRecordMerger() {
    }

    @Override
    public final MediaDetailRoot apply(MediaDetailRoot mediaDetailRoot, MediaPlayRecordResponse response) throws Exception {
        // The root is updated in place, so callers keep working with the reference they passed in.
        MediaDetailPresenter.applyPlayRecord(mediaDetailRoot, response);
        return mediaDetailRoot;
    }
}
