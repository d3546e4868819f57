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

/**
 * Members-injection contract for the user scope. BllApplication.initUserScope builds the instance
 * and stores it in userScopeDataAccessComponent, so that field is null until initUserScope has
 * run.
 */
public interface DataAccessComponent {
    /**
     * Exposes the FileStore binding directly, for code that asks for it instead of being injected.
     */
    FileStore getFileStore();

    /**
     * Exposes the UserPreferenceDao binding directly, for callers that fetch it rather than
     * receive it through an inject method.
     */
    UserPreferenceDao getUserPreferenceDao();

    /**
     * Each inject method fills the dependencies of the object passed in. The object's injected
     * fields stay unset until its matching inject call runs, so call it before any of them are
     * used. Adding a new injectable class means adding an overload here with that exact parameter
     * type.
     */
    void injectDissatisfiedInteractorImpl(DissatisfiedInteractorImpl dissatisfiedInteractorImpl);

    /**
     * Overloads are told apart only by parameter type. Passing a subclass reaches the method for
     * its declared type, so only that type's fields get filled.
     */
    void injectActivationService(ActivationService activationService);

    void injectAppDownloadRemote(AppDownloadRemote appDownloadRemote);

    void injectMediaRepository(MediaRepository mediaRepository);

    void injectHomeAppPresenter(HomeAppPresenter homeAppPresenter);

    void injectVipPresenter(VipPresenter vipPresenter);

    void injectPushMessageRepository(PushMessageRepository pushMessageRepository);

    void injectUserCenterInteractorImpl(UserCenterInteractorImpl userCenterInteractorImpl);

    void injectSettingsInteractor(SettingsInteractor settingsInteractor);

    void injectAppTopicRepository(AppTopicRepository appTopicRepository);

    void injectNavRemote(NavRemote navRemote);

    void injectChildPatternInteractorImpl(ChildPatternInteractorImpl childPatternInteractorImpl);

    void injectAppDownloadInfoRepositoryImpl(AppDownloadInfoRepositoryImpl appDownloadInfoRepositoryImpl);

    void injectCommentInteractor(CommentInteractor commentInteractor);

    void injectLoginInteractor(LoginInteractor loginInteractor);

    void injectAppRecommendRepository(AppRecommendRepository appRecommendRepository);

    void injectWeatherRepository(WeatherRepository weatherRepository);

    void injectOrderInteractor(OrderInteractor orderInteractor);

    void injectSearchRepositoryImpl(SearchRepositoryImpl searchRepositoryImpl);

    void injectDisplaySettingsInteractor(DisplaySettingsInteractor displaySettingsInteractor);

    void injectFootballPlayerService(FootballPlayerService footballPlayerService);

    void injectVideoPlayDetailRepositoryImpl(VideoPlayDetailRepositoryImpl videoPlayDetailRepositoryImpl);

    void injectShortVideoRepositoryImpl(ShortVideoRepositoryImpl shortVideoRepositoryImpl);

    void injectAppStartService(AppStartService appStartService);

    void injectMessageInteractorImpl(MessageInteractorImpl messageInteractorImpl);

    void injectFastUploadRepository(FastUploadRepository fastUploadRepository);

    void injectSportRemote(SportRemote sportRemote);

    void injectCategoryRepository(CategoryRepository categoryRepository);

    void injectConfigInteractor(ConfigInteractor configInteractor);

    void injectGuessLikeRepository(GuessLikeRepository guessLikeRepository);

    void injectPayInteractor(PayInteractor payInteractor);

    void injectAppDetailRepositoryImpl(AppDetailRepositoryImpl appDetailRepositoryImpl);

    void injectPlaybackInteractor(PlaybackInteractor playbackInteractor);

    void injectChildModeRepository(ChildModeRepository childModeRepository);

    void injectUserCollectRepository(UserCollectRepository userCollectRepository);

    void injectFilmTopicInteractorImpl(FilmTopicInteractorImpl filmTopicInteractorImpl);

    void injectSuggestPlayDurationRepository(SuggestPlayDurationRepository suggestPlayDurationRepository);

    void injectVideoChannelRemote(VideoChannelRemote videoChannelRemote);

    void injectHomeDataRepository(HomeDataRepository homeDataRepository);

    void injectStarTopicRepository(StarTopicRepository starTopicRepository);
}
