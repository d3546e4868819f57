package com.dalsaria.leradlauncher.rom.di.component;

import com.dalsaria.leradlauncher.rom.bll.api.ActivePayRepository;
import com.dalsaria.leradlauncher.rom.bll.api.AppDetailApi;
import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadRepository;
import com.dalsaria.leradlauncher.rom.bll.api.AppRecommendApi;
import com.dalsaria.leradlauncher.rom.bll.api.AppTopicApi;
import com.dalsaria.leradlauncher.rom.bll.api.ChildModeApi;
import com.dalsaria.leradlauncher.rom.bll.api.ChildPatternApi;
import com.dalsaria.leradlauncher.rom.bll.api.EvaluateApi;
import com.dalsaria.leradlauncher.rom.bll.api.FastUploadApi;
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
import com.dalsaria.leradlauncher.rom.bll.api.PlaybackApi;
import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverStore;
import com.dalsaria.leradlauncher.rom.bll.api.SearchRepository;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;
import com.dalsaria.leradlauncher.rom.bll.api.ShortVideoApi;
import com.dalsaria.leradlauncher.rom.bll.api.SportApi;
import com.dalsaria.leradlauncher.rom.bll.api.StarTopicApi;
import com.dalsaria.leradlauncher.rom.bll.api.SuggestPlayDurationApi;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterApi;
import com.dalsaria.leradlauncher.rom.bll.api.UserOrderApi;
import com.dalsaria.leradlauncher.rom.bll.api.VideoChannelApi;
import com.dalsaria.leradlauncher.rom.bll.api.VideoPlayDetailApi;
import com.dalsaria.leradlauncher.rom.bll.api.WeatherApi;
import com.dalsaria.leradlauncher.rom.bll.repository.push.PushRepository;
import com.dalsaria.leradlauncher.rom.bll.repository.push.SearchEtnaRepository;
import com.dalsaria.leradlauncher.rom.di.provider.ServiceModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The application's service graph, wired by hand as Dagger would: each service is made once, on
 * first use, by ServiceModule; the app-level APIs come from the RomComponent.
 */
public final class DaggerRomComponentDependencies implements RomComponentDependencies {
    private final RomComponent component;
    private final Provider<ActivePayRepository> activationApi;
    private final Provider<AppDetailApi> appDetailApi;
    private final Provider<AppDownloadRepository> appDownloadRepository;
    private final Provider<AppRecommendApi> appRecommendApi;
    private final Provider<AppTopicApi> appTopicApi;
    private final Provider<ChildModeApi> childModeApi;
    private final Provider<ChildPatternApi> childPatternApi;
    private final Provider<EvaluateApi> evaluateApi;
    private final Provider<FilmTopicApi> filmTopicApi;
    private final Provider<FootballApi> footballApi;
    private final Provider<FunctionRepository> playSettingsApi;
    private final Provider<HomePageApi> homePageApi;
    private final Provider<InterestLabelApi> interestLabelApi;
    private final Provider<LoginApi> loginApi;
    private final Provider<LookAtItApi> lookAtItApi;
    private final Provider<MediaDetailApi> mediaDetailApi;
    private final Provider<MediaPlayRecordApi> mediaPlayRecordApi;
    private final Provider<MessageApi> messageApi;
    private final Provider<MineAppApi> mineAppApi;
    private final Provider<PayFilmApi> payFilmApi;
    private final Provider<PaymentApi> paymentApi;
    private final Provider<PlaybackApi> playbackApi;
    private final Provider<PushRepository> pushRepository;
    private final Provider<SearchEtnaRepository> searchEtnaRepository;
    private final Provider<SearchRepository> searchRepository;
    private final Provider<ShortVideoApi> shortVideoApi;
    private final Provider<SportApi> sportApi;
    private final Provider<StarTopicApi> starTopicApi;
    private final Provider<SuggestPlayDurationApi> suggestPlayDurationApi;
    private final Provider<UserCenterApi> userCenterApi;
    private final Provider<UserOrderApi> cargoApi;
    private final Provider<VideoChannelApi> videoChannelApi;
    private final Provider<VideoPlayDetailApi> videoPlayDetailApi;
    private final Provider<WeatherApi> weatherApi;

