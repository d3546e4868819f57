/*
 * Image view that loads a poster URL as a bitmap and shows it, with a placeholder (transparent by
 * default) for empty results. Each loadUrl clears any in-flight request first, so only the latest
 * request can finish into pendingTarget. loadedUrl records what was last shown and lets a repeat
 * request for the same URL return early.
 */
package com.dalsaria.leradlauncher.rom.ui.topic.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.gonzalez.ScreenAdapter;
import com.ralrerix.launcher.home.R;

public class AsyncPosterView extends CImageView {

	private Drawable placeholder;
	private String loadedUrl;
	private String url;
	/**
	 * This target holds the Glide request still in flight. It is set back to null once that
	 * request delivers or is cleared.
	 */
	private SimpleTarget<Bitmap> pendingTarget;

	public AsyncPosterView(Context context) {
		super(context);
		initPlaceholder();
	}

	private void initPlaceholder() {
		placeholder = new ColorDrawable(ResourceUtils.getColor(R.color._00000000));
	}

	public void reload() {
		loadUrl(url);
	}

	public void setPlaceholder(Drawable placeholder) {
		this.placeholder = placeholder;
	}

	public void loadUrl(@Nullable final String url) {
		// The earlier request is cleared before the equality check, so even a skipped repeat
		// cancels whatever was still loading.
		if (pendingTarget != null) {
			Glide.with(getContext()).clear(pendingTarget);
			pendingTarget = null;
		}

		if (TextUtils.equals(url, loadedUrl)) {
			return;
		}

		// A null URL shows the placeholder and sets loadedUrl to null, so a second null call
		// returns at the equality check.
		if (url == null) {
			showBitmap(null, null);
			return;
		}

		RequestOptions options = new RequestOptions()
				.dontAnimate()
				.placeholder(placeholder);

		// The target is sized to the full screen width and height from ScreenAdapter rather than
		// to this view.
		pendingTarget = new SimpleTarget<Bitmap>(ScreenAdapter.getInstance().getScreenWidth(), ScreenAdapter.getInstance().getScreenHeight()) {

			@Override
			public void onResourceReady(@Nullable Bitmap bitmap, Transition<? super Bitmap> transition) {
				// The field is only reset if it still points at this target, so a newer request
				// started meanwhile is not forgotten.
				if (pendingTarget == this) {
					pendingTarget = null;
				}
				showBitmap(bitmap, url);
			}
		};
		Glide.with(getContext())
				.asBitmap()
				.load(url)
				.apply(options)
				.into(pendingTarget);
	}

	private void showBitmap(@Nullable Bitmap bitmap, String url) {
		Drawable drawable;
		if (bitmap == null) {
			drawable = placeholder;
		} else {
			// The url field only changes when a bitmap arrived, so reload() retries the last
			// successfully shown URL.
			this.url = url;
			drawable = new BitmapDrawable(bitmap);
		}
		loadedUrl = url;
		setImageDrawable(drawable);
	}
}
