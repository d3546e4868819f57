/*
 * Bitmap and image-loading helpers for the file manager: decoding resources, re-encoding through
 * JPEG, building a center-cropped bitmap with rounded top corners, and filling ImageViews with APK
 * icons, file images, resources and video thumbnails. The APK and video loaders run as TaskUtils
 * subscriptions keyed by path. Each stores that path as a view tag under the view's own id, so a
 * newer request for the same view unsubscribes the older one. File and resource images go through
 * Glide.
 */
package com.dalsaria.yggdrasill.filemanager.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dalsaria.yggdrasill.base.util.TaskUtils;
import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.helper.RoundTransformTop;

import java.io.ByteArrayOutputStream;
import java.io.File;

public final class FMBitmapUtils {

  /**
   * Decodes at full size (sample 1) in RGB_565, two bytes per pixel with no alpha. Any exception
   * is printed and turns into null.
   */
  public static Bitmap getLocalBitmap(Context context, int id) {
    try {
      BitmapFactory.Options opc = new BitmapFactory.Options();
      opc.inSampleSize = 1;
      opc.inPreferredConfig = Bitmap.Config.RGB_565;
      return BitmapFactory.decodeResource(context.getResources(), id, opc);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Round-trips the bitmap through JPEG at the given quality (0 to 100) and returns a newly
   * decoded bitmap. The input is recycled, so callers must not use it afterwards. A null input
   * gives null.
   */
  public static Bitmap compress(Bitmap bitmap, int quality) {
    if (bitmap == null) return null;
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
    byte[] imagedata = output.toByteArray();
    bitmap.recycle();
    return BitmapFactory.decodeByteArray(imagedata, 0, imagedata.length);
  }

  /**
   * Fills the wedge between the bottom-left corner and an arc of radius r centred at (r, h-r). The
   * path runs from (0, h-r) down to the corner, over to (r, h), then back along the arc.
   */
  private static void drawLeftDown(
    Canvas canvas, Paint paint, int outWidth, int outHeight, float roundPx) {
    Path path1 = new Path();
    path1.moveTo(0, outHeight - roundPx);
    path1.lineTo(0, outHeight);
    path1.lineTo(roundPx, outHeight);
    path1.arcTo(
      new RectF(0, outHeight - roundPx * 2, 0 + roundPx * 2, outHeight), 90, 90);
    path1.close();
    canvas.drawPath(path1, paint);
  }

  /**
   * Top-left wedge, with the arc centred at (r, r) running from (r, 0) back to (0, r). With r = 12
   * it lies within x and y 0 to 12.
   */
  private static void drawLeftUp(
    Canvas canvas, Paint paint, int outWidth, int outHeight, float roundPx) {
    Path path1 = new Path();
    path1.moveTo(0, roundPx);
    path1.lineTo(0, 0);
    path1.lineTo(roundPx, 0);
    path1.arcTo(
      new RectF(0, 0, 0 + roundPx * 2, 0 + roundPx * 2), -90, -90);
    path1.close();
    canvas.drawPath(path1, paint);
  }

  /**
   * Bottom-right wedge, with the arc centred at (w-r, h-r) running from (w, h-r) to (w-r, h).
   */
  private static void drawRightDown(
    Canvas canvas, Paint paint, int outWidth, int outHeight, float roundPx) {
    Path path1 = new Path();
    path1.moveTo(outWidth - roundPx, outHeight);
    path1.lineTo(outWidth, outHeight);
    path1.lineTo(outWidth, outHeight - roundPx);
    path1.arcTo(
      new RectF(outWidth - roundPx * 2, outHeight - roundPx * 2, outWidth, outHeight),
      0,
      90);
    path1.close();
    canvas.drawPath(path1, paint);
  }

  /**
   * Top-right wedge, with the arc centred at (w-r, r). With w = 400 and r = 10 it spans x 390 to
   * 400 and y 0 to 10.
   */
  private static void drawRightUp(
    Canvas canvas, Paint paint, int outWidth, int outHeight, float roundPx) {
    Path path1 = new Path();
    path1.moveTo(outWidth, roundPx);
    path1.lineTo(outWidth, 0);
    path1.lineTo(outWidth - roundPx, 0);
    path1.arcTo(
      new RectF(outWidth - roundPx * 2, 0, outWidth, 0 + roundPx * 2), -90, 90);
    path1.close();
    canvas.drawPath(path1, paint);
  }

  /***
   *  获取圆角图片(只有上边圆角)
   *  bitmap
   *      目标图片
   *  outWidth
   *      输出图片宽度
   *  outHeight
   *      输出图片高度
   *  roundPx
   *      圆角大小
   *  @return Bitmap
   */
  public static Bitmap getRoundedTopCornerBitmap(
    Bitmap bitmap, int outWidth, int outHeight, float roundPx) {
    if (bitmap == null) return null;
    // ARGB_4444 keeps an alpha channel, so the cut corners can end up transparent.
    Bitmap output = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_4444);
    RectF rectF = new RectF(0, 0, outWidth, outHeight);
    Canvas canvas = new Canvas(output);
    // 绘制图片
    Paint bppaint = new Paint();
    bppaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    bppaint.setAntiAlias(true);
    Matrix matrix = new Matrix();
    int bitmapWidth = bitmap.getWidth();
    int bitmapHeight = bitmap.getHeight();
    // 该方法仅支持 CENTER_CROP
    float scale = Math.max((float) outHeight / (float) bitmapHeight, (float) outWidth / (float) bitmapWidth);
    float dx = 0, dy = 0;
    // Compares aspect ratios by cross-multiplying. A wider bitmap overflows horizontally and is
    // centred with dx; otherwise it is centred vertically with dy. For 800x800, 180000 is not
    // greater than 320000, so dy = (225 - 400) * 0.5 = -87.5.
    if (bitmapWidth * outHeight > outWidth * bitmapHeight) {
      dx = (outWidth - bitmapWidth * scale) * 0.5f;
    } else {
      dy = (outHeight - bitmapHeight * scale) * 0.5f;
    }
    matrix.setScale(scale, scale);
    // Adding 0.5 and casting truncates toward zero, so -87.5 becomes -87, cropping 87 rows at the
    // top and 88 at the bottom.
    matrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
    // This first pass paints the unscaled, edge-clamped shader over the whole output, so the
    // SRC_IN pass has destination alpha to draw into.
    canvas.drawRect(rectF, bppaint);
    bppaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    // SRC_IN keeps the scaled drawing only where the first pass left alpha.
    canvas.drawBitmap(bitmap, matrix, bppaint);
    bppaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    // 抠掉上边两个圆角
    drawLeftUp(canvas, bppaint, outWidth, outHeight, roundPx);
    drawRightUp(canvas, bppaint, outWidth, outHeight, roundPx);
    return output;
  }

  public static void setApkDrawable(
    final Context context, final String apkPath, final int defaultRes, final ImageView imageView) {
    if (TextUtils.isEmpty(apkPath) || context == null || imageView == null) {
      return;
    }
    Object tag = imageView.getTag(imageView.getId());
    if (tag != null) {
      TaskUtils.unSubscribe(tag);
    }
    imageView.setTag(imageView.getId(), apkPath);
    TaskUtils.addSubscription(
      apkPath,
      new TaskUtils.OnExecuteCallback<Drawable>() {
        @Override
        public void onRun(TaskUtils.Subscriber<? super Drawable> subscriber) {
          PackageManager pm = context.getPackageManager();
          PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
          if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            // Pointing both source dirs at the archive makes loadIcon read the icon from this file
            // rather than from an installed package.
            appInfo.sourceDir = apkPath;
            appInfo.publicSourceDir = apkPath;
            subscriber.onNext(appInfo.loadIcon(pm));
          } else {
            // A null error still reaches onError, which loads defaultRes through Glide.
            subscriber.onError(null);
          }
        }

        @Override
        public void onNext(Drawable drawable) {
          if (drawable != null) {
            imageView.setImageDrawable(drawable);
          }
        }

        @Override
        public void onError(Throwable e) {
          Glide.with(context).load(defaultRes).into(imageView);
        }
      });
  }

