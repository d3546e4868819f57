/*
 * A title row with a main title and a subtitle. It is given a negative bottom margin at
 * construction and has setters for the text, the title color and the title's left margin.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.yangqi.rom.launcher.free.R;

public class TertiaryBaseTitleView extends CRelativeLayout {
    private GTextView titleText, subTitleText;
    public TertiaryBaseTitleView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        RelativeLayout.inflate(getContext(), R.layout.item_view_tertiary_base_title, this);
        titleText = (GTextView) findViewById(R.id.tv_base_title_title);
        subTitleText = (GTextView) findViewById(R.id.tv_base_sub_title);
        // A freshly constructed view normally has no layout params yet, so a wrap-content
        // MarginLayoutParams is created. The cast assumes that any params already present are
        // margin params.
        ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
        if(layoutParams == null){
            layoutParams = new MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        }
        layoutParams.bottomMargin = ScreenAdapter.getInstance().scaleY(-20);
        setLayoutParams(layoutParams);
    }

    public void setTitles(String title, String subTitle) {
        // A null value for either argument shows an empty string.
        if (title == null) {
            this.titleText.setText("");
        }else{
            titleText.setText(title);
        }
        if (subTitle == null) {
            subTitleText.setText("");
        }else{
            subTitleText.setText(subTitle);
        }
    }

    public void setTitle(String title) {
        // Passing "" as the subtitle means that setting the title always empties the subtitle.
        setTitles(title, "");
    }

    public void setTitleColor(int colorId) {
        // Takes a color resource id, which ResourceUtils resolves, not a color int.
        titleText.setTextColor(ResourceUtils.getColor(getContext(), colorId));
    }

    public void setTitleMarginLeft(int left) {
        titleText.setGonMarginLeft(left);
    }
}
