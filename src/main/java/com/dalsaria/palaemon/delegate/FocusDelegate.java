/*
 * Adds D-pad focus navigation and a focus style to a ViewGroup. The constructor puts a key
 * listener on the root view. On each key-down it first offers the key to an optional KeyListener.
 * For the four D-pad keys it then falls back to focusUp, focusDown, focusLeft or focusRight. Each
 * move first looks for a target by id in the window's decor view, then uses a directly set
 * neighbour view. Before requesting focus, it makes the target focusable and lifts any ancestor
 * block on descendant focus. The focus background and ratio are only stored here and returned by
 * the FocusStyleProvider getters.
 */
package com.dalsaria.palaemon.delegate;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.palaemon.R;
import com.dalsaria.palaemon.model.FocusBgRes;
import com.dalsaria.palaemon.listener.FocusListener;
import com.dalsaria.palaemon.listener.FocusStyleProvider;
import com.dalsaria.palaemon.listener.KeyListener;

public class FocusDelegate implements FocusStyleProvider {

    // view
    private ViewGroup rootView;
    /**
     * Fallback neighbours, one per direction, used only when the matching id is -1 or is not found
     * in the decor view.
     */
    private View leftView;
    private View upView;
    private View rightView;
    private View downView;
    /**
     * Root of the host Activity's window, so an id target can sit outside rootView. Stays null
     * when no Activity is found, which leaves only the view fallback for moves.
     */
    private View decorView;


    // id 优先级 > 默认最接近view

    //left
    private int leftId = -1;
    // up
    private int upId = -1;
    // right
    private int rightId = -1;
    // down
    private int downId = -1;


    private FocusBgRes focusBgRes;
    /**
     * Defaults to 1.0f and can be replaced by loadAttributes or setFocusRatio.
     */
    private float focusRatio = 1.0f;


    private FocusListener focusListener;
    private KeyListener keyListener;