  public static void setFileBitmap(
    final Context context, final String specificPath, ImageView imageView) {
    // A null path does nothing and leaves the current image. The corner radius dimension is
    // truncated to int, and DiskCacheStrategy.NONE skips Glide's disk cache.
    if (specificPath != null) {
      File file = new File(specificPath);
      RequestOptions options =
        new RequestOptions()
          .dontAnimate()
          .diskCacheStrategy(DiskCacheStrategy.NONE)
          .transform(
            new CenterCrop(),
            new RoundTransformTop(
              context,
              (int) context.getResources().getDimension(R.dimen.yggdrasill_base_file_manager_size_corner_radius)));

      Glide.with(context).load(file).apply(options).into(imageView);
    }
  }

  /**
   * Same as the overload above, but it shows an error image on failure and does not call
   * dontAnimate.
   */
  public static void setFileBitmap(
    final Context context, final String specificPath, int errorBitmapId, ImageView imageView) {
    if (specificPath != null) {
      File file = new File(specificPath);
      RequestOptions options =
        new RequestOptions()
          .error(errorBitmapId)
          .diskCacheStrategy(DiskCacheStrategy.NONE)
          .transform(
            new CenterCrop(),
            new RoundTransformTop(
              context,
              (int) context.getResources().getDimension(R.dimen.yggdrasill_base_file_manager_size_corner_radius)));

      Glide.with(context).load(file).apply(options).into(imageView);
    }
  }

