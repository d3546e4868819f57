/*
 * Dagger factory that builds a playback source presenter. It passes the provided view to the
 * constructor, then lets the members injector fill the presenter's fields.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public final class PlaybackSourcePresenterFactory implements Factory<PlaybackSourcePresenter> {
  private final MembersInjector<PlaybackSourcePresenter> membersInjector;

  private final Provider<BaseView> viewProvider;

  public PlaybackSourcePresenterFactory(
      MembersInjector<PlaybackSourcePresenter> membersInjector,
      
      Provider<BaseView> viewProvider
  ) {  
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public PlaybackSourcePresenter get() {  
    // Constructor injection comes first and field injection second, so the repository fields are
    // still unset while the constructor runs.
    PlaybackSourcePresenter instance = new PlaybackSourcePresenter(viewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;  
  }

  /**
   * Static entry point for the generated component; it only wraps the two dependencies in a new
   * factory.
   */
  public static Factory<PlaybackSourcePresenter> create(
      MembersInjector<PlaybackSourcePresenter> membersInjector,
      
      Provider<BaseView> viewProvider
  ) {  
    return new PlaybackSourcePresenterFactory(membersInjector, viewProvider);
  }
}
