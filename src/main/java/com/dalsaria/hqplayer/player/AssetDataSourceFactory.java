package com.dalsaria.hqplayer.player;

import com.google.android.exoplayer2.y0.f_2;
import com.google.android.exoplayer2.y0.l;

/**
 * Returns the single instance passed in on every call, so every reader shares it.
 */
public final class AssetDataSourceFactory implements l.a {
    public final f_2 dataSource;

    public AssetDataSourceFactory(f_2 dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final l a() {
        return dataSource;
    }
}
