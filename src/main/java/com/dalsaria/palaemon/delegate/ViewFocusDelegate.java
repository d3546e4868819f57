/*
 * Gives a single view D-pad navigation to explicitly chosen neighbours, plus storage for its focus
 * style. The constructor installs a key listener and a focus-change listener, and it finds the
 * hosting Activity's decor view. On each key down, presses arriving within keyInterval of the last
 * accepted one are swallowed. A KeyListener may claim the key first; otherwise the matching
 * moveFocus method tries a target looked up by id in the decor view, then a directly set view.
 * Every target is made focusable and its blocking ancestors are opened before focus is requested
 * with the direction and a navigation sound plays.
 */
package com.dalsaria.palaemon.delegate;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.palaemon.R;
import com.dalsaria.palaemon.model.FocusBgRes;
import com.dalsaria.palaemon.listener.FocusListener;
import com.dalsaria.palaemon.listener.FocusStyleProvider;
import com.dalsaria.palaemon.listener.KeyListener;

public class ViewFocusDelegate implements FocusStyleProvider {
  private View view;
  private View decorView;
  /**
   * Throttle window in milliseconds. At the default 0, no gap is ever below it, so every key down
   * passes.
   */
  private int keyInterval;
  /**
   * -1 marks a direction id as unset; loadAttributes or the setters replace it.
   */
  private int leftId = -1;
  private int upId = -1;
  private int rightId = -1;
  private int downId = -1;
  /**
   * Updated only when a key passes the throttle, so swallowed presses do not extend the window.
   */
  private long lastKeyTime;
  private View downFocusView;
  private View leftFocusView;
  private View rightFocusView;
  private View upFocusView;
  private FocusListener focusListener;
  private KeyListener keyListener;
  private FocusBgRes focusBgRes;
  /**
   * Default 1 is returned by getOnFocusRatio until an attribute or setter changes it.
   */
  private float focusRatio = 1;

  public ViewFocusDelegate(final View view) {
    this.view = view;
    view.setOnKeyListener(new View.OnKeyListener() {
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
          long time = System.currentTimeMillis();
          // With keyInterval 300 and an accepted press at 1000, a press at 1200 is consumed and
          // dropped. A press at 1350 then passes, because lastKeyTime stayed at 1000.
          if (time - lastKeyTime < keyInterval) {
            return true;
          } else {
            lastKeyTime = time;
            switch (event.getKeyCode()) {
              case KeyEvent.KEYCODE_DPAD_UP:
                // The key listener gets first refusal; only if it returns false is focus moved,
                // and the move's result decides whether the key is consumed.
                return ((keyListener != null && keyListener.onPalaemonKeyListener(v, KeyEvent.KEYCODE_DPAD_UP, event)) || moveFocusUp());
              case KeyEvent.KEYCODE_DPAD_DOWN:
                return ((keyListener != null && keyListener.onPalaemonKeyListener(v, KeyEvent.KEYCODE_DPAD_DOWN, event)) || moveFocusDown());
              case KeyEvent.KEYCODE_DPAD_LEFT:
                return ((keyListener != null && keyListener.onPalaemonKeyListener(v, KeyEvent.KEYCODE_DPAD_LEFT, event)) || moveFocusLeft());
              case KeyEvent.KEYCODE_DPAD_RIGHT:
                return ((keyListener != null && keyListener.onPalaemonKeyListener(v, KeyEvent.KEYCODE_DPAD_RIGHT, event)) || moveFocusRight());
              default:
                // Other keys reach only the key listener; without one, they fall out of the switch
                // and return false.
                if (keyListener != null) {
                  return keyListener.onPalaemonKeyListener(v, event.getKeyCode(), event);
                }
            }
          }
        }
        // Key-up events and unhandled keys are left for the framework's own handling.
        return false;
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      public void onFocusChange(View v, boolean hasFocus) {
        if (focusListener != null) {
          focusListener.onPalaemonFocusListener(v, hasFocus);
        }
      }
    });

