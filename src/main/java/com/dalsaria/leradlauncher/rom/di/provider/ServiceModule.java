/*
 * Maps 40 API interfaces to concrete implementations, one public no-argument method per interface,
 * each returning a freshly constructed object. The class keeps no fields and caches nothing, so
 * object lifetime and sharing are left to whoever calls these methods. Five of the methods are
 * reached through the factory classes in this package, which null-check each result. The pairing
 * of interface to class often cannot be read from the names, so this class is where to look up, or
 * change, which implementation a given interface gets.
 */
package com.dalsaria.leradlauncher.rom.di.provider;

import com.dalsaria.leradlauncher.rom.bll.api.ActivePayRepository;
import com.dalsaria.leradlauncher.rom.bll.api.AppDetailApi;
import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadApi;
import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadHelper;
import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadRepository;
import com.dalsaria.leradlauncher.rom.bll.api.AppRecommendApi;
import com.dalsaria.leradlauncher.rom.bll.api.AppTopicApi;
import com.dalsaria.leradlauncher.rom.bll.api.ChildModeApi;
import com.dalsaria.leradlauncher.rom.bll.api.ChildPatternApi;
import com.dalsaria.leradlauncher.rom.bll.api.EvaluateApi;
import com.dalsaria.leradlauncher.rom.bll.api.ExtraApi;
import com.dalsaria.leradlauncher.rom.bll.api.FilmTopicApi;
import com.dalsaria.leradlauncher.rom.bll.api.FootballApi;
import com.dalsaria.leradlauncher.rom.bll.api.FunctionRepository;
import com.dalsaria.leradlauncher.rom.bll.api.HomePageApi;
import com.dalsaria.leradlauncher.rom.bll.api.InterestLabelApi;
import com.dalsaria.leradlauncher.rom.bll.api.LoginApi;
import com.dalsaria.leradlauncher.rom.bll.api.LookAtItApi;
import com.dalsaria.leradlauncher.rom.bll.api.MediaDetailApi;
import com.dalsaria.leradlauncher.rom.bll.api.MediaPlayRecordApi;
import com.dalsaria.leradlauncher.rom.bll.api.MessageApi;
import com.dalsaria.leradlauncher.rom.bll.api.MineAppApi;
import com.dalsaria.leradlauncher.rom.bll.api.PayFilmApi;
import com.dalsaria.leradlauncher.rom.bll.api.PaymentApi;
import com.dalsaria.leradlauncher.rom.bll.api.PlaceholderApi;
import com.dalsaria.leradlauncher.rom.bll.api.PlaybackApi;
import com.dalsaria.leradlauncher.rom.bll.api.ReservedApi;
import com.dalsaria.leradlauncher.rom.bll.api.SearchRepository;
import com.dalsaria.leradlauncher.rom.bll.api.ShortVideoApi;
import com.dalsaria.leradlauncher.rom.bll.api.SportApi;
import com.dalsaria.leradlauncher.rom.bll.api.StarTopicApi;
import com.dalsaria.leradlauncher.rom.bll.api.SpareApi;
import com.dalsaria.leradlauncher.rom.bll.api.SuggestPlayDurationApi;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterApi;
import com.dalsaria.leradlauncher.rom.bll.api.UserOrderApi;
import com.dalsaria.leradlauncher.rom.bll.api.VideoChannelApi;
import com.dalsaria.leradlauncher.rom.bll.api.VideoPlayDetailApi;
import com.dalsaria.leradlauncher.rom.bll.api.WeatherApi;
import com.dalsaria.leradlauncher.rom.bll.repository.push.PushRepository;
import com.dalsaria.leradlauncher.rom.bll.repository.push.SearchEtnaRepository;
import com.dalsaria.leradlauncher.rom.bll.repository.push2.GuessLikeRepository;
import com.dalsaria.leradlauncher.rom.bll.repository.push2.PushMessageRepository;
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
import com.dalsaria.leradlauncher.rom.bll.remote.ActivationService;
import com.dalsaria.leradlauncher.rom.bll.remote.AppDownloadService;
import com.dalsaria.leradlauncher.rom.bll.remote.VideoChannelRemote;
import com.dalsaria.leradlauncher.rom.bll.remote.VideoPlayDetailRepositoryImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.VipPresenter;
import com.dalsaria.leradlauncher.rom.bll.remote.WeatherRepository;

/**
 * No constructor arguments and no state: a factory can hold any instance, and a subclass may
 * override a single method to swap one implementation without touching the rest.
 */
public class ServiceModule {

    public SportApi provideSportApi() {
        return new SportRemote();
    }

    public StarTopicApi provideStarTopicApi() {
        return new StarTopicRepository();
    }

    public SuggestPlayDurationApi provideSuggestPlayDurationApi() {
        return new SuggestPlayDurationRepository();
    }

    public FilmTopicApi provideFilmTopicApi() {
        return new FilmTopicInteractorImpl();
    }

    public UserCenterApi provideUserCenterApi() {
        return new UserCenterInteractorImpl();
    }