    /**
     * The listeners read keyListener and focusListener when events arrive, so those can be set
     * after construction.
     */
    public FocusDelegate(ViewGroup view) {
        rootView = view;
        //按键事件监听
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Key-up events skip the switch and return false, leaving them to the view system.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    //先通知再处理
                    int eventKeyCode = keyEvent.getKeyCode();
                    switch (eventKeyCode) {
                        case KeyEvent.KEYCODE_DPAD_UP:
                            // The listener gets the key first. If it returns true,
                            // short-circuiting skips the focus move. For example, DPAD_UP with no
                            // listener and an upId found in the decor view returns true through
                            // focusUp().
                            if ((keyListener != null && keyListener.onPalaemonKeyListener(view, KeyEvent.KEYCODE_DPAD_UP, keyEvent))
                                    || (focusUp())) {
                                return true;
                            }
                            return false;

                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            return ((keyListener != null && keyListener.onPalaemonKeyListener(view, KeyEvent.KEYCODE_DPAD_DOWN, keyEvent))
                                    || (focusDown()));

                        case KeyEvent.KEYCODE_DPAD_LEFT:
                            return ((keyListener != null && keyListener.onPalaemonKeyListener(view, KeyEvent.KEYCODE_DPAD_LEFT, keyEvent))
                                    || (focusLeft()));

                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            return ((keyListener != null && keyListener.onPalaemonKeyListener(view, KeyEvent.KEYCODE_DPAD_RIGHT, keyEvent))
                                    || (focusRight()));

                        default:
                            // Keys other than the D-pad only reach the listener. With no listener
                            // set, break leads to false.
                            if (keyListener != null) {
                                return keyListener.onPalaemonKeyListener(view, keyEvent.getKeyCode(), keyEvent);
                            }
                            break;


                    }

                }
                return false;
            }
        });


        rootView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocus) {
                if (focusListener != null) {
                    focusListener.onPalaemonFocusListener(view, isFocus);
                }
            }
        });

        // The decor view is looked up once, here; a null result leaves decorView null.
        Activity activity = findActivity(rootView);
        if (activity instanceof Activity) {
            decorView = activity.getWindow().getDecorView();
        }
    }


    /**
     * Unwraps ContextWrapper layers, such as a theme wrapper around an Activity, until it meets an
     * Activity. Returns null when the chain ends at a context that is not a wrapper.
     */
    private Activity findActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }


    private void adjustDescendantFocusability(View view) {
        // Walk up from the view and unblock any ancestor that blocks descendant focus,
        // so the view is able to take focus.
        View lparent = view;
        while (lparent != null) {
            if (lparent instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) lparent;
                if (vg.getDescendantFocusability() == ViewGroup.FOCUS_BLOCK_DESCENDANTS) {
                    vg.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                }
            }
            // The walk stops at the first parent that is not a View, the top of the view
            // hierarchy.
            if (lparent.getParent() != null && lparent.getParent() instanceof View) {
                lparent = (View) lparent.getParent();
            } else {
                break;
            }
        }
    }


    public void requestRootFocus() {
        if (rootView != null) {
            rootView.requestFocus();
        }
    }


    public boolean focusUp() {
        if (decorView != null) {
            notifyFocusMove("up", leftView, leftId, decorView.findViewById(leftId));
        }
        // An explicit id is tried before upView, and -1 means unset. setFocusable(true) is needed
        // because a view that is not focusable does not take focus. True is returned once a target
        // exists, without checking what requestFocus returned.
        if (rootView != null && decorView != null && upId!=-1 && decorView.findViewById(upId)!=null) {
            View up =decorView.findViewById(upId);
            up.setFocusable(true);
            adjustDescendantFocusability(up);
            up.requestFocus(View.FOCUS_UP);
            return true;
        } else if (rootView != null && upView!=null){
            upView.setFocusable(true);
            adjustDescendantFocusability(upView);
            upView.requestFocus(View.FOCUS_UP);
            return true;
        }
        return false;
    }

    public boolean focusDown() {
        if (decorView != null) {
            notifyFocusMove("down", leftView, leftId, decorView.findViewById(leftId));
        }
        // Same order as focusUp: downId in the decor view first, then downView.
        if (rootView != null && decorView != null && downId!=-1 && decorView.findViewById(downId)!=null) {
            View down = decorView.findViewById(downId);
            down.setFocusable(true);
            adjustDescendantFocusability(down);
            down.requestFocus(View.FOCUS_DOWN);
            return true;
        } else if (rootView != null && downView!=null){
            downView.setFocusable(true);
            adjustDescendantFocusability(downView);
            downView.requestFocus(View.FOCUS_DOWN);
            return true;
        }
        return false;
    }

    public boolean focusLeft() {
        if (decorView != null) {
            notifyFocusMove("left", leftView, leftId, decorView.findViewById(leftId));
        }
        // Same order as focusUp: leftId in the decor view first, then leftView.
        if (rootView != null && decorView != null && leftId!=-1 && decorView.findViewById(leftId)!=null) {
            View left = decorView.findViewById(leftId);
            left.setFocusable(true);
            adjustDescendantFocusability(left);
            left.requestFocus(View.FOCUS_LEFT);
            return true;
        } else if (rootView != null && leftView!=null){
            leftView.setFocusable(true);
            adjustDescendantFocusability(leftView);
            leftView.requestFocus(View.FOCUS_LEFT);
            return true;
        }
        return false;
    }

    public boolean focusRight() {
        if (decorView != null) {
            notifyFocusMove("right", leftView, leftId, decorView.findViewById(leftId));
        }
        // Same order as focusUp: rightId in the decor view first, then rightView.
        if (rootView != null && decorView != null && rightId!=-1 && decorView.findViewById(rightId)!=null) {
            View right =decorView.findViewById(rightId);
            right.setFocusable(true);
            adjustDescendantFocusability(right);
            right.requestFocus(View.FOCUS_RIGHT);
            return true;
        } else if (rootView != null && rightView!=null){
            rightView.setFocusable(true);
            adjustDescendantFocusability(rightView);
            rightView.requestFocus(View.FOCUS_RIGHT);
            return true;
        }
        return false;
    }

    // Hook called before each focus move; does nothing.
    private void notifyFocusMove(String bug, View leftView, int leftId, View findViewById) {

    }


    /**
     * Receives every focus change of rootView through the listener set in the constructor.
     */
    public void setFocusListener(FocusListener focusListener) {
        this.focusListener = focusListener;
    }

    /**
     * Gets first refusal on every key-down that reaches rootView.
     */
    public void setKeyListener(KeyListener keyListener) {
        this.keyListener = keyListener;
    }


    public void loadAttributes(Context context, AttributeSet attrs) {
        // Reads the four neighbour ids and the ratio from the view's XML attributes.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PalaemonView);
        try {
            // getResourceId returns the current field value when an attribute is missing.
            // Directions without an attribute therefore keep -1 or a value set earlier.
            leftId = array.getResourceId(R.styleable.PalaemonView_pal_focus_left_id, leftId);
            rightId = array.getResourceId(R.styleable.PalaemonView_pal_focus_right_id, rightId);
            upId = array.getResourceId(R.styleable.PalaemonView_pal_focus_up_id, upId);
            downId = array.getResourceId(R.styleable.PalaemonView_pal_focus_down_id, downId);
            focusRatio = array.getFloat(R.styleable.PalaemonView_pal_focus_ratio, focusRatio);
            // This is read second, so pal_focus_dimen_ratio wins when both attributes are present.
            // When only pal_focus_ratio is present, this line keeps its value.
            focusRatio = array.getFloat(R.styleable.PalaemonView_pal_focus_dimen_ratio, focusRatio);
        } finally {
            // Runs in finally so the TypedArray is recycled even if a read throws.
            array.recycle();
        }
    }

    /**
     * Each neighbour setter stores its value only while rootView is non-null.
     */
    public void setLeftView(View leftView) {
        if (rootView != null) {
            this.leftView = leftView;
        }
    }

    public void setUpView(View upView) {
        if (rootView != null) {
            this.upView = upView;
        }
    }

    public void setRightView(View rightView) {
        if (rootView != null) {
            this.rightView = rightView;
        }
    }

    public void setDownView(View downView) {
        if (rootView != null) {
            this.downView = downView;
        }
    }


    /**
     * Pass -1 to make focusLeft fall back to leftView.
     */
    public void setLeftId(int leftId) {
        if (rootView != null) {
            this.leftId = leftId;
        }
    }

    public void setUpId(int upId) {
        if (rootView != null) {
            this.upId = upId;
        }
    }


    public void setRightId(int rightId) {
        if (rootView != null) {
            this.rightId = rightId;
        }
    }

    public void setDownId(int downId) {
        if (rootView != null) {
            this.downId = downId;
        }
    }


    /**
     * Returned unchanged by getOnFocusBgRes.
     */
    public void setFocusBgRes(FocusBgRes focusBgRes) {
        this.focusBgRes = focusBgRes;
    }


    /**
     * Not range-checked, and returned unchanged by getOnFocusRatio.
     */
    public void setFocusRatio(float ratio) {
        this.focusRatio = ratio;
    }


    @Override
    public FocusBgRes getOnFocusBgRes() {
        return focusBgRes;
    }

    @Override
    public float getOnFocusRatio() {
        return focusRatio;
    }
}
