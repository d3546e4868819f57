/*
 * Image view for one preview page that picks a loader by file type. GIF paths go straight to
 * Glide, while other paths go through the app's ImageLoader with a solid colour drawable as
 * placeholder.
 */
package com.dalsaria.leradlauncher.rom.fileupload.imagepreview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.fileupload.util.FileNameHelper;
import com.yangqi.rom.launcher.free.R;

public class PreviewImageView extends GonImageView {
    public PreviewImageView(Context context) {
        super(context);
    }

    /**
     * The whole path string is lowercased before the extension is taken, so the letter case of the
     * path does not affect which branch runs.
     */
    public void load(Object path){
        String extension = FileNameHelper.getInstance().getExtension(path.toString().toLowerCase());
        if (TextUtils.equals(extension, "gif")) {
            Glide.with(getContext()).load(path).into(this);
        } else {
            ImageLoader.loadWithPlaceholders(
                    path,
                    this,
                    null,
                    new android.graphics.drawable.ColorDrawable(ResourceUtils.getColor(R.color.FF333333)));
        }
    }

    public PreviewImageView(Context context, String path) {
        this(context);
        // FIT_XY stretches the image to fill the page, ignoring its aspect ratio.
        setScaleType(ImageView.ScaleType.FIT_XY);
        load(path);
    }
}
