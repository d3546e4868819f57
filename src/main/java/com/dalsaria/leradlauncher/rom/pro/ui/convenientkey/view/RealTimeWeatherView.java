package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsaria.leradlauncher.rom.bean.WeatherEnEntity;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;

/**
 * The weather of the chosen city at the top of the quick panel: icon, weather and temperature.
 */
public class RealTimeWeatherView extends LinearLayout {

    private final ImageView iconView;
    private final TextView weatherView;
    private final TextView temperatureView;

    public RealTimeWeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconView = new ImageView(context);
        // A fixed size: the icon is loaded to fit it, not to the screen's.
        int iconSize = (int) (48 * context.getResources().getDisplayMetrics().density);
        addView(iconView, new LayoutParams(iconSize, iconSize));
        temperatureView = new TextView(context);
        temperatureView.setTextColor(0xFFFFFFFF);
        addView(temperatureView);
        weatherView = new TextView(context);
        weatherView.setTextColor(0xFFFFFFFF);
        addView(weatherView);
    }

    public void showWeather(WeatherEnEntity weather) {
        if (weather == null) return;
        ImageLoader.loadImage(weather.getIcon(), iconView);
        weatherView.setText(weather.getWeather());
        temperatureView.setText(weather.getTemperature());
    }
}