    private DaggerRomComponentDependencies(RomComponent component, ServiceModule serviceModule) {
        this.component = component;
        activationApi = DoubleCheck.provider(serviceModule::provideActivePayRepository);
        appDetailApi = DoubleCheck.provider(serviceModule::provideAppDetailApi);
        appDownloadRepository = DoubleCheck.provider(serviceModule::provideAppDownloadRepository);
        appRecommendApi = DoubleCheck.provider(serviceModule::provideAppRecommendApi);
        appTopicApi = DoubleCheck.provider(serviceModule::provideAppTopicApi);
        childModeApi = DoubleCheck.provider(serviceModule::provideChildModeApi);
        childPatternApi = DoubleCheck.provider(serviceModule::provideChildPatternApi);
        evaluateApi = DoubleCheck.provider(serviceModule::provideEvaluateApi);
        filmTopicApi = DoubleCheck.provider(serviceModule::provideFilmTopicApi);
        footballApi = DoubleCheck.provider(serviceModule::provideFootballApi);
        playSettingsApi = DoubleCheck.provider(serviceModule::provideFunctionRepository);
        homePageApi = DoubleCheck.provider(serviceModule::provideHomePageApi);
        interestLabelApi = DoubleCheck.provider(serviceModule::provideInterestLabelApi);
        loginApi = DoubleCheck.provider(serviceModule::provideLoginApi);
        lookAtItApi = DoubleCheck.provider(serviceModule::provideLookAtItApi);
        mediaDetailApi = DoubleCheck.provider(serviceModule::provideMediaDetailApi);
        mediaPlayRecordApi = DoubleCheck.provider(serviceModule::provideMediaPlayRecordApi);
        messageApi = DoubleCheck.provider(serviceModule::provideMessageApi);
        mineAppApi = DoubleCheck.provider(serviceModule::provideMineAppApi);
        payFilmApi = DoubleCheck.provider(serviceModule::providePayFilmApi);
        paymentApi = DoubleCheck.provider(serviceModule::providePaymentApi);
        playbackApi = DoubleCheck.provider(serviceModule::providePlaybackApi);
        pushRepository = DoubleCheck.provider(serviceModule::providePushRepository);
        searchEtnaRepository = DoubleCheck.provider(serviceModule::provideSearchEtnaRepository);
        searchRepository = DoubleCheck.provider(serviceModule::provideSearchRepository);
        shortVideoApi = DoubleCheck.provider(serviceModule::provideShortVideoApi);
        sportApi = DoubleCheck.provider(serviceModule::provideSportApi);
        starTopicApi = DoubleCheck.provider(serviceModule::provideStarTopicApi);
        suggestPlayDurationApi = DoubleCheck.provider(serviceModule::provideSuggestPlayDurationApi);
        userCenterApi = DoubleCheck.provider(serviceModule::provideUserCenterApi);
        cargoApi = DoubleCheck.provider(serviceModule::provideUserOrderApi);
        videoChannelApi = DoubleCheck.provider(serviceModule::provideVideoChannelApi);
        videoPlayDetailApi = DoubleCheck.provider(serviceModule::provideVideoPlayDetailApi);
        weatherApi = DoubleCheck.provider(serviceModule::provideWeatherApi);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public SettingsApi settingsApi() {
        return component.settingsApi();
    }

    @Override
    public ScreensaverStore screensaverStore() {
        return component.screensaverStore();
    }

    @Override
    public FastUploadApi fileUploadApi() {
        return component.fileUploadRecorder();
    }

    @Override
    public ActivePayRepository activationApi() {
        return activationApi.get();
    }

    @Override
    public AppDetailApi appDetailApi() {
        return appDetailApi.get();
    }

    @Override
    public AppDownloadRepository appDownloadRepository() {
        return appDownloadRepository.get();
    }

    @Override
    public AppRecommendApi appRecommendApi() {
        return appRecommendApi.get();
    }

    @Override
    public AppTopicApi appTopicApi() {
        return appTopicApi.get();
    }

    @Override
    public ChildModeApi childModeApi() {
        return childModeApi.get();
    }

    @Override
    public ChildPatternApi childPatternApi() {
        return childPatternApi.get();
    }

    @Override
    public EvaluateApi evaluateApi() {
        return evaluateApi.get();
    }

    @Override
    public FilmTopicApi filmTopicApi() {
        return filmTopicApi.get();
    }

    @Override
    public FootballApi footballApi() {
        return footballApi.get();
    }

    @Override
    public FunctionRepository playSettingsApi() {
        return playSettingsApi.get();
    }

    @Override
    public HomePageApi homePageApi() {
        return homePageApi.get();
    }

    @Override
    public InterestLabelApi interestLabelApi() {
        return interestLabelApi.get();
    }

    @Override
    public LoginApi loginApi() {
        return loginApi.get();
    }

    @Override
    public LookAtItApi lookAtItApi() {
        return lookAtItApi.get();
    }

    @Override
    public MediaDetailApi mediaDetailApi() {
        return mediaDetailApi.get();
    }

    @Override
    public MediaPlayRecordApi mediaPlayRecordApi() {
        return mediaPlayRecordApi.get();
    }

    @Override
    public MessageApi messageApi() {
        return messageApi.get();
    }

    @Override
    public MineAppApi mineAppApi() {
        return mineAppApi.get();
    }

    @Override
    public PayFilmApi payFilmApi() {
        return payFilmApi.get();
    }

    @Override
    public PaymentApi paymentApi() {
        return paymentApi.get();
    }

    @Override
    public PlaybackApi playbackApi() {
        return playbackApi.get();
    }

    @Override
    public PushRepository pushRepository() {
        return pushRepository.get();
    }

    @Override
    public SearchEtnaRepository searchEtnaRepository() {
        return searchEtnaRepository.get();
    }

    @Override
    public SearchRepository searchRepository() {
        return searchRepository.get();
    }

    @Override
    public ShortVideoApi shortVideoApi() {
        return shortVideoApi.get();
    }

    @Override
    public SportApi sportApi() {
        return sportApi.get();
    }

    @Override
    public StarTopicApi starTopicApi() {
        return starTopicApi.get();
    }

    @Override
    public SuggestPlayDurationApi suggestPlayDurationApi() {
        return suggestPlayDurationApi.get();
    }

    @Override
    public UserCenterApi userCenterApi() {
        return userCenterApi.get();
    }

    @Override
    public UserOrderApi cargoApi() {
        return cargoApi.get();
    }

    @Override
    public VideoChannelApi videoChannelApi() {
        return videoChannelApi.get();
    }

    @Override
    public VideoPlayDetailApi videoPlayDetailApi() {
        return videoPlayDetailApi.get();
    }

    @Override
    public WeatherApi weatherApi() {
        return weatherApi.get();
    }

    public static final class Builder {
        private RomComponent component;
        private ServiceModule serviceModule;

        private Builder() {
        }

        public Builder setComponent(RomComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public Builder setServiceModule(ServiceModule serviceModule) {
            this.serviceModule = Preconditions.checkNotNull(serviceModule);
            return this;
        }

        public RomComponentDependencies build() {
            Preconditions.checkBuilderRequirement(component, RomComponent.class);
            if (serviceModule == null) {
                serviceModule = new ServiceModule();
            }
            return new DaggerRomComponentDependencies(component, serviceModule);
        }
    }
}
