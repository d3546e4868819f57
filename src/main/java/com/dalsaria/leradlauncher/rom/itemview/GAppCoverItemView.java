/*
 * Builds a focusable app card with a shadow from an inflated layout and fills it in one of two
 * modes: bindRankInfo shows a title and a colored rank badge, while bindInfo shows either a
 * description or a rating with a download count, plus the icon. A small tag label is driven
 * through setTagText, setTagActivated or the deprecated bindInstallTag. Its background comes from
 * one lazily created drawable that is recolored on each call. Focus changes arrive through
 * onPalaemonFocusListener, which scales the card, marks the background and texts as selected, runs
 * the title marquee and forwards the event to an optional OnItemFocusListener.
 */
package com.dalsaria.leradlauncher.rom.itemview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leard.leradlauncher.provider.bll.application.util.PackageUtils2;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.CRatingBarView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.AppFonts;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.DrawableFactory;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.palaemon.listener.FocusListener;
import com.yangqi.rom.launcher.free.R;

public class GAppCoverItemView extends ShadowLayout implements FocusListener {
    private View bgView;
    private GTextView rankTv;
    private GTagTextView installedTag;
    public CImageView iconIv;
    private GTextView titleTv;
    private GTextView descTv;
    private CRatingBarView ratingBar;
    private GTextView downloadNumTv;
    /**
     * Optional; while it is null, focus changes are not forwarded anywhere.
     */
    private GAppCoverItemView.OnItemFocusListener focusListener;
    /**
     * Created on the first getTagDrawable call and reused afterwards, so every tag background this
     * view sets is this same instance.
     */
    private GradientDrawable tagDrawable;
    /**
     * When true, each focus change also calls onFocusAnimChanged; it is false by default.
     */
    private boolean animateFocus;

    public interface OnItemFocusListener {
        void onItemFocus(View view, boolean hasFocus);
    }

    public GAppCoverItemView(Context context) {
        this(context, null);
    }

