/*
 * Card view for one app-market entry. The constructor inflates the layout, hides the large picture
 * and tag, and makes the shadow layout the focus, key and click target. It sizes the card to a
 * scaled 445 by 250 and gives AutoChangWidthLayout a 445 minimum and a 590 full width.
 * onBindWithPosition records the adapter position. onBind installs a click handler for the current
 * item, and onAttach fills in the name, icon, image, summary or rating, and tag. onFocusChange
 * plays the focus and width animations, and onRelease clears content so the holder can be reused.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.appmarket.item;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMAppMarket;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.AutoChangWidthLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.RatingBarView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTagTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.ui.main.base.AnimationPresets;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder2;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.appmarket.AppMarketItem;
import com.dalsaria.ralrerix.hades.dispatch.HadesManager;
import com.dalsaria.xfunc.function.Action;
import com.yangqi.rom.launcher.free.R;

public class AppMarketViewHolder extends BaseViewHolder2<AppMarketItem> implements View.OnFocusChangeListener {

    /**
     * Used as the log tag in onBind.
     */
    public static final String TAG = AppMarketViewHolder.class.getSimpleName();

    private final ShadowLayout shadowLayout;
    private final GonImageView pictureView;
    private final View pictureBgView;
    private final XTextView subDescriptionView;
    private final GonTextView nameView;
    private final RatingBarView ratingBarView;
    private final XImageView smallPictureView;
    private final XTagTextView tagView;

    /**
     * Updated on every onBindWithPosition and read by the key listener to tell whether this card
     * is the first in the row.
     */
    private int position;


    public AppMarketViewHolder(ViewGroup parent, Action callback) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_app_market_item, parent, false));
        shadowLayout = itemView.findViewById(R.id.main_fragment_iv_picture_sl);
        shadowLayout.setShadowEnabled(true);
        pictureView = itemView.findViewById(R.id.main_fragment_iv_picture);
        tagView = itemView.findViewById(R.id.tv_today_buster_label_xttv);
        subDescriptionView = itemView.findViewById(R.id.main_fragment_ll_sub_description_tv);
        pictureBgView = itemView.findViewById(R.id.main_fragment_iv_picture_bg_view);
        nameView = itemView.findViewById(R.id.main_fragment_iv_tv_app_name);
        ratingBarView = itemView.findViewById(R.id.main_fragment_ll_rating_bar);
        smallPictureView = itemView.findViewById(R.id.main_fragment_iv_small_picture);

        ViewHelper.setGone(pictureView);
        ViewHelper.setGone(tagView);

        // Focus sits on shadowLayout rather than on itemView, so the focus, key and click
        // listeners are attached there.
        shadowLayout.setFocusable(true);
        shadowLayout.setOnFocusChangeListener(this);
        shadowLayout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // DPAD left on the first item hands focus back via the callback
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT && position == 0) {
                    callback.call();
                    // Returning true consumes the key press, so the framework's own left focus
                    // search does not also run.
                    return true;
                }
                // Every other key, and DPAD left on cards after the first, is left to normal
                // handling.
                return false;
            }
        });
        ((AutoChangWidthLayout) itemView).setMinWidth(ScreenAdapter.getInstance().scaleSize(445));
        ((AutoChangWidthLayout) itemView).setFullWidth(ScreenAdapter.getInstance().scaleSize(590));
        // The same preset animates the focus change in onFocusChange, so it is applied to the same
        // view here.
        AnimationPresets.focusH5Clipped.get().applyTo(shadowLayout);

        // The params come from inflating against the parent. They are overwritten so the resting
        // card is a scaled 445 by 250, matching the minimum width set just above.
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        params.width = ScreenAdapter.getInstance().scaleSize(445);
        params.height = ScreenAdapter.getInstance().scaleSize(250);
        itemView.setLayoutParams(params);

    }

    @Override
    public void onBindWithPosition(AppMarketItem item, int position) {
        // The base call runs first, then the position is stored for the key listener.
        super.onBindWithPosition(item, position);
        this.position = position;
    }

    @Override
    public void onBind(final AppMarketItem item) {
        Log.d(TAG, "onInstantBindViewHolder:" + this);
        // The listener is replaced on each bind so the click uses the item bound last, not one
        // from an earlier reuse.
        shadowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeFeedMAppMarket market = item.getModel();
                Context context = v.getContext();
                JumpHelper.jump(context, market.getJumpConfig());
                // The tracking key is built from the home type id and package name; for example,
                // type 3 and package a.b give nav_3_recommend_a.b.
                HadesManager.getInstance().trackSignal(context, "nav_" + market.getHomeTypeId() + "_recommend_" + market.getPackageName());
            }
        });
    }

    @Override
    public void onAttach(AppMarketItem item) {
        HomeFeedMAppMarket homeFeedMAppMarket = item.getModel();
        String icon = homeFeedMAppMarket.getIcon();
        String imageUrl = homeFeedMAppMarket.getImgUrl();
        nameView.setText(homeFeedMAppMarket.getName());
        // Read here but used only when there is no summary.
        Integer rating = homeFeedMAppMarket.getScore();
        // onRelease sets this back to GONE, so it is made visible again on every attach.
        pictureBgView.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(icon, smallPictureView);
        ImageLoader.loadImage(imageUrl, pictureView);
        AppExtra extra = homeFeedMAppMarket.getHomeFeedAppExtra();
        // A summary takes the place of the rating bar. Only one of the two is ever visible after
        // attach.
        if (extra != null && extra.getSummary() != null) {
            subDescriptionView.setText(extra.getSummary());
            ViewVisibility.show(subDescriptionView);
            ViewVisibility.hide(ratingBarView);
        } else {
            ViewVisibility.show(ratingBarView);
            // The Integer score is unboxed to float for the rating bar.
            ratingBarView.setRating(rating.floatValue());
            ViewVisibility.hide(subDescriptionView);
        }

        tagView.setText(item.getTagStr());
        // With no tag color, the background is not touched, because onRelease does not reset it.
        if (item.getTagColor() != null) {
            tagView.setBackgroundColor(item.getTagColor());
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        AnimationPresets.focusH5Clipped.get().animateFocus(v, hasFocus);
        ((AutoChangWidthLayout) itemView).animateWidth(hasFocus);
        // The marquee is started or stopped only while the summary is showing, which onAttach
        // allows only when a summary exists.
        if (hasFocus && subDescriptionView.getVisibility() == View.VISIBLE) {
            subDescriptionView.startMarquee();
        } else if (!hasFocus && subDescriptionView.getVisibility() == View.VISIBLE) {
            subDescriptionView.stopMarquee();
        }
    }

    @Override
    public void onRelease() {
        // Resets the holder for reuse. The tag is shown again and the images are cleared both
        // through the loader and by dropping the drawables.
        ViewVisibility.show(tagView);
        ImageLoader.clearImage(smallPictureView);
        ImageLoader.clearImage(pictureView);
        pictureBgView.setVisibility(View.GONE);
        pictureView.setImageDrawable(null);

        // The rating bar is hidden, but the summary view keeps its visibility and only loses its
        // text; the next onAttach sets both again.
        ratingBarView.setVisibility(View.GONE);
        smallPictureView.setImageDrawable(null);
        subDescriptionView.setText(null);
        nameView.setText(null);
    }
}
