/*
 * Abstract view holder for a hover card that shows a title, an optional rating and score, a type
 * row with duration, cover icon and price, and a description. The constructor inflates the card
 * layout, looks up its views and adds an image view and a price text to the type row in code.
 * Subclasses call bindInfo, bindType, bindDuration and bindCoverAndPrice. bindInfo picks one of
 * three layouts based on which values are null and animates the card's height to match.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalsaria.leanback.component.widget.HoverCardLinearLayout;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.AppFonts;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.RatingBarView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder2;
import com.yangqi.rom.launcher.free.R;

public abstract class ComplexInfoHoverViewHolder<T> extends BaseViewHolder2<T> {

  /**
   * The inflated root view itself, cast so its height can be animated.
   */
  private final HoverCardLinearLayout hoverCard;
  protected final XTextView titleView;
  protected final XLinearLayout typeLayout;
  protected final XTextView typeView;
  protected final XTextView durationView;
  protected final XTextView descView;
  protected final RatingBarView ratingView;
  private final XTextView scoreView;
  private XImageView imageView;
  private XTextView priceView;
  private Integer selectedState;

  public ComplexInfoHoverViewHolder(ViewGroup parent) {
    super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_complex_info_hover, parent, false));


    hoverCard = (HoverCardLinearLayout) itemView;
    hoverCard.setClipChildren(true);

    titleView = itemView.findViewById(R.id.tv_hover_title);
    titleView.setTypeface(AppFonts.droidSansFallback.get());

    typeLayout = itemView.findViewById(R.id.item_complex_info_hover_type_root);

    typeView = itemView.findViewById(R.id.tv_hover_desc_type);
    durationView = itemView.findViewById(R.id.tv_hover_desc_duration_tv);
    descView = itemView.findViewById(R.id.tv_hover_desc);

    ratingView = itemView.findViewById(R.id.rating_hover_rating);
    scoreView = itemView.findViewById(R.id.tv_hover_desc_score_tv);

    // The image and price views are added after the views from the layout file, in that order, so
    // they sit at the end of the type row.
    initImageView(typeLayout);

    initPriceView(typeLayout);
  }

  private void initImageView(XLinearLayout typeLayout) {

    imageView = new XImageView(typeLayout.getContext());

    // The view is added with plain ViewGroup.LayoutParams, and the cast below relies on typeLayout
    // converting them to LinearLayout.LayoutParams when the view is added.
    typeLayout.addView(imageView, new ViewGroup.LayoutParams(ResourceUtils.scaleWidth(30),
        ResourceUtils.scaleHeight(30)));

    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();

    // Margins pass through the same ResourceUtils scaling as the view's size.
    layoutParams.rightMargin = ResourceUtils.scaleWidth(10);
    layoutParams.topMargin = ResourceUtils.scaleHeight(4);

    imageView.setLayoutParams(layoutParams);
  }

  private void initPriceView(XLinearLayout typeLayout) {
    priceView = new XTextView(typeLayout.getContext());

    priceView.setTextColor(ResourceUtils.getColor(R.color.FF999999));

    typeLayout.addView(priceView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) priceView.getLayoutParams();

    layoutParams.rightMargin = ResourceUtils.scaleWidth(20);
    priceView.setLayoutParams(layoutParams);
  }


  // 0: type row and description shown, 1: title only, 2: description without type row
  private void updateSelectedState(int state) {
    // Repeating the current state returns early, so the height animation is not restarted. The
    // first call always applies because selectedState starts out null.
    if (selectedState != null && state == selectedState) {
      return;
    }
    selectedState = state;
    switch (state) {
      case 0:
        ViewVisibility.setVisible(typeLayout);
        ViewVisibility.setVisible(descView);
        hoverCard.animateHeight(192, 100);
        break;

      case 1:
        ViewVisibility.setInvisible(typeLayout);
        ViewVisibility.setGone(descView);
        hoverCard.animateHeight(60, 100);
        break;

      case 2:
        ViewVisibility.setInvisible(typeLayout);
        ViewVisibility.setVisible(descView);
        hoverCard.animateHeight(147, 100);
        break;

      // Any other value changes no view, but it is still stored as the current state.
      default:
    }
  }

  protected void bindInfo(String title, Float score, String description) {
    titleView.setText(title);
    // The negated check also hides the rating for zero, negative and NaN scores, not just for
    // null.
    if (score == null || !(score > 0)) {
      ViewVisibility.setGone(ratingView);
      ViewVisibility.setGone(scoreView);
    } else {
      ViewVisibility.setVisible(ratingView);
      ViewVisibility.setVisible(scoreView);
      ratingView.setRating(score);
      scoreView.setText(String.valueOf(score));
    }
    descView.setText(description);

    // The state depends only on null checks. A score of 0 is hidden above but still selects state
    // 0, and an empty description counts as present. For example, score 0f with a null description
    // gives state 0, so the type row shows.
    if (score == null && description == null) {
      updateSelectedState(1);
    } else if (score == null) {
      updateSelectedState(2);
    } else {
      updateSelectedState(0);
    }
  }

  protected void bindType(String type) {
    typeView.setText(type);
  }

  /**
   * Each value is checked only for null: an empty cover or price string still shows its view.
   */
  public void bindCoverAndPrice(String cover, String price) {

    if (cover == null) {
      ViewVisibility.setGone(imageView);
    } else {
      ViewVisibility.setVisible(imageView);
      ImageLoader.loadImage(cover, imageView);
    }

    if (price == null) {
      ViewVisibility.setGone(priceView);
    } else {
      ViewVisibility.setVisible(priceView);
      priceView.setText(price);
    }

  }

  protected void bindDuration(String duration) {
    // Duration is hidden whenever StringUtil.isEmpty reports it empty. Otherwise the text is set
    // before the view is shown.
    if (StringUtil.isEmpty(duration)) {
      ViewVisibility.setGone(durationView);
    } else {
      durationView.setText(duration);
      ViewVisibility.setVisible(durationView);
    }
  }
}