    /**
     * PaymentApi is backed by VipPresenter, a pairing that cannot be inferred from either name, so
     * check here before assuming which class handles payments.
     */
    public PaymentApi providePaymentApi() {
        return new VipPresenter();
    }

    /**
     * PlaceholderApi resolves to SettingsInteractor. SettingsApi in ProviderModule resolves to
     * SettingsService, a different class.
     */
    public PlaceholderApi providePlaceholderApi() {
        return new SettingsInteractor();
    }

    public LoginApi provideLoginApi() {
        return new LoginInteractor();
    }

    public UserOrderApi provideUserOrderApi() {
        return new OrderInteractor();
    }

    /**
     * ReservedApi is implemented by AppStartService.
     */
    public ReservedApi provideReservedApi() {
        return new AppStartService();
    }

    public ChildModeApi provideChildModeApi() {
        return new ChildModeRepository();
    }

    public VideoPlayDetailApi provideVideoPlayDetailApi() {
        return new VideoPlayDetailRepositoryImpl();
    }

    public VideoChannelApi provideVideoChannelApi() {
        return new VideoChannelRemote();
    }

    public WeatherApi provideWeatherApi() {
        return new WeatherRepository();
    }

    public AppDetailApi provideAppDetailApi() {
        return new AppDetailRepositoryImpl();
    }

    /**
     * AppDownloadApi, AppDownloadHelper and AppDownloadRepository each get a different concrete
     * class: AppDownloadInfoRepositoryImpl, AppDownloadRemote and AppDownloadService. Nothing here
     * links their instances, so obtaining one never creates or reuses another.
     */
    public AppDownloadApi provideAppDownloadApi() {
        return new AppDownloadInfoRepositoryImpl();
    }

    public AppDownloadHelper provideAppDownloadHelper() {
        return new AppDownloadRemote();
    }

    public AppRecommendApi provideAppRecommendApi() {
        return new AppRecommendRepository();
    }

    public AppTopicApi provideAppTopicApi() {
        return new AppTopicRepository();
    }

    public MediaDetailApi provideMediaDetailApi() {
        return new MediaRepository();
    }

    public ChildPatternApi provideChildPatternApi() {
        return new ChildPatternInteractorImpl();
    }

    public InterestLabelApi provideInterestLabelApi() {
        return new DissatisfiedInteractorImpl();
    }

    /**
     * Both push-package interfaces, PushRepository and SearchEtnaRepository, are implemented by
     * classes from the push2 package, PushMessageRepository and GuessLikeRepository.
     */
    public PushRepository providePushRepository() {
        return new PushMessageRepository();
    }

    public SearchEtnaRepository provideSearchEtnaRepository() {
        return new GuessLikeRepository();
    }

    public EvaluateApi provideEvaluateApi() {
        return new CommentInteractor();
    }

    /**
     * SpareApi is implemented by ConfigInteractor.
     */
    public SpareApi provideSpareApi() {
        return new ConfigInteractor();
    }

    public FootballApi provideFootballApi() {
        return new FootballPlayerService();
    }

    /**
     * LookAtItApi is implemented by NavRemote.
     */
    public LookAtItApi provideLookAtItApi() {
        return new NavRemote();
    }

    public ExtraApi provideExtraApi() {
        return new CategoryRepository();
    }

    public HomePageApi provideHomePageApi() {
        return new HomeDataRepository();
    }

    public MediaPlayRecordApi provideMediaPlayRecordApi() {
        return new UserCollectRepository();
    }

    public MessageApi provideMessageApi() {
        return new MessageInteractorImpl();
    }

    /**
     * MineAppApi is implemented by HomeAppPresenter.
     */
    public MineAppApi provideMineAppApi() {
        return new HomeAppPresenter();
    }

    public PayFilmApi providePayFilmApi() {
        return new PayInteractor();
    }

    public PlaybackApi providePlaybackApi() {
        return new PlaybackInteractor();
    }

    /**
     * FunctionRepositoryFactory calls this method and null-checks the result. Since new never
     * yields null, that check cannot fail unless a subclass overrides this method.
     */
    public FunctionRepository provideFunctionRepository() {
        return new DisplaySettingsInteractor();
    }

    /**
     * Read through ActivePayRepositoryFactory. Each call constructs a new ActivationService, so
     * nothing set on one instance carries over to the next.
     */
    public ActivePayRepository provideActivePayRepository() {
        return new ActivationService();
    }

    public AppDownloadRepository provideAppDownloadRepository() {
        return new AppDownloadService();
    }

    /**
     * Used by SearchRepositoryFactory, which means every injected SearchRepository is its own
     * SearchRepositoryImpl object.
     */
    public SearchRepository provideSearchRepository() {
        return new SearchRepositoryImpl();
    }

    /**
     * Read through ShortVideoApiFactory. Swapping the ShortVideoApi implementation only needs this
     * one return statement changed.
     */
    public ShortVideoApi provideShortVideoApi() {
        return new ShortVideoRepositoryImpl();
    }
}
