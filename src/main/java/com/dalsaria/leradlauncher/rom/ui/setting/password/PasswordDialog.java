/*
 * A full-screen four-digit PIN dialog. The digit keys push their text onto inputStack and fill the
 * slot views input0 to input3 in order, and the clear key pops the last digit and blanks its slot.
 * The confirm key, once exactly four digits are held, joins them in entry order and hands the
 * string to the Listener, so setListener must be called before confirm is pressed. showWithType
 * opens the dialog: it records the type, sets the title and resets the input. With the
 * BOOT_PASSWORD type, HOME and BACK are swallowed.
 */
package com.dalsaria.leradlauncher.rom.ui.setting.password;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.yangqi.rom.launcher.free.R;

import java.util.EmptyStackException;
import java.util.Locale;
import java.util.Stack;

public class PasswordDialog extends Dialog implements View.OnClickListener {

    /**
     * Holds the entered digits, last one on top; its size is also the index of the next empty slot
     * view, so it stays between 0 and 4.
     */
    private Stack<CharSequence> inputStack = new Stack<>();

    private Listener listener;
    private PasswordDialogType type;
    private View confirmView;

    public interface Listener {
        void onPasswordEntered(String pwd);
    }

    public enum PasswordDialogType {
        CREATE_PASSWORD,
        CONFIRM_PASSWORD,
        RESET_PASSWORD,
        BOOT_PASSWORD
    }

    public PasswordDialog(Context context) {
        super(context, R.style.DialogBase);
    }

    public void clearInput() {
        for (int i = 0; i < 4; i++) {
            // Slot views are found by building their id name, e.g. i = 2 gives
            // dialog_password_input2_tv, and resolving it through the package resources; the
            // instanceof check skips any name that does not resolve to a TextView.
            String s = String.format(Locale.getDefault(), "dialog_password_input%1d_tv", i);
            View view = findViewById(getContext().getResources().getIdentifier(s, "id", getContext().getPackageName()));
            if (view instanceof TextView) {
                view.setBackgroundResource(R.drawable.bg_pin_nor);
                ((TextView) view).setText("");
            }
        }
        inputStack.clear();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void showWithType(PasswordDialogType type) {
        this.type = type;
        // show comes first because the content view is set in onCreate, which runs on the first
        // show; before that the title lookup would find nothing.
        show();
        TextView tv = findViewById(R.id.dialog_password_title_tv);
        switch (type) {
            case BOOT_PASSWORD:
            case CONFIRM_PASSWORD:
                tv.setText("输入密码");
                break;
            case CREATE_PASSWORD:
                tv.setText("设置密码");
                break;
            case RESET_PASSWORD:
                tv.setText("重置密码");
                break;
        }
        clearInput();
        View view = this.findViewById(R.id.dialog_password_num1_tv);
        if (view != null) {
            // Focus is requested in a posted runnable, so it runs after the show call has
            // returned, placing focus on the digit 1 key.
            view.post(view::requestFocus);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_password_clear_tv:
                try {
                    // peek on an empty stack throws EmptyStackException rather than returning
                    // null, so clear with no digits lands in the catch and nothing is popped.
                    if (inputStack.peek() != null) {
                        inputStack.pop();
                    }
                } catch (EmptyStackException e) {
                    e.printStackTrace();
                }
                // After the pop, the stack size is the index of the slot just vacated: with 3
                // digits the pop leaves 2 and input2 is blanked; on an empty stack it blanks
                // input0, which is already blank.
                String s1 = String.format(Locale.getDefault(), "dialog_password_input%1d_tv", inputStack.size());
                View view1 = findViewById(getContext().getResources().getIdentifier(s1, "id", getContext().getPackageName()));
                if (view1 instanceof TextView) {
                    view1.setBackgroundResource(R.drawable.bg_pin_nor);
                    ((TextView) view1).setText("");
                }
                break;
            case R.id.dialog_password_confirm_tv:
                if (inputStack.size() == 4) {
                    StringBuilder sb = new StringBuilder();
                    try {
                        // Popping yields digits newest first, so each is inserted at the front to
                        // restore entry order: pushes 1, 2, 3, 4 pop as 4, 3, 2, 1 and build 1234.
                        // The loop ends when peek on the emptied stack throws, leaving the stack
                        // empty.
                        while (inputStack.peek() != null) {
                            sb.insert(0, inputStack.pop());
                        }
                    } catch (EmptyStackException e) {
                        e.printStackTrace();
                    }
                    listener.onPasswordEntered(sb.toString());
                } else {
                    // With fewer than four digits, what was typed is kept and only a toast is
                    // shown.
                    Toast.makeText(getContext(), "请输入4位密码!", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Digit keys land here; presses beyond the fourth digit are ignored.
                if (inputStack.size() < 4) {
                    String s = String.format(Locale.getDefault(), "dialog_password_input%1d_tv", inputStack.size());
                    View inputView = findViewById(getContext().getResources().getIdentifier(s, "id", getContext().getPackageName()));
                    if (inputView instanceof TextView) {
                        inputView.setBackgroundResource(R.drawable.bg_pin_foc);
                        ((TextView) inputView).setText(((TextView) view).getText());
                    }
                    inputStack.push(((TextView) view).getText());
                    if (inputStack.size() == 4) {
                        // After the fourth digit, focus jumps to the confirm key that onCreate
                        // stored in confirmView.
                        confirmView.requestFocus();
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_password);
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Wires digit keys num0 to num9 by resolved name; names with no matching view are skipped
        // by the null check.
        for (int i = 0; i < 10; i++) {
            String s = String.format(Locale.getDefault(), "dialog_password_num%1d_tv", i);
            View view = findViewById(getContext().getResources().getIdentifier(s, "id", getContext().getPackageName()));
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
        findViewById(R.id.dialog_password_clear_tv).setOnClickListener(this);
        (confirmView = findViewById(R.id.dialog_password_confirm_tv)).setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (this.type == PasswordDialogType.BOOT_PASSWORD) {
            // For the boot type, HOME and BACK are reported as handled, so the default handling,
            // which would cancel the dialog on BACK, never runs.
            if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }
}
