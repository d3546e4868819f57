/*
 * Shows short-lived overlay views through the system WindowManager. The static factories build
 * white text on a gray background, sized with ScreenAdapter. The constructor calls
 * initLayoutParams once, which fills one shared set of window parameters and fetches the window
 * manager. showView then adds a view, or removes it if it is already attached, and also schedules
 * its removal after a delay. Every view shown uses that one parameter object, so height and
 * gravity set by one showView call stay in place until the next call changes them. The window type
 * depends on overlay permission and the API level.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leradlauncher.rom.util.PermissionUtils;
import com.dalsaria.gonzalez.ScreenAdapter;
import com.yangqi.rom.launcher.free.R;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class FloatToastManager {

    /**
     * Set in initLayoutParams from the application context. removeView does nothing while it is
     * null.
     */
    private WindowManager windowManager;

    /**
     * One instance is passed to every addView. A MATCH_PARENT height set for one long view stays
     * until a later showView resets it.
     */
    private final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

    public FloatToastManager(Context context) {
        initLayoutParams(context);
    }

    /**
     * Returns a centered loading message with scaled text size and padding, ready to pass to
     * showView.
     */
    public static TextView createLoadingView(Context context) {
        TextView textView = new TextView(context);
        textView.setTextSize(ScreenAdapter.getInstance().scaleSize(28));
        textView.setTextColor(Color.WHITE);
        textView.setText("正在下载所需插件，请稍等...");
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(ScreenAdapter.getInstance().scaleX(20), ScreenAdapter.getInstance().scaleX(30), ScreenAdapter.getInstance().scaleX(20), ScreenAdapter.getInstance().scaleX(30));
        textView.setBackgroundResource(R.drawable.gray_shape);
        return textView;
    }

    /**
     * A non-null mmsg replaces the default text. The text view is added to a new RelativeLayout
     * before it is returned, so it comes back with that layout as its parent and with rules that
     * pin it bottom-center, 80 scaled pixels above the bottom.
     */
    public static TextView createMessageView(Context context,String mmsg) {
        RelativeLayout relativeLayout=new RelativeLayout(context);
        TextView textView = new TextView(context);
        textView.setTextSize(ScreenAdapter.getInstance().scaleSize(28));
        textView.setTextColor(Color.WHITE);
        textView.setText("正在下载所需插件，请稍等...");
        if(mmsg!=null){
            textView.setText(mmsg);
        }
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(ScreenAdapter.getInstance().scaleX(20), ScreenAdapter.getInstance().scaleX(30), ScreenAdapter.getInstance().scaleX(20), ScreenAdapter.getInstance().scaleX(30));
        textView.setBackgroundResource(R.drawable.gray_shape);
        relativeLayout.addView(textView);
        // addView has already given the child RelativeLayout.LayoutParams, which is why this cast
        // holds.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.bottomMargin=ScreenAdapter.getInstance().scaleX(80);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    /**
     * Works only on a view that still has a parent. A second call, or a call for a view that was
     * never added, does nothing. Any exception from the window manager is printed and not
     * rethrown.
     */
    public void removeView(View v) {
        io.reactivex.Observable.just(v).observeOn(SchedulerTransformers.immediateThread()).subscribe(new SimpleObserver<View>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void doNext(View view) {
                try {
                    if (windowManager != null && view.getParent() != null) {
                        windowManager.removeView(view);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void initLayoutParams(Context context) {
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // The overlay never takes focus or touch input, so input goes to the windows beneath it.
        // The screen stays on while the overlay is shown.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.windowAnimations = android.R.style.Animation_Toast;
        // With overlay permission, API 26 and up uses TYPE_APPLICATION_OVERLAY, API 24–25 uses
        // TYPE_SYSTEM_ALERT, and API 23 and below uses TYPE_TOAST. Without permission, only API 23
        // and below sets TYPE_TOAST; higher levels keep the default type of a new LayoutParams.
        boolean rebut = PermissionUtils.canDrawOverlays(context);
        if (rebut) {
            //如果是Android8.0
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            }
            else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
            }
        } else {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
            }
        }
        String permissionLog = "全局 对话框 权限 获取~~~" + rebut;
        layoutParams.setTitle("ToastView");
        // Uses the application context so the window manager is not tied to the caller's activity
        // lifetime.
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Acts as a toggle. An attached view is removed; a detached one is added, with full height if
     * isLong is true. Example: showView(v, false, 2000) adds v centered at wrap-content size, and
     * a timer removes it 2000 ms later. A second call within those 2 s removes v at once, and the
     * first timer later finds no parent and does nothing.
     */
    public void showView(final View view, final boolean isLong, final long timeMillis) {
        io.reactivex.Observable.just(view).observeOn(SchedulerTransformers.immediateThread()).subscribe(new SimpleObserver<View>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void doError(ApiException e) {
                super.doError(e);
            }

            @Override
            public void doNext(View view) {
                try {
                    // Reset on each call because the parameter object is shared with earlier
                    // calls.
                    layoutParams.gravity = Gravity.CENTER;
                    if (view.getParent() != null) {
                        windowManager.removeView(view);
                    } else {
                        if (isLong) {
                            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        } else {
                            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            layoutParams.gravity = Gravity.CENTER;
                        }
                        windowManager.addView(view, layoutParams);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The timer is scheduled on every call, whichever branch ran above. Its removal runs on
        // the Android main thread.
        io.reactivex.Observable.timer(timeMillis, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Long>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void doNext(Long aLong) {
                removeView(view);
            }
        });
    }
}
