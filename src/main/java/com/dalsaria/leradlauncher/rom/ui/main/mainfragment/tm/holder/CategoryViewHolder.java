/*
 * Shows one category entry: a title text and a background image view that starts hidden and holds
 * the focus listener. Binding state lives in currentItem, which onBindWithPosition sets and
 * onBind, setSelected and onFocusChange read, so onBindWithPosition must run first. Selection is a
 * nullable Boolean on the wrapper where null counts as unselected. The selected entry keeps its
 * start color when unfocused; others fall back to gray and the normal font.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tm.holder;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leanback.component.widget.FocusHighlight;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedTM;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.AppFonts;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.pro.control.view.ShadowFocusLayout;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder2;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.content.tm.wrapper.FeedCategoryWrapper;
import com.dalsaria.palaemon.view.DBTextView;
import com.yangqi.rom.launcher.free.R;

public class CategoryViewHolder extends BaseViewHolder2<FeedCategoryWrapper> implements View.OnFocusChangeListener {

    private final XImageView backgroundImage;
    public final DBTextView categoryTitle;
    private FeedCategoryWrapper currentItem;

    public CategoryViewHolder(ViewGroup viewGroup) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.main_media_categoty, viewGroup, false));
        categoryTitle = itemView.findViewById(R.id.main_media_categoty_title_tv);
        backgroundImage = itemView.findViewById(R.id.main_media_category_bg_iv);
        // The image view, not itemView, is made focusable and receives the focus callbacks that
        // drive the scale animation and title highlight.
        backgroundImage.setFocusable(true);
        ((ShadowFocusLayout) itemView).setShadowEnabled(true);
        ViewHelper.setGone(backgroundImage);
        backgroundImage.setOnFocusChangeListener(this);
    }

    @Override
    public void onBindWithPosition(FeedCategoryWrapper feedCategoryWrapper, int position) {
        feedCategoryWrapper.isDisPlay();
        currentItem = feedCategoryWrapper;
        // 第一个分类默认选中
        if (position == 0) {
            // Position 0 becomes selected only when no selection was ever recorded, so an explicit
            // false set earlier is kept.
            if (feedCategoryWrapper.isSelected() == null) {
                this.currentItem.setSelected(true);
            }
            // The tag picks the focus highlight option; only the first entry gets the tagged one,
            // and every other position gets the default.
            itemView.setTag(R.id.id_view_focused_option, FocusHighlight.FOCUS_OPTION_TAGGED);
        } else {
            itemView.setTag(R.id.id_view_focused_option, FocusHighlight.FOCUS_OPTION_DEFAULT);
        }

    }

    @Override
    public void onBind(FeedCategoryWrapper feedCategoryWrapper) {
        HomeFeedTM item = feedCategoryWrapper.getModel();
        feedCategoryWrapper.isDisPlay();
        // Title styling matches the unfocused branch of onFocusChange: start color and focused
        // font when selected, gray and the normal font otherwise.
        backgroundImage.setBackgroundColor(ResourceUtils.getColor(R.color.FFF0F0F0));
        if (currentItem.isSelected() != null && currentItem.isSelected()) {
            categoryTitle.setTypeface(AppFonts.FocusedTypeface.get());
            categoryTitle.setTextColor(currentItem.getColorStart());
        } else {
            categoryTitle.setTypeface(AppFonts.NormalTypeface.get());
            categoryTitle.setTextColor(ResourceUtils.getColor(R.color.FF808080));
        }
        categoryTitle.setText(item.getCategory());
        // The click listener captures this wrapper's model, so rebinding replaces it with the new
        // category's jump target.
        itemView.setOnClickListener(view -> JumpHelper.jump(view.getContext(), item.getJumpConfig()));
    }

    @Override
    public void onAttach(FeedCategoryWrapper wrapper) {
    }


    @Override
    public void onRelease() {

    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Copies the flag to the wrapper, so onBind and focus loss restore the selected styling
        // when the view is rebound.
        currentItem.setSelected(selected);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Scales itemView up on focus gain and back on loss, before either branch below runs.
        ScalePresets.SCALE_LARGE_SECOND.get().start(itemView, hasFocus);
        if (hasFocus) {
            // A category background image takes priority; without one, a gradient from the
            // wrapper's start color to its end color is drawn.
            if (currentItem.getModel().getBackground() != null) {
                ImageLoader.loadImage(currentItem.getModel().getBackground(), backgroundImage);
            } else {
                GradientDrawable drawable = (GradientDrawable) v.getResources().getDrawable(R.drawable.rect_fade_bg_home_type);
                drawable.setColors(new int[]{currentItem.getColorStart(), currentItem.getColorEnd()});
                backgroundImage.setImageDrawable(drawable);
            }
            categoryTitle.setTypeface(AppFonts.FocusedTypeface.get());
            categoryTitle.setTextColor(ResourceUtils.getColor(R.color.FFF0F0F0));
        } else {
            // On focus loss the image is cleared; a selected title keeps the focused typeface and
            // switches back to its start color.
            backgroundImage.setImageDrawable(null);
            if (currentItem.isSelected() != null && currentItem.isSelected()) {
                categoryTitle.setTextColor(currentItem.getColorStart());
            } else {
                categoryTitle.setTypeface(AppFonts.NormalTypeface.get());
                categoryTitle.setTextColor(ResourceUtils.getColor(R.color.FF808080));
            }
        }

    }
}
