/*
 * Shows one wide picture tile of the home feed for a PictureMenuItem and handles its focus, clicks
 * and keys. The constructor inflates the large layout, looks up its views and fixes the tile at
 * 445 by 250 scaled units, with room to grow to 590 when focused. onBindWithPosition records the
 * position that the key listener reads. onBind sets the click and key listeners. onAttach loads
 * the image and label texts. onFocusChange animates width, shadow and description, and onRelease
 * clears the image and fades the tag out.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.homefeed.largepic;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.a.AlpsRecorder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMPicture;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.ralrerix.hades.dispatch.HadesManager;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.AnimUtil;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.AutoChangWidthLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.ui.main.base.AnimationPresets;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder2;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.favorite.OptionsDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.picture.PictureMenuItem;
import com.dalsaria.xfunc.function.Action;
import com.yangqi.rom.launcher.free.R;

class LargePicViewHolder extends BaseViewHolder2<PictureMenuItem> implements View.OnFocusChangeListener {
    private final XImageView picture;
    private final ShadowLayout shadowLayout;
    private final XTextView titleView;
    private final XTextView descriptionView;
    /**
     * Run from the key listener when D-pad left is pressed while this holder sits at position 0.
     */
    private Action clickAction;

    /**
     * 构造方法
     */
    public LargePicViewHolder(ViewGroup parent, Action clickAction) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_pic_item_large, parent, false));
        this.picture = itemView.findViewById(R.id.iv_single_pic);
        shadowLayout = itemView.findViewById(R.id.iv_single_pic_sl);
        shadowLayout.setShadowEnabled(true) ;
        titleView = itemView.findViewById(R.id.iv_single_pic_label_tv);
        ViewHelper.setGone(this.picture);
        // Focus changes of the picture view, not of itemView, are what call onFocusChange.
        this.picture.setFocusTarget(itemView);
        this.picture.setOnFocusChangeListener(this);
        descriptionView = itemView.findViewById(R.id.iv_single_pic_label_description_tv);
        ((AutoChangWidthLayout) itemView).setMinWidth(com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleX(445));
        ((AutoChangWidthLayout) itemView).setFullWidth(com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleX(590));
        //用于设置聚焦效果
        AnimationPresets.FocusHelper.get().applyTo(shadowLayout);

        //重新设置 宽高
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // The width of 445 equals the minimum width set above, so the tile starts collapsed; the
        // height is also scaled by scaleX.
        layoutParams.width = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleX(445);
        layoutParams.height = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleX(250);
        itemView.setLayoutParams(layoutParams);
        this.clickAction = clickAction;
    }
    /**
     * Adapter position of the bound item; only 0 makes D-pad left run clickAction.
     */
    private int position;
    @Override
    public void onBindWithPosition(PictureMenuItem data, int position) {
        super.onBindWithPosition(data, position);
        this.position = position;
    }

    @Override
    public void onBind(PictureMenuItem pictureMenuItem) {

        HomeFeedMPicture picture1 = pictureMenuItem.getModel();
        // Each bind replaces both listeners, so they always use the latest model. No jump or
        // tracking happens while the picture has no parent.
        this.picture.setOnClickListener(v -> {
            if (picture.getParent()!=null){
                Context context = v.getContext();
                JumpHelper.jump(context,picture1.getJumpConfig()) ;
                // The click is logged with the home type id as funtype and the item id as
                // function. The signal name joins the two, so type 3 and id 42 give
                // nav_3_recommend_42.
                AlpsRecorder recorder=new AlpsRecorder();
                recorder.addParam("model","home_nav_content");
                recorder.addParam("funtype",String.valueOf(picture1.getHomeTypeId()));
                recorder.addParam("function",String.valueOf(picture1.getVId()));
                recorder.recordClick();
                HadesManager.getInstance().trackSignal(context,"nav_"+picture1.getHomeTypeId()+"_recommend_"+picture1.getVId());
            }
        });
        this.picture.setOnKeyListener((v, keyCode, event) -> {
            // A Menu key press opens the options dialog for this item's menu type, title and id,
            // anchors it to the shadow layout and consumes the event.
            if(keyCode==KeyEvent.KEYCODE_MENU&& event.getAction()==KeyEvent.ACTION_DOWN){

                OptionsDialog.newInstance(v.getContext(),pictureMenuItem.getType(),pictureMenuItem.getMenuTitle(),picture1.getVId()).onContentAttached(shadowLayout);
                return true;
            }
            if(event.getAction()==KeyEvent.ACTION_DOWN){
                // D-pad left on the first tile runs clickAction instead of moving focus and
                // consumes the event. Every other key returns false and falls through.
                if (event.getKeyCode()== KeyEvent.KEYCODE_DPAD_LEFT&&position==0){
                    clickAction.call();
                    return true ;
                }
            }
            return false ;
        });
    }

    @Override
    public void onAttach(PictureMenuItem data) {
        HomeFeedMPicture picture1 = data.getModel();
        //设置图片
        ImageLoader.loadImage(picture1.getImgUrl(), this.picture);
        MediaExtra mediaExtra = picture1.getMediaExtra();
        // Without media extra only the tag text is cleared; the description keeps any text it had
        // before.
        if (mediaExtra != null) {
            descriptionView.setText(mediaExtra.getDrm());
            String tag = mediaExtra.getTag();
            titleView.setText(tag);
            // The tag background changes only when a colour is given; otherwise it keeps its
            // previous colour.
            if (data.getTagBgColor()!=null){
                titleView.setBackgroundColor(data.getTagBgColor());
            }
        } else {
            titleView.setText(null);
        }
        resetState();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus animates the shadow layout, widens the tile toward its full width and
        // shows the shadow. Losing focus reverses all three.
        AnimationPresets.FocusHelper.get().animateFocus(shadowLayout,hasFocus);
        ((AutoChangWidthLayout) itemView).animateWidth(hasFocus);
        shadowLayout.showShadow(hasFocus) ;
        // The description fades only when it has text; an empty description is left alone.
        if (!StringUtil.isEmpty(descriptionView.getText().toString())) {
            if (hasFocus) {
                AnimUtil.fadeIn(descriptionView);
            } else {
                AnimUtil.fadeOut(descriptionView);
            }
        }
    }


    private void resetState() {
    }

    @Override
    public void onRelease() {
        // Clears any pending image load and the drawable, then fades the tag out so a reused
        // holder starts blank.
        ImageLoader.clearImage(this.picture);
        this.picture.setImageDrawable(null);
        AnimUtil.fadeOut(titleView);
    }
}
