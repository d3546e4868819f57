/*
 * Dialog whose background is a blurred copy of the image at imageUrl. loadBlurBackground builds
 * the URL, processes and blurs the image on the IO scheduler, then adds a full-size XView at the
 * bottom of container, fades it in and sets the bitmap as its background.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseDialog;
import com.dalsaria.leradlauncher.rom.util2.AnimUtil;
import com.dalsaria.leradlauncher.rom.util2.BlurUtil2;
import com.dalsaria.leradlauncher.rom.util2.ImageProcessor;
import com.dalsaria.leradlauncher.rom.util2.ImageUrlBuilder;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;

public class BlurBackgroundView extends BaseDialog {

    public BlurBackgroundView(Context context) {
        super(context);
    }

    @Override
    protected void loadBlurBackground() {
        // defer reads imageUrl at subscription time; a null URL or a null blur result completes
        // with no item, so no view is added.
        io.reactivex.Observable.defer(() -> {
            if (imageUrl == null) {
                return io.reactivex.Observable.empty();
            } else {
                Bitmap bitmap = BlurUtil2.blur(getContext(), ImageProcessor.process(ImageUrlBuilder.buildUrl(imageUrl), 10));
                if (bitmap == null) {
                    return io.reactivex.Observable.empty();
                }
                return io.reactivex.Observable.just(bitmap);
            }
        }).compose(SchedulerTransformers.subscribeOnIo()).
                compose(SchedulerTransformers.observeOnImmediate()).subscribe(bitmap -> {
            if (container != null) {
                XView xView = new XView(container.getContext());
                // Index 0 and the -1 (MATCH_PARENT) sizes put the blurred view behind all of the
                // dialog's content and make it fill the container.
                container.addView(xView, 0, new ViewGroup.LayoutParams(-1, -1));
                AnimUtil.fadeIn(xView);
                ResourceUtils.setBlurBackground(getContext(), xView, bitmap);
            }
        });
    }
}
