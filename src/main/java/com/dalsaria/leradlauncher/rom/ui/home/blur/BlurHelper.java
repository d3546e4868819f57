/*
 * Blurs a bitmap with RenderScript's intrinsic Gaussian blur and writes the result back into the
 * same bitmap, which it then returns. A fresh RenderScript context is created for each call and
 * destroyed before returning, including when a step throws.
 */
package com.dalsaria.leradlauncher.rom.ui.home.blur;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurHelper {
    @TargetApi(18)
    public static Bitmap blur(Context context, Bitmap bitmap, int radius) throws RSRuntimeException {
        RenderScript rs = null;
        try {
            rs = RenderScript.create(context);
            rs.setMessageHandler(new RenderScript.RSMessageHandler());
            // The input allocation wraps the caller's bitmap, and the output allocation is created
            // with the same type, so both have the same size and pixel layout.
            Allocation input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            Allocation output = Allocation.createTyped(rs, input.getType());
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            script.setInput(input);
            // The intrinsic accepts radii greater than 0 and up to 25; setRadius throws for values
            // outside that range.
            script.setRadius(radius);
            script.forEach(output);
            // Copying into the source bitmap means the caller's bitmap is changed in place and no
            // new bitmap is allocated.
            output.copyTo(bitmap);
        } finally {
            if (rs != null) {
                // Runs even when an allocation or the blur throws, so the context is released
                // while the exception still reaches the caller.
                rs.destroy();
            }
        }
        return bitmap;
    }
}
