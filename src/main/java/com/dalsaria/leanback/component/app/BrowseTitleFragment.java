/*
 * Fragment base that manages an optional browse title view. Title text, icon, search click
 * listener and orb colors are cached in fields and sent to the title helper again whenever a title
 * view is set, so they may be set before or after attachTitle. Showing and hiding go through a
 * TitleVisibilityController built over the fragment's root view, and the shown flag is saved and
 * restored with the instance state. The helper is marked active from onStart or onResume until
 * onPause.
 */
package com.dalsaria.leanback.component.app;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dalsaria.leanback.component.R;
import com.dalsaria.leanback.component.widget.SearchOrbView;
import com.dalsaria.leanback.component.widget.TitleVisibilityController;
import com.dalsaria.leanback.component.widget.TitleView;

public class BrowseTitleFragment extends Fragment {
  private TitleView titleHelper;
  private boolean titleShow = true;
  private TitleVisibilityController titleVisibilityController;
  private View titleView;

  private boolean orbColorSet;
  private SearchOrbView.Colors orbColors;
  private View.OnClickListener clickListener;
  private CharSequence titleText;
  private Drawable titleIcon;


  @Override
  public void onPause() {
    if (titleHelper != null) {
      titleHelper.setActive(false);
    }
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (titleHelper != null) {
      titleHelper.setActive(true);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("titleShow", titleShow);
  }

  @Override
  public void onStart() {
    super.onStart();
    if (titleHelper != null) {
      setTitleShow(titleShow);
      titleHelper.setActive(true);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    if (savedInstanceState != null) {
      // Bundle.getBoolean gives false when the key is missing.
      titleShow = savedInstanceState.getBoolean("titleShow");
    }

    // getView() is still null while onCreateView runs, so a title attached there gets its
    // controller here rather than in setTitleView.
    if (titleView != null && view instanceof ViewGroup) {
      titleVisibilityController = new TitleVisibilityController((ViewGroup) view, titleView);
      titleVisibilityController.showTitle(titleShow);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    titleVisibilityController = null;
  }

  public View getTitleView() {
    return titleView;
  }

  public TitleView getTitleHelper() {
    return titleHelper;
  }

  /**
   * Inflates the title view with {@code #createTitleView} and adds it to the given parent.
   *
   * @param inflater           LayoutInflater
   * @param parent             ViewGroup
   * @param savedInstanceState Bundle
   */
  public void attachTitle(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    View view = createTitleView(inflater, parent, savedInstanceState);
    if (view != null) {
      // The whole inflated layout is added, but only the child with the title group id becomes the
      // title view; that child must implement TitleView.Provider or the cast in setTitleView
      // fails.
      parent.addView(view);
      setTitleView(view.findViewById(R.id.browse_title_group));
    } else {
      setTitleView(null);
    }
  }


  public View createTitleView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    TypedValue typedValue = new TypedValue();
    // A theme can supply its own layout through browseTitleViewLayout, otherwise the default one
    // is used; the view is not attached here because attachTitle adds it.
    boolean found = parent.getContext().getTheme().resolveAttribute(R.attr.browseTitleViewLayout, typedValue, true);
    int layoutResourceId = found ? typedValue.resourceId : R.layout.lb_browse_title;
    return inflater.inflate(layoutResourceId, parent, false);
  }


  public void setOnSearchClickListener(View.OnClickListener listener) {
    clickListener = listener;
    if (titleHelper != null) {
      titleHelper.setOnSearchClickListener(listener);
    }
  }


  public void setTitle(CharSequence title) {
    titleText = title;
    if (titleHelper != null) {
      titleHelper.setTitle(title);
    }
  }


  public void setTitleView(View titleView) {
    this.titleView = titleView;
    if (titleView == null) {
      titleHelper = null;
      titleVisibilityController = null;
    } else {
      // Cached values are replayed so that setters called before any title view existed still take
      // effect.
      titleHelper = ((TitleView.Provider) titleView).getTitleHelper();
      titleHelper.setTitle(titleText);
      titleHelper.setIcon(titleIcon);
      if (orbColorSet) {
        titleHelper.setSearchOrbColors(orbColors);
      }
      if (clickListener != null) {
        setOnSearchClickListener(clickListener);
      }
      if (getView() instanceof ViewGroup) {
        titleVisibilityController = new TitleVisibilityController((ViewGroup) getView(), titleView);
      }

    }
  }


  public void setTitleShow(boolean show) {
    if (show == titleShow) {
      return;
    }
    titleShow = show;
    // Without a controller only the flag changes, and onViewCreated applies it when it builds the
    // controller.
    if (titleVisibilityController != null) {
      titleVisibilityController.showTitle(show);
    }

  }
}
