/*
 * Loads a poster URL into this image view through Glide, requested at screen size with center
 * crop, and shows a placeholder when there is no URL or loading fails. A new load first clears any
 * pending request, and a URL equal to the one shown is not loaded again. imageUrl holds the URL
 * now on screen, loadedUrl the last one that produced a bitmap.
 */
package com.dalsaria.leradlauncher.rom.ui.topic.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.gonzalez.ScreenAdapter;
import com.yangqi.rom.launcher.free.R;

public class PosterImageView extends CImageView {
    private String imageUrl;
    private Drawable placeholder;
    private String loadedUrl;
    private SimpleTarget<Bitmap> target;

    public PosterImageView(Context context) {
        super(context);
        initPlaceholder();
    }

    private void initPlaceholder() {
        // setPlaceholder replaces this default for later loads, including the error image of
        // requests built afterwards.
        placeholder = new ColorDrawable(ResourceUtils.getColor(R.color._00000000));
    }

    private void showBitmap(Bitmap bitmap, String lastUrl) {
        Drawable drawable;
        if (bitmap == null) {
            drawable = placeholder;
        } else {
            // loadedUrl changes only on success, so a failed load leaves it at the last good URL.
            loadedUrl = lastUrl;
            drawable = new BitmapDrawable(bitmap);
        }
        imageUrl = lastUrl;
        setImageDrawable(drawable);
    }

    public void loadUrl(final String url) {
        // Only a request still in flight is cleared: clearing a finished one would hand back the
        // bitmap that is shown.
        if (target != null)
            Glide.with(getContext()).clear(target);
        // Comparing after the clear means a repeat of the shown URL keeps its bitmap and starts no
        // request.
        if (TextUtils.equals(url, imageUrl))
            return;
        // A null URL shows the placeholder and sets imageUrl to null, so a later null is skipped
        // by the check above.
        if (url == null) {
            showBitmap(null, null);
            return;
        }
        RequestOptions options = new RequestOptions()
                .centerCrop().error(placeholder);

        target = new SimpleTarget<Bitmap>(ScreenAdapter.getInstance().getScreenWidth(), ScreenAdapter.getInstance().getScreenHeight()) {

                    @Override
                    public void onResourceReady(Bitmap resource,
                                                Transition<? super Bitmap> transition) {
                        target = null;
                        showBitmap(resource, url);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        target = null;
                        showBitmap(null, null);
                    }
                };
        Glide.with(getContext()).asBitmap().load(url).apply(options).into(target);
    }

    /**
     * Passes the last URL that produced a bitmap back through loadUrl, or null if none has yet.
     */
    public void reload() {
        loadUrl(loadedUrl);
    }

    public void setPlaceholder(Drawable placeholder) {
        this.placeholder = placeholder;
    }
}
