package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.yangqi.rom.launcher.free.R;

public class AutoWidthEpisodeView extends XRelativeLayout {
    private XTextView numberText;
    private XTextView descText;

    public AutoWidthEpisodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        RelativeLayout.inflate(getContext(), R.layout.view_auto_width_episode, this);
        numberText = findViewById(R.id.item_film_episode_number_tv);
        descText = findViewById(R.id.item_film_episode_desc_tv);
    }
    
    /**
     * An empty number is skipped; the description is always written, so an episode without one
     * clears the text left by the previous episode.
     */
    public void setNumberAndDesc(String number, String desc){
        if(!StringUtil.isEmpty(number)){ 
            numberText.setText(number);
        }
        descText.setText(desc);
    }

    /**
     * Returns the description last set, empty when the episode has none.
     */
    public String getDesc() {
        return descText.getText().toString();
    }

    public void setDescMarquee(boolean isMarquee) {
        if(isMarquee) {
            descText.startMarquee();
        } else {
            descText.stopMarquee();
        }
    }


    /**
     * Both colours are applied on every call; they are colour ints, not resource ids.
     */
    public void setTextColors(int numberTextColor, int descTextColor) {
        numberText.setTextColor(numberTextColor);
        descText.setTextColor(descTextColor);
    }
}
