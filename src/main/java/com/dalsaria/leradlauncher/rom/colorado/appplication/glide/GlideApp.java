/*
 * Static shortcuts that pass a Context, View or FragmentActivity to Glide.with and cast the
 * returned request manager to GlideRequests, so chained calls yield GlideRequest builders.
 */
package com.dalsaria.leradlauncher.rom.colorado.appplication.glide;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

public final class GlideApp {
    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    public static GlideRequests with(View view) {
        return (GlideRequests) Glide.with(view);
    }

    public static GlideRequests with(androidx.fragment.app.FragmentActivity fragment) {
        return (GlideRequests) Glide.with(fragment);
    }
}
