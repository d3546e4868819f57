/*
 * A horizontal status bar showing network state, clock and weather, built by inflating a layout
 * into itself. The constructor gets an injected presenter and attaches this view to it.
 * refreshData asks the presenter for data, while updateNetworkState, showWeather and setTime write
 * values into the child views.
 */
package com.dalsaria.leradlauncher.rom.ui.statusbar;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsaria.leradlauncher.rom.bean.WeatherEnEntity;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseLinearLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.ui.statusbar.StatusBarModel.NetworkState;
import com.ralrerix.launcher.home.R;

import javax.inject.Inject;

public class StateBarView extends BaseLinearLayout implements StatusBarContract.View2 {
    private ImageView networkIcon;
    private TextView timeText;
    private TextView dayWeatherText;
    private CImageView weatherIcon;
    private View dayWeatherLine;

    /**
     * The viewer component's inject call in the constructor fills this field, and it is null until
     * then.
     */
    @Inject
    StatusBarPresenter presenter;

    public StateBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Injection must come first, because attachView on the next line dereferences the
        // presenter field.
        getViewerComponent().inject(this);
        presenter.attachView(this);
        // Child views are looked up only here, after attachView, so the view fields stay null
        // until this returns.
        initView();
    }

    private void initView() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.head_main_view_statubar, this);
        networkIcon = (ImageView) findViewById(R.id.iv_main_statubar_network);
        dayWeatherText = (TextView) findViewById(R.id.main_day_weather_tv);
        weatherIcon = (CImageView) findViewById(R.id.main_title_weather_iv);
        dayWeatherLine = findViewById(R.id.main_day_weather_line_view);
        timeText = (TextView) findViewById(R.id.tv_main_time);
    }

    @Override
    public void updateNetworkState(StatusBarModel.NetworkState networkState) {
        // Each state supplies its own drawable resource id, so the choice of icon comes from the
        // state object rather than from this view.
        networkIcon.setImageDrawable(ResourceUtils.getDrawable(getContext(), networkState.getIconRes()));
    }

    public void showWeather(WeatherEnEntity weatherEntity) {
        ViewVisibility.show(dayWeatherText);
        ViewVisibility.show(weatherIcon);
        ViewVisibility.show(dayWeatherLine);
        ImageLoader.loadImage(weatherEntity.getIcon(), weatherIcon);
        // Weather and temperature are joined by one space, so "Sunny" and "25°" give "Sunny 25°".
        String data = weatherEntity.getWeather() + " " + weatherEntity.getTemperature();
        dayWeatherText.setText(data);
    }


    public void refreshData() {
        presenter.requestData();
    }

    /**
     * The caller must pass text that is already formatted, because it is shown exactly as given.
     */
    public void setTime(String time) {
        timeText.setText(time);
    }
}
