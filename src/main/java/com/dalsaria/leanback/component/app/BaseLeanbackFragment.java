package com.dalsaria.leanback.component.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A browse screen that is also a viewer: it tells its subclass when it pauses, resumes and goes
 * away, and can lay a content view of the subclass over the headers and rows. It listens to its
 * own headers expanding, so it can be put in a group of margin listeners.
 */
public abstract class BaseLeanbackFragment extends BrowseMainFragment implements BrowseMainFragment.ExpandListener {

    /** A view shown over the browse screen, or null for none. */
    public abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public Context getHostContext() {
        return getActivity() != null ? getActivity() : getContext();
    }

    public void onViewerPause() {
    }

    public void onViewerResume() {
    }

    public void onViewerDestroy() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View browse = super.onCreateView(inflater, container, savedInstanceState);
        View content = onCreateContentView(inflater, container, savedInstanceState);
        if (content != null) {
            ((FrameLayout) browse).addView(content);
        }
        return browse;
    }

    @Override
    public void onResume() {
        super.onResume();
        onViewerResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        onViewerPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onViewerDestroy();
    }
}
