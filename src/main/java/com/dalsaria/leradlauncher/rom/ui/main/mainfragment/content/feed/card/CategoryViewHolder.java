/*
 * Renders one category tab as a title plus a background that shows only while the card has focus.
 * Selection is stored on the FeedColorModel as a nullable Boolean, so it outlives view recycling.
 * onBindWithPosition stores the model in category, which onBind, setSelected and onFocusChange
 * then read; the last two dereference it without a check. Styling has three states. A selected
 * card has the start colour and the focused typeface, an unselected one grey text and the normal
 * typeface. A focused card has light text over its image or gradient.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.content.feed.card;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leanback.component.widget.FocusHighlight;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedTMB;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.AppFonts;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder2;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.tmbmodel.FeedColorModel;
import com.dalsaria.palaemon.view.DBTextView;
import com.yangqi.rom.launcher.free.R;

public class CategoryViewHolder extends BaseViewHolder2<FeedColorModel> implements XBaseFocusItemLayout.FocusChangeListener {

    private final DBTextView titleView;

    private final XImageView backgroundView;

    /**
     * Model from the last onBindWithPosition; it drives styling even when onBind receives a
     * different argument.
     */
    private FeedColorModel category;

    public CategoryViewHolder(ViewGroup parentView) {
        super(LayoutInflater.from(parentView.getContext()).inflate(R.layout.main_media_categoty, parentView, false));
        titleView = itemView.findViewById(R.id.main_media_categoty_title_tv);
        backgroundView = itemView.findViewById(R.id.main_media_category_bg_iv);
        XBaseItemLayout baseItemLayout = (XBaseItemLayout) itemView;
        baseItemLayout.setOnFocusChangeListener(this);
        ViewHelper.setGone(backgroundView);
    }


    @Override
    public void onRelease() {

    }

    @Override
    public void onBindWithPosition(FeedColorModel feedItemTMWrapper, int position) {
        this.category = feedItemTMWrapper;
        // The first card becomes selected only if its selection was never set, so an explicit
        // false from an earlier selection change is kept. It also gets the tagged focus option,
        // while the other cards get the default.
        if (position == 0) {
            if (feedItemTMWrapper.getSelected() == null) {
                this.category.setSelected(true);
            }
            itemView.setTag(R.id.id_view_focused_option, FocusHighlight.FOCUS_OPTION_TAGGED);
        } else {
            itemView.setTag(R.id.id_view_focused_option, FocusHighlight.FOCUS_OPTION_DEFAULT);
        }
    }

    @Override
    public void onBind(FeedColorModel category) {
        HomeFeedTMB itemWrapper = category.getModel();
        backgroundView.setBackgroundColor(ResourceUtils.getColor(R.color.FFF0F0F0));
        // Text styling reads the stored category, while the title and click target come from the
        // onBind argument; if onBindWithPosition never ran, the text keeps its previous style.
        if (this.category != null) {
            if (this.category.getSelected() != null && this.category.getSelected()) {
                titleView.setTextColor(this.category.getColorStart());
                titleView.setTypeface(AppFonts.FocusedTypeface.get());
            } else {
                titleView.setTypeface(AppFonts.NormalTypeface.get());
                titleView.setTextColor(ResourceUtils.getColor(R.color.FF808080));
            }
            this.titleView.setText(itemWrapper.getCategory());
        }

        ((XBaseItemLayout) itemView).setOnItemClickListener((v) -> JumpHelper.jump(v.getContext(), itemWrapper.getJumpConfig()));
    }

    @Override
    public void onAttach(FeedColorModel items) {
    }


    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Mirrors the state onto the model so that later binds and focus loss style the card
        // consistently.
        this.category.setSelected(selected);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // A background image URL wins; otherwise the shared gradient drawable is recoloured
            // from the model's start colour to its end colour.
            if (category.getModel().getBackground() != null) {
                ImageLoader.loadImage(category.getModel().getBackground(), backgroundView);
            } else {
                GradientDrawable resource = (GradientDrawable) v.getResources().getDrawable(R.drawable.rect_fade_bg_home_type);
                resource.setColors(new int[]{category.getColorStart(), category.getColorEnd()});
                backgroundView.setImageDrawable(resource);

            }
            titleView.setTypeface(AppFonts.FocusedTypeface.get());
            titleView.setTextColor(ResourceUtils.getColor(R.color.FFF0F0F0));
        } else {
            // Losing focus clears the image. A selected card keeps whatever typeface was last set,
            // the focused one after a focus gain, and takes the start colour.
            backgroundView.setImageDrawable(null);
            if (category.getSelected() != null && category.getSelected()) {
                titleView.setTextColor(category.getColorStart());
            } else {
                titleView.setTypeface(AppFonts.NormalTypeface.get());
                titleView.setTextColor(ResourceUtils.getColor(R.color.FF808080));
            }
        }
    }
}
