/*
 * Builds one focusable settings row for remote-key and touch navigation. An XML mode value, read
 * once at construction, picks the trailing content: a right text with an arrow, an option text
 * flanked by two arrows, a switch, or nothing. Behaviour arrives later through bind(ItemConfig).
 * onKey, the touch listener and onClick turn presses into config callbacks, cycle through the
 * option list or toggle the switch. The shown option's list position is kept as the tag of
 * optionTextView, which onClick, onKey and setOptionText all share. Focus changes (real or
 * touch-driven) go through onFocusChange, which restyles the children and reports to the config.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.view;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.gonzalez.layout.GonLinearLayout;
import com.dalsaria.gonzalez.layout.GonRelativeLayout;
import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.leradlauncher.rom.fileupload.ClickDebounceListener;
import com.dalsaria.leradlauncher.rom.fileupload.TouchGestureListener;
import com.dalsaria.xfunc.function.Consumer;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class FitSettingItemFrameView extends GonRelativeLayout implements View.OnFocusChangeListener, View.OnKeyListener {
  private GonImageView iconView;
  private TextView titleView;
  private TextView rightTextView;
  private SwitchView switchView;

  private TextView optionTextView;


  private GonLinearLayout contentLayout;

  private TextView explainView;
  private GonImageView backgroundView;
  private GonImageView arrowRightView, arrowLeftView, optionArrowRight;

  private int marginNormal;
  private int marginFocused;
  private int backgroundResId;
  private int iconResId;
  private int focusIconResId;
  private int height, width;
  private int mode;
  private String rightText;
  private String explainText;
  private String titleText;
  private boolean showExplain;
  private boolean showRight;
  /**
   * Set when a touch action has already dropped the focus look, so later up or cancel style
   * actions call onFocusChange(false) only once. Action 10 clears it and restores the look.
   */
  private boolean touchHandled = false;
  private TouchGestureListener touchHelper;
  /**
   * Stays null until bind() runs; every callback site checks it, so input before binding changes
   * only the view itself.
   */
  private ItemConfig config;

  public FitSettingItemFrameView(Context context, AttributeSet attrs) {
    super(context, attrs);
    AnimatorSet animator = new AnimatorSet();
    setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    initView(context, attrs);
  }

  /**
   * Focused rows drop the 30-unit side padding of the background and move the icon and content
   * from marginNormal to marginFocused (defaults 84 to 54). Selected state on the children lets
   * their selector drawables and colours switch.
   */
  private void applyFocus(boolean focus) {

    backgroundView.setGonPaddingLeft(focus ? 0 : 30);
    backgroundView.setGonPaddingRight(focus ? 0 : 30);

    iconView.setGonMarginLeft(focus ? marginFocused : marginNormal);
    if (contentLayout != null)
      contentLayout.setGonMarginRight(focus ? marginFocused : marginNormal);

    if (iconView != null) setIconBackground(focus ? focusIconResId : iconResId, iconView);

    if (titleView != null) titleView.setSelected(focus);
    if (optionTextView != null) optionTextView.setSelected(focus);
    if (rightTextView != null) rightTextView.setSelected(focus);
    if (explainView != null) explainView.setSelected(focus);
    if (arrowRightView != null) arrowRightView.setSelected(focus);
    if (arrowLeftView != null) arrowLeftView.setSelected(focus);
    if (optionArrowRight != null) optionArrowRight.setSelected(focus);
  }

  private void initView(Context context, AttributeSet attrs) {
    View rootView = LayoutInflater.from(context).inflate(R.layout.layout_fit_setting_item_frame, this, true);
    iconView = (GonImageView) findViewById(R.id.layout_fit_settiing_item_general_iv);
    titleView = (TextView) findViewById(R.id.layout_fit_settiing_item_title_tv);
    explainView = (TextView) findViewById(R.id.layout_fit_settiing_item_explain_tv);
    backgroundView = (GonImageView) findViewById(R.id.layout_fit_settiing_item_general_bg_iv);
    TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, com.ralrerix.launcher.home.R.styleable.g, 0, 0);

    // Margins are taken as raw ints and handed to the Gon margin setters unchanged; only width and
    // height below go through ScreenAdapter.
    marginNormal = typedArray.getInt(8, 84);
    marginFocused = typedArray.getInt(9, 54);

    backgroundResId = typedArray.getResourceId(0, R.drawable.selector_set_item_background_color);
    iconResId = typedArray.getResourceId(7, 0);
    focusIconResId = typedArray.getResourceId(6, 0);
    rightText = typedArray.getString(1);
    explainText = typedArray.getString(4);
    titleText = typedArray.getString(10);
    showExplain = typedArray.getBoolean(5, true);
    showRight = typedArray.getBoolean(2, true);
    // With the defaults, the row asks for a scaled 96 high by 1260 wide, whatever the screen scale
    // maps those to.
    height = ScreenAdapter.getInstance().scaleY(typedArray.getInt(3, 96));
    width = ScreenAdapter.getInstance().scaleX(typedArray.getInt(12, 1260));
    // The default of 3 means no trailing content; mode 2 and any other unlisted value get the
    // switch layout.
    mode = typedArray.getInt(11, 3);//0=点击，1=选择，2=开关
    typedArray.recycle();
    ViewStub stub = (ViewStub) rootView.findViewById(R.id.layout_fit_setting_item_frame_stub);
    if (mode == 0) {
      stub.setLayoutResource(R.layout.layout_fit_setting_item_frame_text_one);
    } else if (mode == 1) {
      stub.setLayoutResource(R.layout.layout_fit_setting_item_frame_text_two);
    } else if (mode == 3) {
      // Without a stub, contentLayout, rightTextView, optionTextView and switchView all stay null,
      // so the setters below return early or skip their work.
      stub = null;
    } else {
      stub.setLayoutResource(R.layout.layout_fit_setting_item_frame_button);
    }
    if (stub != null) {
      contentLayout = (GonLinearLayout) stub.inflate();
      if (mode == 0) {
        rightTextView = (TextView) contentLayout.findViewById(R.id.layout_fit_settiing_item_switch_tv);
        arrowRightView = (GonImageView) contentLayout.findViewById(R.id.layout_fit_setting_item_tv_right_arrow);
      } else if (mode == 1) {//选择
        optionTextView = (TextView) contentLayout.findViewById(R.id.layout_fit_settiing_item_switch2_tv);
        arrowLeftView = (GonImageView) contentLayout.findViewById(R.id.layout_fit_setting_item_arrow_left);
        optionArrowRight = (GonImageView) contentLayout.findViewById(R.id.layout_fit_setting_item_arrow_right);
      } else {
        switchView = (SwitchView) contentLayout.findViewById(R.id.layout_fit_setting_item_switch);
        // Tapping the switch itself flips its state, the same toggle that onClick and onKey
        // perform in the switch mode.
        switchView.setOnClickListener(new OnClickListener() {
          @Override
          public void onClick(View v) {
            switchView.setChecked(!switchView.isChecked());
          }
        });
      }
    }

    // Runs before bind(), so config is still null. setOptionText(null) therefore calls no
    // selectListener and, in option mode, hides the option text and both arrows.
    setIconBackground(iconResId, iconView);
    setSwitchVisible(showRight);
    setExplainVisible(showExplain);
    setTitle(titleText);
    setExplain(explainText);
    // Runs after setSwitchVisible, so an empty right text leaves rightTextView invisible even when
    // showRight is true.
    setRightText(rightText);
    setOptionText(null);
    backgroundView.setImageDrawable(ContextCompat.getDrawable(getContext(), backgroundResId));

    setOnFocusChangeListener(this);
    setOnKeyListener(new ClickDebounceListener(this));
    setOnTouchListener(touchHelper = new TouchGestureListener(new TouchGestureListener.TouchActionListener() {
      @Override
      public void onTouchAction(View view, int action) {
        // 0 clicks the item; 1, 7 and 9 drop the focus look; 10 restores it
        switch (action) {
          case 1:
          case 7:
          case 9: {
            if (!touchHandled) {
              touchHandled = true;
              onFocusChange(view, false);

            }
          }
          break;
          case 10:
            touchHandled = false;
            onFocusChange(view, true);
            break;
          // A tap runs onClick, which in option mode only steps forward; the left and right keys
          // in onKey can step both ways. The tap then drops the focus look once, like actions 1, 7
          // and 9.
          case 0: {
            onClick(view);
            if (!touchHandled) {
              touchHandled = true;
              onFocusChange(view, false);
            }
          }
          break;
        }
      }
    }));

    if (switchView != null) {
      // Switch changes are forwarded only when a bound config has a switchListener; earlier
      // changes are not replayed after bind().
      switchView.setOnCheckedChangeListener(new SwitchView.OnCheckedChangeListener() {
        @Override
        public void onUnchecked(SwitchView v) {
          if (config != null && config.switchListener != null) config.switchListener.accept(false);
        }

        @Override
        public void onChecked(SwitchView v) {
          if (config != null && config.switchListener != null) config.switchListener.accept(true);
        }
      });
    }

    // Starts with the unfocused margin; applyFocus swaps in marginFocused on focus.
    iconView.setGonMarginLeft(marginNormal);

    if (contentLayout != null) {
      contentLayout.setGonMarginRight(marginNormal);
    }

    // Gives a row built without layout params its scaled size at once. Params the parent assigns
    // after construction are handled by the posted runnable below.
    try {
      ViewGroup.LayoutParams params = getLayoutParams();
      if (params == null)
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Runs once the view is attached. It forces the scaled width and height onto whatever params
    // the parent gave, replacing any XML size, and makes the four base views visible.
    post(new Runnable() {
      @Override
      public void run() {
        final ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
          params.width = width;
          params.height = height;
          setLayoutParams(params);
          backgroundView.setVisibility(View.VISIBLE);
          iconView.setVisibility(View.VISIBLE);
          titleView.setVisibility(View.VISIBLE);
          explainView.setVisibility(View.VISIBLE);
        }
      }
    });

    if (isInEditMode()) {
      setGonHeight(80);
    }
  }

  private void setIconBackground(int iconId, GonImageView iconView) {
    // Icon id 0 hides the icon. A non-zero id shows it again.
    if (iconId == 0) {
      iconView.setVisibility(View.GONE);
    } else {
      iconView.setBackground(ContextCompat.getDrawable(getContext(), iconId));
      iconView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Example for option mode: with items [A, B, C] and tag 2, the index becomes 3, which is at
   * least the size 3, so it wraps to 0 and shows A. A tag of -1 (text not in the list) leads to
   * the first item.
   */
  private void onClick(View view) {
    if (mode == 0) {
      if (config != null && config.clickListener != null) config.clickListener.accept(view);
    } else if (mode == 2) {
      switchView.setChecked(!switchView.isChecked());
    } else if (mode == 1) {
      if (config != null && config.items != null) {
        int index = 0;
        final Object tag = optionTextView.getTag();
        if (tag != null) {
          index = (int) tag;
        }
        index++;
        if (index >= config.items.size()) index = 0;
        setOptionText(config.items.get(index));
      }
    } else if (mode == 3) {
      if (config != null && config.clickListener != null) config.clickListener.accept(view);
    }
  }

  /**
   * The config is stored first, so the setOptionText call below sees its items and selectListener.
   * With a bindListener, the row hands over a callback; whenever the caller invokes it, switchOn
   * is stored and the switch is set. A null label hides the right text.
   */
  public void bind(ItemConfig item) {
    config = item;
    if (item.bindListener != null) {
      item.bindListener.accept(new Consumer<Boolean>() {
        @Override
        public void accept(Boolean result) {
          item.switchOn = result;
          setSwitchChecked(result);
        }
      });
    } else {
      setSwitchChecked(item.switchOn);
    }
    if (item.items != null && item.items.size() > 0) {
      // Shows the entry at config.index; an index outside the list throws.
      setOptionText(item.items.get(config.index));
    }
    setRightText(item.label);
  }

  /**
   * Disabling also takes focusability from the switch and the content layout and dims the row to
   * half opacity; enabling restores full opacity.
   */
  public void setItemEnabled(boolean enable) {
    setFocusable(enable);
    setEnabled(enable);
    if (switchView != null) {
      switchView.setFocusable(enable);
      switchView.setEnabled(enable);
    }
    if (contentLayout != null) {
      contentLayout.setFocusable(enable);
      contentLayout.setEnabled(enable);
    }
    if (enable) {
      setAlpha(1f);
    } else {
      setAlpha(0.5f);
    }
  }

  /**
   * Despite the name, this controls the right text and its arrow, so it only has an effect in the
   * click mode. INVISIBLE keeps their space in the layout.
   */
  public FitSettingItemFrameView setSwitchVisible(boolean visible) {
    if (rightTextView == null) return this;
    if (arrowRightView != null)
      arrowRightView.setVisibility(visible ? VISIBLE : INVISIBLE);
    this.showRight = visible;
    rightTextView.setVisibility(visible ? VISIBLE : INVISIBLE);
    return this;
  }

  public FitSettingItemFrameView setExplainVisible(boolean visible) {
    if (explainView == null) return this;
    this.showExplain = visible;
    explainView.setVisibility(visible ? VISIBLE : INVISIBLE);
    return this;
  }

  public FitSettingItemFrameView setRightText(String rightText) {
    if (rightTextView == null) return this;
    this.rightText = rightText;
    rightTextView.setText(rightText);
    if (TextUtils.isEmpty(rightText)) {
      rightTextView.setVisibility(INVISIBLE);
    } else {
      rightTextView.setVisibility(VISIBLE);
    }
    return this;
  }

  public FitSettingItemFrameView setExplain(String explainText) {
    this.explainText = explainText;
    explainView.setText(explainText);
    return this;
  }

  public FitSettingItemFrameView setTitle(String titleText) {
    this.titleText = titleText;
    titleView.setText(titleText);
    return this;
  }

  /**
   * The selectListener is told before the view checks, so it fires in every mode once bound, even
   * with null or empty text.
   */
  public FitSettingItemFrameView setOptionText(String optionText) {
    if (config != null && config.selectListener != null) config.selectListener.accept(optionText);

    if (optionTextView == null) return this;
    optionTextView.setText(optionText);
    // Null or empty text removes the option text and both arrows from the layout (GONE), unlike
    // the right text, which only turns invisible.
    if (TextUtils.isEmpty(optionText)) {
      optionTextView.setVisibility(View.GONE);
      arrowLeftView.setVisibility(View.GONE);
      optionArrowRight.setVisibility(View.GONE);
    } else {

      // The tag is the list position of the text, or -1 if the text is not in items. Without
      // items the tag is left as it was.
      if (config != null && config.items != null) {
        final int indexOf = config.items.indexOf(optionText);
        optionTextView.setTag(indexOf);
      }

      optionTextView.setVisibility(View.VISIBLE);
      // Arrows appear only when there is more than one item to cycle through.
      if (config != null && config.items != null && config.items.size() > 1) {
        arrowLeftView.setVisibility(View.VISIBLE);
        optionArrowRight.setVisibility(View.VISIBLE);
      } else {
        arrowLeftView.setVisibility(View.GONE);
        optionArrowRight.setVisibility(View.GONE);
      }
    }
    return this;
  }

  /**
   * Besides setting the switch, the checked value also enables and makes focusable the content
   * layout in any mode that has one.
   */
  public FitSettingItemFrameView setSwitchChecked(boolean checked) {
    if (switchView != null) {
      switchView.setState(checked);
    }
    if (contentLayout != null) {
      contentLayout.setEnabled(checked);
      contentLayout.setFocusable(checked);
    }

    return this;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    applyFocus(hasFocus);
    backgroundView.setSelected(hasFocus);

    if (config != null && config.focusListener != null) config.focusListener.accept(hasFocus);
  }


  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    final int action = event.getAction();


    // Only key-down events are acted on. The method returns true only when it consumed the key,
    // letting the system handle the rest.
    if (action == KeyEvent.ACTION_DOWN) {
      if (mode == 1) {//选择
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
          if (config != null && config.items != null) {
            int index = 0;
            final Object tag = optionTextView.getTag();
            if (tag != null) {
              index = (int) tag;
            }
            // Example: with items [A, B, C] and A shown, the tag is 0; it becomes -1, which wraps
            // to size - 1 = 2, so C is shown. A tag of -1 also wraps to the last item.
            index--;
            if (index < 0) index = config.items.size() - 1;
            setOptionText(config.items.get(index));
            return true;
          }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
          // Without a config or items, control falls through to return false, so the key can still
          // move focus.
          if (config != null && config.items != null) {
            int index = 0;
            final Object tag = optionTextView.getTag();
            if (tag != null) {
              index = (int) tag;
            }
            index++;
            if (index >= config.items.size()) index = 0;
            setOptionText(config.items.get(index));
            return true;
          }
        }
      } else if (mode == 2) {//开关
        if (KeyEvent.KEYCODE_ENTER == keyCode || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
          // The switch is toggled, but false is still returned, so the key event continues to
          // other handlers.
          switchView.setChecked(!switchView.isChecked());
        }
      } else if (mode == 0) {//点击事件
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
          if (config != null && config.clickListener != null) {
            config.clickListener.accept(v);
            return true;
          }
        }
      }else if (mode == 3) {//点击事件
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
          if (config != null && config.clickListener != null) {
            config.clickListener.accept(v);
            return true;
          }
        }
      }
    }

    return false;
  }


  /**
   * Holds a row's label, callbacks and option list. Only four fields have setters here; the
   * enclosing view reads every field directly.
   */
  public static class ItemConfig {
    private String label;
    private Consumer<View> clickListener;
    private Consumer<Boolean> switchListener;
    /**
     * Receives a Consumer<Boolean>, which the caller invokes to push the current switch state into
     * the row.
     */
    private Consumer<Consumer<Boolean>> bindListener;
    private Consumer<Boolean> focusListener;
    private Consumer<String> selectListener;
    private List<String> items;
    private int index;
    private boolean switchOn;

    public ItemConfig setClickListener(Consumer<View> clickListener) {
      this.clickListener = clickListener;
      return this;
    }

    public ItemConfig setSwitchListener(Consumer<Boolean> switchListener) {
      this.switchListener = switchListener;
      return this;
    }

    public ItemConfig setLabel(String label) {
      this.label = label;
      return this;
    }

    public ItemConfig setBindListener(Consumer<Consumer<Boolean>> listener) {
      this.bindListener = listener;
      return this;
    }
  }

  public static class WrapperView {
    public com.dalsaria.gonzalez.base.GonMeasurable view;

    @androidx.annotation.Keep
    public void setBgMLeft(int left) {
      view.setGonMarginLeft(left);
    }

    @androidx.annotation.Keep
    public void setBgMRight(int right) {
      view.setGonMarginRight(right);
    }

    @androidx.annotation.Keep
    public void setBgPLeft(int left) {
      view.setGonPaddingLeft(left);
    }

    @androidx.annotation.Keep
    public void setBgPRight(int right) {
      view.setGonPaddingRight(right);
    }
  }
}
