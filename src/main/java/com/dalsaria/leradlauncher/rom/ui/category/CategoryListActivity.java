/*
 * Hosts the category browse screen: the layout's MainFragment shows the content, while this
 * activity paints a wallpaper behind it and sends some remote keys to the home screen. The
 * wallpaper path comes from the injected WallpaperPresenter and is loaded with Glide into a
 * BackgroundTarget. loadBackground runs once in onCreate and again through DeleteEventObserver
 * whenever a DeleteWallpaperEvent arrives on the EventBus. That subscription is registered in
 * onCreate and removed in onDestroy.
 */
package com.dalsaria.leradlauncher.rom.ui.category;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dalsaria.leanback.component.app.BrowseHeaders;
import com.dalsaria.leanback.component.widget.RowContainerView;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.bean.event.DeleteWallpaperEvent;
import com.dalsaria.leradlauncher.rom.home2.HomeRedirect;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseNetworkActivity;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.MainFragment;
import com.dalsaria.leradlauncher.rom.ui.wallpaper.WallpaperPresenter;
import com.dalsaria.leradlauncher.rom.util.GlideOptions;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.dalsaria.palaemon.leanback.VerticalGridView;
import com.yangqi.rom.launcher.free.R;

import java.util.Objects;

public class CategoryListActivity extends BaseNetworkActivity {

    private MainFragment mainFragment;
    private RxRequestHelper<DeleteWallpaperEvent> deleteEventSubscription;

    /**
     * Starts this activity or brings it forward. A non-Activity context has no task to launch
     * into, so NEW_TASK is added for it, and CLEAR_TOP removes any activities stacked above an
     * existing instance.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CategoryListActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so this path never finishes the activity; it only asks the
        // fragment to refresh when idle.
        if (mainFragment != null) {
            mainFragment.refreshIfIdle();
        }
    }

    /**
     * Set by CategoryListActivityInjector during createPresenter().inject(this), which must run
     * before loadBackground reads it.
     */
    WallpaperPresenter wallpaperPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        createPresenter().inject(this);

        mainFragment = (MainFragment) getSupportFragmentManager().findFragmentById(R.id.main_browse_fragment);
        // The window background is dropped because the wallpaper is drawn on the content view
        // instead.
        getWindow().setBackgroundDrawable(null);
        loadBackground();

        deleteEventSubscription = EventBus.getInstance().register(DeleteWallpaperEvent.class);
        deleteEventSubscription
                .subscribeOn(SchedulerTransformers.immediateThread())
                .subscribe(new DeleteEventObserver(this, Objects.requireNonNull(deleteEventSubscription)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (deleteEventSubscription != null) {
            EventBus.getInstance().unregister(DeleteWallpaperEvent.class, deleteEventSubscription);
        }
    }

    final void loadBackground() {
        wallpaperPresenter.loadWallpaper(path ->
                Glide.with(this)
                        .load(path)
                        .apply(GlideOptions.buildRequestOptions(this, true))
                        .into(new BackgroundTarget(this))
        );
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both cases send the user home only when the first attached child (getChildAt(0)) of the
        // focused list holds focus, and the key is then consumed. All other keys and focus states
        // fall through to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                View object = findViewById(R.id.browse_headers);
                if (object instanceof DBVerticalRecyclerView) {
                    View tag = ((ViewGroup) object).getChildAt(0);
                    if (tag instanceof BrowseHeaders.HeaderItemView) {
                        if (tag.hasFocus()) {
                            HomeRedirect.redirectToHome(this);
                            return true;
                        }
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                View container = getContentView().findViewById(R.id.container_list);
                if (container instanceof VerticalGridView) {
                    if (container.hasFocus()) {
                        View child = ((ViewGroup) container).getChildAt(0);
                        if (child instanceof RowContainerView) {
                            if (child.hasFocus()) {
                                HomeRedirect.redirectToHome(this);
                                return true;
                            }
                        }
                    }
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