    Activity activity = findActivity(view);
    if (activity instanceof Activity) {
      // If the context chain holds no Activity, decorView stays null, and only the directly set
      // views can be used as targets.
      decorView = activity.getWindow().getDecorView();
    }
  }

  private Activity findActivity(View view) {
    Context context = view.getContext();
    // Unwraps ContextWrapper layers through getBaseContext until an Activity appears; reaching a
    // context that is not a wrapper ends the search with null.
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

  private void fixDescendantFocusability(View child) {
    // Walks from the given view up through every ancestor that is a View, including the view
    // itself. Any group that blocks descendants is switched to FOCUS_AFTER_DESCENDANTS, and the
    // change is kept after focus leaves.
    View currentView = child;
    // 当前view引用，初始为传入的view
    while (currentView != null) {
      if (currentView instanceof ViewGroup) {
        ViewGroup viewGroup = (ViewGroup) currentView;
        // 如果父容器的焦点状态为FOCUS_BLOCK_DESCENDANTS
        if (viewGroup.getDescendantFocusability() == ViewGroup.FOCUS_BLOCK_DESCENDANTS) {
          // 改为FOCUS_AFTER_DESCENDANTS，使子view可以获取焦点
          viewGroup.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }
      }
      // 当前view的父view不为空时重复上述循环，为空时结束循环
      if (currentView.getParent() != null && currentView.getParent() instanceof View) {
        currentView = (View) currentView.getParent();
      } else {
        break;
      }
    }
  }

  public boolean moveFocusLeft() {
    if (decorView != null) {
      recordFocusMove("left", leftFocusView, leftId, decorView.findViewById(leftId));
    }
    // 如果当前view为空，或decorView为空，或leftId未设置，或者leftId未找到对应的控件，则改用leftFocusView
    if (view != null && decorView != null && leftId != -1 && decorView.findViewById(leftId) != null) {
      // An id found in the decor view wins over leftFocusView. Making the target focusable and
      // opening its ancestors first lets requestFocus succeed for a view that was neither.
      View target = decorView.findViewById(leftId);
      target.setFocusable(true);
      fixDescendantFocusability(target);
      // 请求焦点后播放提示音效
      target.requestFocus(View.FOCUS_LEFT);
      target.playSoundEffect(SoundEffectConstants.NAVIGATION_LEFT);
      return true;
    }
    // Fallback when the id is unset, the decor view is missing, or the id names no view in the
    // window.
    if (view != null && leftFocusView != null) {
      leftFocusView.setFocusable(true);
      fixDescendantFocusability(leftFocusView);
      // 请求焦点后播放提示音效
      leftFocusView.requestFocus(View.FOCUS_LEFT);
      leftFocusView.playSoundEffect(SoundEffectConstants.NAVIGATION_LEFT);
      return true;
    }
    // 没有可移动的目标
    return false;
  }

  public boolean moveFocusRight() {
    if (decorView != null) {
      recordFocusMove("right", leftFocusView, leftId, decorView.findViewById(leftId));
    }
    // 如果当前view为空，或decorView为空，或rightId未设置，或者rightId未找到对应的控件，则改用rightFocusView
    if (view != null && decorView != null && rightId != -1 && decorView.findViewById(rightId) != null) {
      View target = decorView.findViewById(rightId);
      target.setFocusable(true);
      fixDescendantFocusability(target);
      // 请求焦点后播放提示音效
      target.requestFocus(View.FOCUS_RIGHT);
      target.playSoundEffect(SoundEffectConstants.NAVIGATION_RIGHT);
      return true;
    }
    if (view != null && rightFocusView != null) {
      rightFocusView.setFocusable(true);
      fixDescendantFocusability(rightFocusView);
      // 请求焦点后播放提示音效
      rightFocusView.requestFocus(View.FOCUS_RIGHT);
      rightFocusView.playSoundEffect(SoundEffectConstants.NAVIGATION_RIGHT);
      return true;
    }
    // 没有可移动的目标
    return false;
  }

  public boolean moveFocusUp() {
    if (decorView != null) {
      recordFocusMove("up", leftFocusView, leftId, decorView.findViewById(leftId));
    }
    // 如果当前view为空，或decorView为空，或upId未设置，或者upId未找到对应的控件，则改用upFocusView
    if (view != null && decorView != null && upId != -1 && decorView.findViewById(upId) != null) {
      View target = decorView.findViewById(upId);
      target.setFocusable(true);
      fixDescendantFocusability(target);
      // 请求焦点后播放提示音效
      target.requestFocus(View.FOCUS_UP);
      target.playSoundEffect(SoundEffectConstants.NAVIGATION_UP);
      return true;
    }
    if (view != null && upFocusView != null) {
      upFocusView.setFocusable(true);
      fixDescendantFocusability(upFocusView);
      // 请求焦点后播放提示音效
      upFocusView.requestFocus(View.FOCUS_UP);
      upFocusView.playSoundEffect(SoundEffectConstants.NAVIGATION_UP);
      return true;
    }
    // 没有可移动的目标
    return false;
  }

  public boolean moveFocusDown() {
    if (decorView != null) {
      recordFocusMove("down", leftFocusView, leftId, decorView.findViewById(leftId));
    }
    // 如果当前view为空，或decorView为空，或downId为0，或者downId未找到对应的控件，则改用downFocusView
    if (view != null && decorView != null && downId != 0 && decorView.findViewById(downId) != null) {
      View target = decorView.findViewById(downId);
      target.setFocusable(true);
      fixDescendantFocusability(target);
      // 请求焦点后播放提示音效
      target.requestFocus(View.FOCUS_DOWN);
      target.playSoundEffect(SoundEffectConstants.NAVIGATION_DOWN);
      return true;
    }
    if (view != null && downFocusView != null) {
      downFocusView.setFocusable(true);
      fixDescendantFocusability(downFocusView);
      // 请求焦点后播放提示音效
      downFocusView.requestFocus(View.FOCUS_DOWN);
      downFocusView.playSoundEffect(SoundEffectConstants.NAVIGATION_DOWN);
      return true;
    }
    // 没有可移动的目标
    return false;
  }

  /**
   * 焦点移动记录，当前为空实现
   *
   * @param direction 移动方向
   * @param focus     指定的焦点控件
   * @param targetId  指定的目标id
   * @param target    decorView中按targetId找到的控件
   */
  private void recordFocusMove(final String direction, final View focus, final int targetId, final View target) {
  }

  /**
   * Ids are resolved through the decor view only at key time, so a target may be added to the
   * layout after this call.
   */
  public void setDownId(int downId) {
    if (view != null) {
      this.downId = downId;
    }
  }

  public void setDownFocusView(View downFocusView) {
    if (view != null) {
      this.downFocusView = downFocusView;
    }
  }

  public void setLeftId(int leftId) {
    if (view != null) {
      this.leftId = leftId;
    }
  }

  public void setLeftFocusView(View leftFocusView) {
    if (view != null) {
      this.leftFocusView = leftFocusView;
    }
  }

  public void setRightId(int targetId) {
    if (view != null) {
      this.rightId = targetId;
    }
  }

  public void setRightFocusView(View rightFocusView) {
    if (view != null) {
      this.rightFocusView = rightFocusView;
    }
  }

  public void setUpId(int targetId) {
    if (view != null) {
      this.upId = targetId;
    }
  }

  public void setUpFocusView(View upFocusView) {
    if (view != null) {
      this.upFocusView = upFocusView;
    }
  }

  public void requestViewFocus() {
    // Opens blocking ancestors and makes the view focusable before asking for focus, so the
    // request is not refused by its containers.
    if (view != null) {
      fixDescendantFocusability(view);
      view.setFocusable(true);
      view.requestFocus();
    }
  }

  /**
   * Takes effect on the next key down; a negative or zero value disables throttling.
   */
  public void setKeyInterval(int keyInterval) {
    this.keyInterval = keyInterval;
  }

  public void loadAttributes(Context context, AttributeSet attributeSet) {
    // Current field values serve as defaults, so an attribute missing from the XML leaves the
    // earlier id or ratio in place.
    TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.PalaemonView);
    try {
      leftId = array.getResourceId(R.styleable.PalaemonView_pal_focus_left_id, leftId);
      rightId = array.getResourceId(R.styleable.PalaemonView_pal_focus_right_id, rightId);
      upId = array.getResourceId(R.styleable.PalaemonView_pal_focus_up_id, upId);
      downId = array.getResourceId(R.styleable.PalaemonView_pal_focus_down_id, downId);
      focusRatio = array.getFloat(R.styleable.PalaemonView_pal_focus_ratio, focusRatio);
      // Read after pal_focus_ratio, so pal_focus_dimen_ratio wins when both are set.
      focusRatio = array.getFloat(R.styleable.PalaemonView_pal_focus_dimen_ratio, focusRatio);
    } finally {
      // The TypedArray is returned to the framework even if a read throws.
      array.recycle();
    }
  }

  /**
   * This getter and getOnFocusRatio are the style values this delegate provides; focusBgRes stays
   * null until set.
   */
  public FocusBgRes getOnFocusBgRes() {
    return focusBgRes;
  }

  public void setFocusBgRes(FocusBgRes focusBgRes) {
    this.focusBgRes = focusBgRes;
  }

  public float getOnFocusRatio() {
    return focusRatio;
  }

  public void setFocusRatio(float focusRatio) {
    this.focusRatio = focusRatio;
  }

  /**
   * Called on every focus gain and loss of the view; null turns the callback off.
   */
  public void setFocusListener(FocusListener focusListener) {
    this.focusListener = focusListener;
  }

  /**
   * Sees each key down that passes the throttle, before any focus move; returning true stops the
   * move.
   */
  public void setKeyListener(KeyListener keyListener) {
    this.keyListener = keyListener;
  }
}
