/*
 * Adapts an already created AssetDataSource to ExoPlayer's DataSource.Factory. createDataSource
 * returns that same instance on every call instead of building a new one.
 */
package com.dalsaria.hqplayer.player;

import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class AssetDataSourceFactory implements DataSource.Factory {
    public final AssetDataSource dataSource;

    public AssetDataSourceFactory(AssetDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final DataSource createDataSource() {
        return dataSource;
    }
}
