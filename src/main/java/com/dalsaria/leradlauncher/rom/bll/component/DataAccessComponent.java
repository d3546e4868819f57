/*
 * Declares what the user-scope data access component offers: two getters for storage objects and
 * forty inject overloads, one for each consumer class in the remote and push2 packages.
 * BllApplication.initUserScope builds the implementation through AppComponent's builder and stores
 * it in userScopeDataAccessComponent, and that field stays null until the call. Consumers create
 * their own object and hand it to inject; the component does not construct them.
 */
package com.dalsaria.leradlauncher.rom.bll.component;

import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStore;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.UserPreferenceDao;
import com.dalsaria.leradlauncher.rom.bll.remote.ActivationService;
import com.dalsaria.leradlauncher.rom.bll.remote.AppDetailRepositoryImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.AppDownloadInfoRepositoryImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.AppDownloadRemote;
import com.dalsaria.leradlauncher.rom.bll.remote.AppRecommendRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.AppStartService;
import com.dalsaria.leradlauncher.rom.bll.remote.AppTopicRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.CategoryRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.ChildModeRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.ChildPatternInteractorImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.CommentInteractor;
import com.dalsaria.leradlauncher.rom.bll.remote.ConfigInteractor;
import com.dalsaria.leradlauncher.rom.bll.remote.DisplaySettingsInteractor;
import com.dalsaria.leradlauncher.rom.bll.remote.DissatisfiedInteractorImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.FastUploadRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.FilmTopicInteractorImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.FootballPlayerService;
import com.dalsaria.leradlauncher.rom.bll.remote.HomeAppPresenter;
import com.dalsaria.leradlauncher.rom.bll.remote.HomeDataRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.LoginInteractor;
import com.dalsaria.leradlauncher.rom.bll.remote.MediaRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.MessageInteractorImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.NavRemote;
import com.dalsaria.leradlauncher.rom.bll.remote.OrderInteractor;
import com.dalsaria.leradlauncher.rom.bll.remote.PayInteractor;
import com.dalsaria.leradlauncher.rom.bll.remote.PlaybackInteractor;
import com.dalsaria.leradlauncher.rom.bll.remote.SearchRepositoryImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.SettingsInteractor;
import com.dalsaria.leradlauncher.rom.bll.remote.ShortVideoRepositoryImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.SportRemote;
import com.dalsaria.leradlauncher.rom.bll.remote.StarTopicRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.SuggestPlayDurationRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.UserCenterInteractorImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.UserCollectRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.VideoChannelRemote;
import com.dalsaria.leradlauncher.rom.bll.remote.VideoPlayDetailRepositoryImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.VipPresenter;
import com.dalsaria.leradlauncher.rom.bll.remote.WeatherRepository;
import com.dalsaria.leradlauncher.rom.bll.repository.push2.GuessLikeRepository;
import com.dalsaria.leradlauncher.rom.bll.repository.push2.PushMessageRepository;

public interface DataAccessComponent {
    /**
     * Getter only; which FileStore instance comes back, and whether it is shared between calls, is
     * decided by the implementation.
     */
    FileStore getFileStore();

    /**
     * Same pattern as getFileStore: the implementation decides which UserPreferenceDao is
     * returned.
     */
    UserPreferenceDao getUserPreferenceDao();

    /**
     * Java picks an inject overload from the argument's compile-time type, so the caller must pass
     * a reference declared as one of the listed classes or a subtype of one; a reference typed
     * only as a supertype matches no overload and fails to compile.
     */
    void inject(DissatisfiedInteractorImpl dissatisfiedInteractorImpl);

    /**
     * A new consumer class needs its own overload here, and every class implementing this
     * interface must then implement that method as well.
     */
    void inject(ActivationService activationService);

    void inject(AppDownloadRemote appDownloadRemote);

    void inject(MediaRepository mediaRepository);

    void inject(HomeAppPresenter homeAppPresenter);

    void inject(VipPresenter vipPresenter);

    /**
     * PushMessageRepository and GuessLikeRepository come from the push2 repository package; all
     * other consumers listed here are in the remote package.
     */
    void inject(PushMessageRepository pushMessageRepository);

    void inject(UserCenterInteractorImpl userCenterInteractorImpl);

    void inject(SettingsInteractor settingsInteractor);

    void inject(AppTopicRepository appTopicRepository);

    void inject(NavRemote navRemote);

    void inject(ChildPatternInteractorImpl childPatternInteractorImpl);

    void inject(AppDownloadInfoRepositoryImpl appDownloadInfoRepositoryImpl);

    void inject(CommentInteractor commentInteractor);

    void inject(LoginInteractor loginInteractor);

    void inject(AppRecommendRepository appRecommendRepository);

    void inject(WeatherRepository weatherRepository);

    void inject(OrderInteractor orderInteractor);

    void inject(SearchRepositoryImpl searchRepositoryImpl);

    void inject(DisplaySettingsInteractor displaySettingsInteractor);

    void inject(FootballPlayerService footballPlayerService);

    void inject(VideoPlayDetailRepositoryImpl videoPlayDetailRepositoryImpl);

    void inject(ShortVideoRepositoryImpl shortVideoRepositoryImpl);

    void inject(AppStartService appStartService);

    void inject(MessageInteractorImpl messageInteractorImpl);

    void inject(FastUploadRepository fastUploadRepository);

    void inject(SportRemote sportRemote);

    void inject(CategoryRepository categoryRepository);

    void inject(ConfigInteractor configInteractor);

    void inject(GuessLikeRepository guessLikeRepository);

    void inject(PayInteractor payInteractor);

    void inject(AppDetailRepositoryImpl appDetailRepositoryImpl);

    void inject(PlaybackInteractor playbackInteractor);

    void inject(ChildModeRepository childModeRepository);

    void inject(UserCollectRepository userCollectRepository);

    void inject(FilmTopicInteractorImpl filmTopicInteractorImpl);

    void inject(SuggestPlayDurationRepository suggestPlayDurationRepository);

    void inject(VideoChannelRemote videoChannelRemote);

    /**
     * Every inject returns void, so the passed object is the only thing the call can change; use
     * that object after the call returns.
     */
    void inject(HomeDataRepository homeDataRepository);

    void inject(StarTopicRepository starTopicRepository);
}
