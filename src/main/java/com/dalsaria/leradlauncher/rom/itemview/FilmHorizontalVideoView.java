/*
 * A horizontal video card with a poster, a time label and a description: bindData fills the texts,
 * setPoster loads the poster, and a focus change only recolors the description.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.palaemon.listener.FocusListener;
import com.yangqi.rom.launcher.free.R;

public class FilmHorizontalVideoView extends ShadowLayout implements FocusListener {
    private CImageView posterImage;
    private GTextView timeText;
    private GTextView describeText;

    public FilmHorizontalVideoView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.item_view_film_horizontal_video, this);
        posterImage = (CImageView) findViewById(R.id.view_film_horizontal_video_iv);
        timeText = (GTextView) findViewById(R.id.view_film_horizontal_video_time_tv);
        describeText = (GTextView) findViewById(R.id.view_film_horizontal_video_describe_tv);
        setOnPalaemonFocusListener(this);
    }

    public void bindData(String time, String describe) {
        // An empty time makes the label INVISIBLE rather than GONE, so it keeps its space and the
        // layout does not shift; its old text stays but is not shown.
        if (StringUtil.isEmpty(time)) {
            timeText.setVisibility(View.INVISIBLE);
        } else {
            timeText.setVisibility(View.VISIBLE);
            timeText.setText(time);
        }
        describeText.setText(describe);
    }

    public void setPoster(String poster) {
        ImageLoader.loadImage(poster, posterImage);
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        // The description switches between two color resources, one for focused and one for
        // unfocused, looked up on each change.
        describeText.setTextColor(ResourceUtils.getColor(getContext(), hasFocus ? R.color.FF333333 : R.color.FF4D4D4D));
    }
}
