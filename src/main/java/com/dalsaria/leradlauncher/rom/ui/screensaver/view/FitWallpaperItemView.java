/*
 * Shows one wallpaper tile in a grid. bind stores the WallpaperBean as the view tag and loads its
 * image from a local drawable or through Glide. Focus changes swap the background, may swap to the
 * bean's focus image, and show the preview layer for tagged beans. Clicks and menu actions come
 * from D-pad keys through onKey and from touch through TouchGestureListener codes. Both paths lead
 * to the consumer callbacks set with setClickListener and setMenuListener.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dalsaria.gonzalez.base.GonMeasurable;
import com.dalsaria.gonzalez.layout.GonFrameLayout;
import com.dalsaria.gonzalez.layout.GonLinearLayout;
import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.leradlauncher.rom.bean.WallpaperBean;
import com.dalsaria.leradlauncher.rom.fileupload.ClickDebounceListener;
import com.dalsaria.leradlauncher.rom.fileupload.TouchGestureListener;
import com.dalsaria.xfunc.function.Consumer;
import com.yangqi.rom.launcher.free.R;

public class FitWallpaperItemView extends GonFrameLayout implements View.OnFocusChangeListener, View.OnKeyListener {

    /**
     * Optional hook that sees each key before the built-in handling; returning true consumes it.
     */
    public interface KeyHandler {
        boolean onKey(View v, int keyCode, KeyEvent event);
    }

    private GonImageView previewImage;
    private GonTextView markLabel;
    private GonTextView selectTag;
    private Consumer<View> clickListener;
    private Consumer<View> menuListener;
    private KeyHandler keyHandler;
    /**
     * When false, onFocusChange still updates the background and image but leaves the preview
     * layer untouched.
     */
    private boolean tagVisible = true;
    /**
     * Keeps a run of touch codes 0, 1, 7 and 9 from calling the unfocus path more than once; code
     * 10 clears it again.
     */
    private boolean focusHandled = false;
    private GonLinearLayout previewLayer;
    private TouchGestureListener touchHandler = new TouchGestureListener(new TouchGestureListener.TouchActionListener() {
        @Override
        public void onTouchAction(View view, int actionKeyCode) {
            // Codes 4 and 5 fire the menu listener, code 10 restores focus styling, and codes not
            // listed are ignored.
            switch (actionKeyCode) {
                case 0:
                    onClick(view);
                    // falls through
                case 1:
                case 7:
                case 9:
                    if (!focusHandled) {
                        focusHandled = true;
                        onFocusChange(view, false);
                    }
                    break;
                case 4:
                case 5:
                    if (menuListener != null) {
                        menuListener.accept(view);
                    }
                    break;
                case 10:
                    focusHandled = false;
                    onFocusChange(view, true);
                    break;
            }
        }
    });

    public FitWallpaperItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void onClick(View view) {
        if (clickListener != null) {
            clickListener.accept(view);
        }
    }

    private void initViews() {
        // Inflating with this as root returns this view, so the cast below and the 492 by 342 size
        // apply to the item itself.
        View view = FrameLayout.inflate(getContext(), R.layout.layout_wallpaper_item, this);
        previewImage = view.findViewById(R.id.adapter_wallpaper_item_content_iv1);
        markLabel = view.findViewById(R.id.adapter_wallpaper_item_mark_iv1);
        previewLayer = view.findViewById(R.id.layout_wallpapoer_item_yulan);
        selectTag = view.findViewById(R.id.wallpaper_select_tag_im);
        try {
            GonMeasurable measurable = (GonMeasurable) view;
            // Gives the item wrap-content params when it has none yet, before it is sized.
            if (getLayoutParams() == null) {
                setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            measurable.setGonSize(492, 342);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setOnFocusChangeListener(this);
        setOnTouchListener(touchHandler);
        // Keys reach onKey through ClickDebounceListener, which wraps this view.
        setOnKeyListener(new ClickDebounceListener(this));
        setBackground(ContextCompat.getDrawable((getContext()), R.drawable.bg_nor));
    }

    public FitWallpaperItemView setClickListener(Consumer<View> clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public FitWallpaperItemView setMenuListener(Consumer<View> menuListener) {
        this.menuListener = menuListener;
        return this;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The background swaps on every focus change, even before a bean is bound.
        setBackground(hasFocus ? ContextCompat.getDrawable((getContext()), R.drawable.bg_foc)
                : ContextCompat.getDrawable((getContext()), R.drawable.bg_nor));
        try {
            // Before bind has run the tag is null, so this throws and is only printed. Local
            // images are swapped only when the matching resource id is above zero; Glide-loaded
            // images stay as they are.
            WallpaperBean bean = (WallpaperBean) getTag();
            if (hasFocus) {
                if (bean.localFoucsId > 0) {
                    previewImage.setImageDrawable(ContextCompat.getDrawable((getContext()), bean.localFoucsId));
                }
            } else {
                if (bean.localId > 0) {
                    previewImage.setImageDrawable(ContextCompat.getDrawable((getContext()), bean.localId));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!tagVisible) {
            return;
        }
        if (hasFocus) {
            if (getTag() != null && getTag() instanceof WallpaperBean) {
                WallpaperBean wallpaperBean = (WallpaperBean) getTag();
                // The preview layer shows only on focus, and only for a bean whose tag is neither
                // empty nor "function". A bean tagged "image_usb" by the USB presenter shows it.
                if (TextUtils.equals(wallpaperBean.tag, "function")) {
                    previewLayer.setVisibility(View.GONE);
                } else if (TextUtils.isEmpty(wallpaperBean.tag)) {
                    previewLayer.setVisibility(View.GONE);
                } else {
                    previewLayer.setVisibility(View.VISIBLE);
                }
            } else {
                previewLayer.setVisibility(View.GONE);
            }
        } else {
            previewLayer.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The optional key handler gets the first chance at the key.
        if (keyHandler != null) {
            if (keyHandler.onKey(v, keyCode, event)) {
                return true;
            }
        }
        // Only key-down events act. Menu calls the listener but returns false, so the event is not
        // consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                // 自己公布点击事件
                onClick(v);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_MENU) {
                if (menuListener != null) {
                    menuListener.accept(v);
                }
            }
        }
        return false;
    }

    public void setTagVisible(boolean tagVisible) {
        this.tagVisible = tagVisible;
    }

    /**
     * null hides the tag and -1 shows the check-box drawable; any other value is shown as text, so
     * 2 displays "2".
     */
    public void setSelectTag(Integer index) {
        if (index != null) {
            selectTag.setVisibility(View.VISIBLE);
            if (index == -1) {
                selectTag.setBackgroundResource(R.drawable.icon_heck_box_foc);
            } else {
                selectTag.setText(String.valueOf(index));
            }
        } else {
            selectTag.setVisibility(View.GONE);
        }
    }

    public void bind(int index, WallpaperBean bean) {
        // The bean stored as the tag is what onFocusChange reads later.
        setTag(bean);
        // The position modulo 3 picks the placeholder and error color; index 7 gives 1, which is
        // _26FFFFFF.
        int lineIndex = index % 3;
        // A local drawable id above zero is used directly. Otherwise Glide loads thumbLargeUrl,
        // falling back to downloadUrl, and maps the literal "R.drawable.bg_launcher_default" to
        // that resource.
        if (bean.localId > 0) {
            previewImage.setImageDrawable(ContextCompat.getDrawable((getContext()), bean.localId));
        } else {
            RequestBuilder<Drawable> requestBuilder = Glide.with(previewImage)
                    .load(TextUtils.isEmpty(bean.thumbLargeUrl) ?
                            TextUtils.equals(bean.downloadUrl, "R.drawable.bg_launcher_default") ? R.drawable.bg_launcher_default : bean.downloadUrl : bean.thumbLargeUrl);

            // The image is decoded at a scaled 492 by 302, center-cropped, and given corners with
            // a scaled radius of 10.
            requestBuilder
                    .apply(
                            new RequestOptions()
                                    .placeholder(lineIndex == 0 ? R.color._33FFFFFF : lineIndex == 1 ? R.color._26FFFFFF : R.color._1AFFFFFF)
                                    .error(lineIndex == 0 ? R.color._33FFFFFF : lineIndex == 1 ? R.color._26FFFFFF : R.color._1AFFFFFF)
                                    .override(ScreenAdapter.getInstance().scale(492), ScreenAdapter.getInstance().scale(302))
                                    .transform(
                                            new CenterCrop(),
                                            new RoundedCorners(ScreenAdapter.getInstance().scale(10)))
                    )
                    .into(previewImage);
        }
        // A null or empty subscript hides the label.
        if(TextUtils.isEmpty(bean.localSubscriptText)){
            markLabel.setVisibility(View.GONE);
        }else {
            markLabel.setVisibility(View.VISIBLE);
            markLabel.setText(bean.localSubscriptText);
        }

    }
}