    public GAppCoverItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GAppCoverItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }

    public void initView() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.item_view_app_rank_item, this);
        // Fixed card size of 252 by 336, passed through ResourceUtils scaling.
        this.setLayoutParams(new ViewGroup.LayoutParams(ResourceUtils.scaleX(252), ResourceUtils.scaleY(336)));
        this.setFocusable(true);
        // Registers the card as its own focus listener, so focus changes reach
        // onPalaemonFocusListener.
        setOnPalaemonFocusListener(this);
        this.setShadowEnabled(true);
        this.bgView = this.findViewById(R.id.view_app_rank_bg_view);
        this.rankTv = (GTextView)this.findViewById(R.id.tv_app_rank_rank);
        this.rankTv.setTypeface(AppFonts.robotoCondensed.get());
        this.installedTag = (GTagTextView)this.findViewById(R.id.tv_app_rank_item_installed);
        this.iconIv = (CImageView)this.findViewById(R.id.iv_app_rank_icon);
        this.titleTv = (GTextView)this.findViewById(R.id.iv_app_rank_title);
        this.descTv = (GTextView)this.findViewById(R.id.tv_app_rank_desc);
        this.ratingBar = (CRatingBarView)this.findViewById(R.id.bar_app_rank_rating);
        this.downloadNumTv = (GTextView)this.findViewById(R.id.tv_app_rank_downnum);
    }

    public void setAnimateFocus(boolean animateFocus) {
        this.animateFocus = animateFocus;
    }

    /**
     * Rank mode hides the rating, download count and description, then sets the title and badge;
     * the icon is left as it was.
     */
    public void bindRankInfo(String title, String rank) {
        this.hideView(this.ratingBar);
        this.hideView(this.downloadNumTv);
        this.hideView(this.descTv);
        this.titleTv.setText(title);
        setRankText(rank);
    }

    /**
     * An empty rank hides the badge. Otherwise the string is first mapped to an index ("1" to 0,
     * "2" to 1, "3" to 2, anything else to -1), and that index picks one of four background
     * colors. For example, "10" falls through to the default branch. Visibility is changed only
     * when it differs from the current state.
     */
    private void setRankText(String rank) {
        if (StringUtil.isEmpty(rank)) {
            if (this.rankTv.getVisibility() != View.GONE) {
                this.rankTv.setVisibility(View.GONE);
            }
        } else {
            if (this.rankTv.getVisibility() != View.VISIBLE) {
                this.rankTv.setVisibility(View.VISIBLE);
            }
            this.rankTv.setText(rank);
            int code;
            switch(rank) {
                case "1":
                    code = 0;
                    break;
                case "2":
                    code = 1;
                    break;
                case "3":
                    code = 2;
                    break;
                default:
                    code = -1;
            }

            switch(code) {
                case 0:
                    // All four branches build the same rounded rectangle shape; only the color
                    // argument differs.
                    ViewCompat.setBackground(this.rankTv, DrawableFactory.createRoundRect(-760789, 4.0F, 0.0F, 4.0F, 0.0F));
                    break;
                case 1:
                    ViewCompat.setBackground(this.rankTv, DrawableFactory.createRoundRect(-356843, 4.0F, 0.0F, 4.0F, 0.0F));
                    break;
                case 2:
                    ViewCompat.setBackground(this.rankTv, DrawableFactory.createRoundRect(-1588992, 4.0F, 0.0F, 4.0F, 0.0F));
                    break;
                default:
                    ViewCompat.setBackground(this.rankTv, DrawableFactory.createRoundRect(-13201423, 4.0F, 0.0F, 4.0F, 0.0F));
            }
        }

    }

    public void setOnItemFocusListener(GAppCoverItemView.OnItemFocusListener listener) {
        this.focusListener = listener;
    }

    /**
     * Info mode works as follows. An empty description shows the rating and download count; a
     * non-empty one shows only the description. A null rating leaves the bar at its previous
     * value. The poster is loaded into the icon in both cases.
     */
    public void bindInfo(String poster, String description, Integer rating, String downloadNum) {
        if (StringUtil.isEmpty(description)) {
            this.showView(this.ratingBar);
            this.showView(this.downloadNumTv);
            this.hideView(this.descTv);
            if (rating != null) {
                this.ratingBar.setRatingDirect(rating);
            }

            if (!StringUtil.isEmpty(downloadNum)) {
                // The download view was just shown above; an empty count hides it again in the
                // else branch.
                ViewVisibility.show(this.downloadNumTv);
                this.downloadNumTv.setText(downloadNum);
            } else {
                ViewVisibility.hide(this.downloadNumTv);
            }
        } else {
            this.showView(this.descTv);
            this.hideView(this.ratingBar);
            this.hideView(this.downloadNumTv);
            this.descTv.setText(description);
        }

        ImageLoader.loadImage(poster, this.iconIv);
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        // Scales the whole card to 1.2142857 on focus and back when focus is lost.
        ScaleAnimatorBuilder builder = ScalePresets.REPEAT_ONCE_ALT.get();
        builder.setScale(1.2142857F);
        builder.start(this, hasFocus);
        this.bgView.setSelected(hasFocus);
        this.downloadNumTv.setSelected(hasFocus);
        if (this.animateFocus) {
            this.onFocusAnimChanged(hasFocus);
        }

        if (hasFocus) {
            this.titleTv.startMarquee();
        } else {
            this.titleTv.stopMarquee();
        }

        // The listener is told before the title's selected state is updated below.
        if (this.focusListener != null) {
            this.focusListener.onItemFocus(view, hasFocus);
        }

        this.titleTv.setSelected(hasFocus);
    }

    /**
     * Empty hook, called only when animateFocus is true, so a subclass can override it to add its
     * own focus animation.
     */
    public void onFocusAnimChanged(boolean hasFocus) {
    }

    /**
     * Returns null when the package is not installed or its version code reads as -1. Otherwise
     * the linked version is compared with the installed one. For example, linked 12 against
     * installed 10 gives the first status string, while linked 10 against installed 10 gives the
     * second.
     */
    private String getInstallStatus(String packageName, int linkedVersionCode) {
        if (PackageUtils2.getPackageInfoOrNull(packageName) == null) {
            return null;
        } else {
            int versionCode = PackageUtils2.getVersionCode(packageName);
            if (versionCode == -1) {
                return null;
            } else {
                return linkedVersionCode > versionCode ? "更新" : "已安装";
            }
        }
    }

    /**
     * Installed status takes priority over the AppExtra tag, and both status strings use the same
     * color resource. The tag text and its parsed color are used only when the package yields no
     * status. Visibility still depends on activation, because GTagTextView shows text only while
     * activated.
     */
    @Deprecated
    public void bindInstallTag(String packageName, int versionCode, AppExtra tag) {
        String status = this.getInstallStatus(packageName, versionCode);
        if ("更新".equals(status)) {
            this.installedTag.setText(status);
            this.installedTag.setBackground(this.getTagDrawable(ResourceUtils.getColor(this.getContext(), R.color.FF2FA0E3)));
        } else if ("已安装".equals(status)) {
            this.installedTag.setText(status);
            this.installedTag.setBackground(this.getTagDrawable(ResourceUtils.getColor(this.getContext(), R.color.FF2FA0E3)));
        } else if (tag != null && tag.getTag() != null) {
            this.installedTag.setText(tag.getTag());
            this.installedTag.setBackground(this.getTagDrawable(ColorParser.parseColor(tag.getTagColor())));
        } else {
            ViewVisibility.hide(this.installedTag);
        }

    }

    /**
     * An empty tag hides the label. A non-empty one sets text and color, but the label becomes
     * visible only if it is activated.
     */
    public void setTagText(String tag, int color) {
        if (StringUtil.isEmpty(tag)) {
            ViewVisibility.hide(this.installedTag);
        } else {
            this.installedTag.setText(tag);
            this.installedTag.setBackground(this.getTagDrawable(color));
        }

    }

    /**
     * Activation is what lets a non-empty tag become visible; deactivating it hides the label.
     */
    public void setTagActivated(boolean active) {
        this.installedTag.setActivated(active);
    }

    /**
     * The same instance is returned every time, so its color always reflects the most recent call.
     */
    private GradientDrawable getTagDrawable(int color) {
        if (this.tagDrawable == null) {
            this.tagDrawable = (GradientDrawable)ResourceUtils.getDrawable(this.getContext(), R.drawable.item_view_app_install_tag_shape);
        }

        this.tagDrawable.setColor(color);
        return this.tagDrawable;
    }

    /**
     * Null-safe; setVisibility is called only when the view is not already GONE.
     */
    private void hideView(View view) {
        if (view != null && view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }

    }

    /**
     * Null-safe; setVisibility is called only when the view is not already VISIBLE.
     */
    private void showView(View view) {
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Removes the icon drawable directly, without going through ImageLoader.
     */
    public void clearIcon() {
        this.iconIv.setImageDrawable(null);
    }
}
