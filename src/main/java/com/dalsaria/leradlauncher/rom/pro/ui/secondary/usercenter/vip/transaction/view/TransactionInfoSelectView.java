/*
 * A menu item for the VIP purchase options that inflates its own layout and changes appearance
 * with its state. bindBackground sets the background, either from an image URL or from a drawable
 * chosen by a product type number. setActive switches the title colour and the background level
 * between 1.0 and 0.0. deactivate changes only the title colour.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseMenuItemView;
import com.ralrerix.launcher.home.R;

public class TransactionInfoSelectView extends BaseMenuItemView {

    private ShadowLayout selectLayout;
    private XTextView titleTextView;
    private TriangleView triangleView;
    private XImageView backgroundImage;
    private XImageView discountTagImage;

    public TransactionInfoSelectView(Context context) {
        super(context);
        // Each constructor calls initView, so the child view fields are never null after
        // construction, whichever constructor is used.
        initView();
    }


    public TransactionInfoSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TransactionInfoSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // A parent that adds this view with its own layout params replaces these MATCH_PARENT
        // params.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Turning off clipping lets children such as the shadow layout and the triangle draw past
        // this view's bounds.
        setClipChildren(false);
        inflate(getContext(), R.layout.item_transaction_info_select, this);
        titleTextView = (XTextView) findViewById(R.id.view_transaction_info_select_tv);
        selectLayout = (ShadowLayout) findViewById(R.id.view_transaction_info_select_sl);
        triangleView = (TriangleView) findViewById(R.id.view_transaction_info_triangle);
        backgroundImage = (XImageView) findViewById(R.id.view_transaction_bg_iv);
        discountTagImage = (XImageView) findViewById(R.id.view_transaction_discount_tag);
        ViewHelper.prepare(selectLayout);
    }

    public void bindBackground(String imgUrl, int proType) {
        // With no URL, the local drawable is used. For example, proType 3 gives the fitness
        // background, and an empty string counts the same as null.
        if (TextUtils.isEmpty(imgUrl)) {
            backgroundImage.setBackgroundResource(this.getBackgroundRes(proType));
        } else {
            ImageLoader.loadCenterCrop(imgUrl, backgroundImage);
        }
        // Binding always resets the level to 0.0, so a newly bound item looks inactive until
        // setActive(true) is called.
        ColorParser.applyLevel(backgroundImage, 0.0f);
    }

    @Override
    public void setActive(boolean b) {
        if (b) {
            titleTextView.setTextColor(ResourceUtils.getColor(R.color.FF4D4D4D));
            ColorParser.applyLevel(backgroundImage, 1.0f);
        } else {
            titleTextView.setTextColor(ResourceUtils.getColor(R.color.FFFFFFFF));
            ColorParser.applyLevel(backgroundImage, 0.0f);
        }
    }

    public void setTriangleVisible(boolean visible) {
        triangleView.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
    }

    @Override
    public void deactivate() {
        // Only the text colour changes here; the background keeps whatever level setActive last
        // applied.
        titleTextView.setTextColor(ResourceUtils.getColor(R.color.FF1CC2C1));
    }


    private int getBackgroundRes(int proType) {
        switch (proType) {
            case 1:
                return R.drawable.bg_vip_centre_films_foc;
            case 2:
                return R.drawable.bg_vip_centre_sports_foc;
            case 3:
                return R.drawable.bg_vip_centre_fitness_foc;
            case 4:
                return R.drawable.bg_vip_centre_live_foc;
            default:
                // Any type other than 1 to 4, including 0 and negative values, falls back to this
                // drawable.
                return R.drawable.bg_vip_centre_super_foc;
        }
    }
}