  /**
   * 设置资源图片
   *
   * @param context
   * @param resourcesId 图片id
   * @param imageView
   */
  public static void setResourceBitmap(
    final Context context, final int resourcesId, ImageView imageView) {
    if (resourcesId != 0) {
      Glide.with(context).load(resourcesId).into(imageView);
    }
  }

  public static void setImageBitmapFromVideo(
    final Context context, final String videoPath, final ImageView imageView) {
    if (videoPath == null || imageView == null) {
      return;
    }
    Object tag = imageView.getTag(imageView.getId());
    if (tag != null) {
      TaskUtils.unSubscribe(tag);
    }

    imageView.setTag(imageView.getId(), videoPath);

    float roundPx =
      context.getResources().getDimension(R.dimen.yggdrasill_base_file_manager_size_corner_radius);
    TaskUtils.addSubscription(
      videoPath,
      new TaskUtils.OnExecuteCallback<Bitmap>() {
        @Override
        public void onRun(TaskUtils.Subscriber<? super Bitmap> subscriber) {
          Bitmap bitmap = null;
          // Checking for unsubscription before and after extraction skips the thumbnail work and
          // the rounding once this request is cancelled. A null thumbnail emits nothing.
          if (!subscriber.isUnsubscribed()) {
            bitmap = FileUtils.getVideoThumbnail(new File(videoPath));
          }
          if (!subscriber.isUnsubscribed() && bitmap != null) {
            // The output size comes from ScreenAdapter scaling a 400 by 225 base, a 16:9 frame.
            subscriber.onNext(
              FMBitmapUtils.getRoundedTopCornerBitmap(bitmap,
                ScreenAdapter.getInstance().scaleX(400),
                ScreenAdapter.getInstance().scaleY(225), roundPx));
          }
        }

        @Override
        public void onNext(Bitmap bitmap) {
          // Comparing the tag with this path drops the result if the view has since been given
          // another path.
          if (bitmap != null && videoPath.equals(imageView.getTag(imageView.getId()))) {
            imageView.setImageBitmap(bitmap);
          }
        }

        @Override
        public void onError(Throwable e) {}
      },
      true);
  }
}
