package com.dalsaria.leradlauncher.rom.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Starts an activity for its result and hands the result to a listener, through a fragment
 * without a view added to the activity. A start that fails reports -404.
 */
public class ActivityResultHelper {

    private static final int REQUEST_CODE = 0x404;

    private final Activity activity;

    public ActivityResultHelper(Activity activity) {
        this.activity = activity;
    }

    public void startForResult(Intent intent, OnResultListener listener) {
        if (!(activity instanceof FragmentActivity)) {
            listener.onResult(-404, null);
            return;
        }
        ResultFragment fragment = new ResultFragment();
        fragment.intent = intent;
        fragment.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, "ActivityResultHelper").commitNow();
    }

    public interface OnResultListener {
        void onResult(int resultCode, Intent data);
    }

    public static class ResultFragment extends Fragment {
        Intent intent;
        OnResultListener listener;

        @Override
        public void onStart() {
            super.onStart();
            if (intent == null) {
                return;
            }
            Intent start = intent;
            intent = null;
            try {
                startActivityForResult(start, REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                deliver(-404, null);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == REQUEST_CODE) {
                deliver(resultCode, data);
            }
        }

        private void deliver(int resultCode, Intent data) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener != null) {
                listener.onResult(resultCode, data);
            }
        }
    }
}
