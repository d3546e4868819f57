/*
 * Dialog that puts a blurred picture of its owner activity behind its own content. When the window
 * is prepared, a screenshot of the owner activity is scaled down, blurred and emitted through an
 * Rx chain. The subscriber then inserts a full-size view at the bottom of the dialog's root
 * layout, fades it in and uses the bitmap as its background.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseDialog;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.util2.AnimUtil;
import com.dalsaria.leradlauncher.rom.util2.BlurUtils;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ScreenShotUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewBitmapUtils;

import io.reactivex.Observable;

public class BlurBackgroundContainer extends BaseDialog {

    public BlurBackgroundContainer(Context context) {
        super(context);
    }

    @Override
    protected void onPrepareWindow() {
        // defer delays the screenshot and blur until subscription, so they run on whatever
        // scheduler applySchedulers picks rather than at assembly time.
        Observable.defer(() -> {
            // No owner activity, or a null blur result, completes the stream empty and no
            // background view is added.
            if (ownerActivity == null) {
                return Observable.empty();
            }
            Bitmap temp = ScreenShotUtils.takeScreenShot(ownerActivity);
            // The screenshot is scaled down with factor 10 before blurring.
            Bitmap blurBitmap = BlurUtils.blur(getContext(), ViewBitmapUtils.scaleDown(temp, 10));
            if (blurBitmap == null) {
                return Observable.empty();
            } else {
                return Observable.just(blurBitmap);
            }
        }).compose(SchedulerTransformers.applySchedulers()).compose(SchedulerTransformers.applyErrorHandler()).subscribe(bitmap -> {
            // rootLayout may be gone by the time the bitmap arrives, so the view is added only if
            // it still exists.
            if (rootLayout != null) {
                XView xView = new XView(rootLayout.getContext());
                // Index 0 places the blurred view behind all existing children, and -1 by -1 is
                // MATCH_PARENT in both directions.
                rootLayout.addView(xView, 0, new ViewGroup.LayoutParams(-1, -1));
                AnimUtil.fadeIn(xView);
                ResourceUtils.setBackground(getContext(), xView, bitmap);
            }
        });
    }

}
