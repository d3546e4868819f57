/*
 * Hands prepared dependencies to the app's repositories, interactors, presenters and services by
 * setting their members, without creating those target objects itself. A caller gets a Builder
 * from builder(), passes a ProviderComponent to dependencies() and calls build(). The private
 * constructor stores that component, and initialize() then wraps each module factory in
 * DoubleCheck, so each binding is created on its first get() and reused by every later injection
 * on the same component. Each public inject(X) forwards to a private injectX helper, which calls
 * static injector helpers. Values come either from those cached providers or, for SpWrapper,
 * FastUploadFileDao, AppConfigLoader and EmptyMarker, from the ProviderComponent, which is queried
 * again on every call and null-checked.
 */
package com.dalsaria.leradlauncher.rom.bll.component;

import com.dalsaria.leard.leradlauncher.provider.di.module.CacheModule;
import com.dalsaria.leard.leradlauncher.provider.di.module.CacheModuleFactory;
import com.dalsaria.leard.leradlauncher.provider.di.carpo.CarpoCreator;
import com.dalsaria.leard.leradlauncher.provider.di.carpo.CarpoModule;
import com.dalsaria.leard.leradlauncher.provider.di.carpo.CarpoModuleFactory;
import com.dalsaria.leard.leradlauncher.provider.factory.ProvideAppStoreFactory;
import com.dalsaria.leard.leradlauncher.provider.factory.ProvideAppUpdateDaoFactory;
import com.dalsaria.leard.leradlauncher.provider.factory.ProvideDeviceInfoDaoFactory;
import com.dalsaria.leard.leradlauncher.provider.factory.ProvideImpressionAppDaoFactory;
import com.dalsaria.leard.leradlauncher.provider.factory.ProvideLocalPlayRecordDaoFactory;
import com.dalsaria.leard.leradlauncher.provider.factory.ProvideLocalPrefsFactory;
import com.dalsaria.leard.leradlauncher.provider.factory.ProvideMessageDaoFactory;
import com.dalsaria.leard.leradlauncher.provider.factory.ProvideUserDaoFactory;
import com.dalsaria.leard.leradlauncher.provider.factory.ProvideUserPreferenceDaoFactory;
import com.dalsaria.leard.leradlauncher.provider.factory.ProviderModule;
import com.dalsaria.leard.leradlauncher.provider.inject.module.download.DownloadManager;
import com.dalsaria.leard.leradlauncher.provider.inject.module.download.PhrikeFactory;
import com.dalsaria.leard.leradlauncher.provider.inject.module.download.PhrikeModule;
import com.dalsaria.leard.leradlauncher.provider.inject.module.file.UserFileFactory;
import com.dalsaria.leard.leradlauncher.provider.inject.module.file.UserFileModule;
import com.dalsaria.leard.leradlauncher.provider.inject.module.request.ApkCacheFactory;
import com.dalsaria.leard.leradlauncher.provider.inject.module.request.ApkCacheModule;
import com.dalsaria.leard.leradlauncher.provider.inject.module.comment.topic.TaskDataFactory;
import com.dalsaria.leard.leradlauncher.provider.inject.module.comment.topic.TaskDataModule;
import com.dalsaria.leard.leradlauncher.provider.cache.user.memory.UserCache;
import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStore;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpWrapper;
import com.dalsaria.leard.leradlauncher.provider.comment.cyan.topic.CommentRepository;
import com.dalsaria.leard.leradlauncher.provider.core.db.dao.FastUploadFileDao;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.AppStore;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.AppUpdateDao;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.DeviceInfoDao;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.ImpressionAppDao;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.LocalPlayRecordDao;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.LocalPrefs;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.UserDao;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.UserPreferenceDao;
import com.dalsaria.leard.leradlauncher.provider.core.db.dao.contract.message.MessageDao;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.appconfig.EmptyMarker;
import com.dalsaria.leard.leradlauncher.provider.appconfig.AppConfigLoader;
import com.dalsaria.leradlauncher.rom.bll.module.DataAccessModuleHelper;
import com.dalsaria.leradlauncher.rom.bll.remote.ActivationMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.ActivationService;
import com.dalsaria.leradlauncher.rom.bll.remote.ApiRepositoryMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.AppDetailRepositoryImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.AppDetailRepositoryImplInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.AppDownloadInfoRepositoryImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.AppDownloadInfoRepositoryImplInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.AppDownloadRemote;
import com.dalsaria.leradlauncher.rom.bll.remote.AppRecommendRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.AppRecommendRepositoryInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.AppStartService;
import com.dalsaria.leradlauncher.rom.bll.remote.AppStartServiceMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.AppTopicRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.CacheAndClientInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.CategoryRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.ChildModeRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.ChildModeRepositoryInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.ChildPatternInteractorImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.ChildPatternInteractorInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.ClientInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.CommentInteractor;
import com.dalsaria.leradlauncher.rom.bll.remote.CommentInteractorInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.ConfigInteractor;
import com.dalsaria.leradlauncher.rom.bll.remote.DisplaySettingsInteractor;
import com.dalsaria.leradlauncher.rom.bll.remote.DissatisfiedInteractorImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.FastUploadRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.FastUploadRepositoryInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.FilmTopicInteractorImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.FilmTopicInteractorInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.FootballPlayerMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.FootballPlayerService;
import com.dalsaria.leradlauncher.rom.bll.remote.HomeAppInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.HomeAppPresenter;
import com.dalsaria.leradlauncher.rom.bll.remote.HomeDataRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.HomeDataRepositoryMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.LoginInteractor;
import com.dalsaria.leradlauncher.rom.bll.remote.LoginInteractorInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.MediaRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.MessageInteractorImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.MessageInteractorInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.NavRemote;
import com.dalsaria.leradlauncher.rom.bll.remote.NavRemoteInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.OrderInteractor;
import com.dalsaria.leradlauncher.rom.bll.remote.ConfigInteractorInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.PayInteractor;
import com.dalsaria.leradlauncher.rom.bll.remote.PayInteractorInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.PaymentInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.PlaybackInteractor;
import com.dalsaria.leradlauncher.rom.bll.remote.PlaybackInteractorInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.SearchRepositoryImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.SearchRepositoryImplInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.SettingsInteractor;
import com.dalsaria.leradlauncher.rom.bll.remote.SettingsInteractorInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.ShortVideoRepositoryImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.ShortVideoRepositoryImplInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.SportRemote;
import com.dalsaria.leradlauncher.rom.bll.remote.StarTopicRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.StarTopicRepositoryInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.SuggestPlayDurationRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.SuggestPlayDurationRepositoryMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.SportRemoteInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.UserCenterInteractorImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.UserCenterInteractorInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.UserCollectRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.UserMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.VideoChannelRemote;
import com.dalsaria.leradlauncher.rom.bll.remote.VideoChannelRemoteInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.VideoPlayDetailRepositoryImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.VideoPlayDetailRepositoryImplInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.VipInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.VipPresenter;
import com.dalsaria.leradlauncher.rom.bll.remote.WeatherRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.WeatherRepositoryInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.AppDownloadRemoteInjector;
import com.dalsaria.leradlauncher.rom.bll.repository.push2.GuessLikeRepository;
import com.dalsaria.leradlauncher.rom.bll.repository.push2.GuessLikeRepositoryInjector;
import com.dalsaria.leradlauncher.rom.bll.repository.push2.PushMessageRepository;
import com.dalsaria.leradlauncher.rom.bll.repository.push2.PushMessageRepositoryInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds one cached provider per module binding plus the ProviderComponent. Every provider field is
 * assigned exactly once, in initialize() during construction, and never reassigned, so on one
 * component a binding always resolves to the same object.
 */
public final class AppComponent implements DataAccessComponent {
    /**
     * MessageDao from ProviderModule; it is injected as the data source of PushMessageRepository,
     * as the local cache of HomeDataRepository and as the message DAO of MessageInteractorImpl, so
     * all three share one instance.
     */
    private Provider<MessageDao> messageDao;
    /**
     * UserPreferenceDao from ProviderModule; it is used as the video cache of VideoChannelRemote
     * and the home cache of HomeDataRepository, and is returned by getUserPreferenceDao(), so all
     * three see the same object.
     */
    private Provider<UserPreferenceDao> settings;
    /**
     * Holds the DownloadManager built by PhrikeModule. It is passed as the download interactor of
     * AppDownloadRemote, HomeAppPresenter and PlaybackInteractor, as the media cache of
     * MediaRepository and as the download DAO of PushMessageRepository.
     */
    private Provider<DownloadManager> deviceInfo;
    /**
     * RequestFactory from ApkCacheModule and the most shared binding: every inject helper except
     * those for PushMessageRepository and CommentInteractor sets it as a request factory, API
     * client, data source or HTTP client.
     */
    private Provider<RequestFactory> dataStore;
    /**
     * UserDao from ProviderModule; its only use is as the settings store of SettingsInteractor.
     */
    private Provider<UserDao> userDao;
    /**
     * UserCache from CacheModule; its only use is as the database helper of SettingsInteractor.
     */
    private Provider<UserCache> userCache;
    /**
     * CarpoCreator from CarpoModule; it is set as the installer of AppDownloadRemote,
     * HomeAppPresenter and PlaybackInteractor, and as the cache of PushMessageRepository.
     */
    private Provider<CarpoCreator> carpoCreator;
    /**
     * CommentRepository from TaskDataModule; it serves as the comment API of both
     * AppDetailRepositoryImpl and CommentInteractor.
     */
    private Provider<CommentRepository> tokenProvider;
    /**
     * ImpressionAppDao from ProviderModule; only AppDetailRepositoryImpl receives it, as its
     * impression DAO.
     */
    private Provider<ImpressionAppDao> cacheStore;
    /**
     * AppUpdateDao from ProviderModule; it is the app interactor of AppDownloadRemote,
     * HomeAppPresenter and PlaybackInteractor.
     */
    private Provider<AppUpdateDao> pathResolver;
    /**
     * LocalPlayRecordDao from ProviderModule; it reaches UserCenterInteractorImpl through that
     * class's VIP DAO setter.
     */
    private Provider<LocalPlayRecordDao> localPlayRecordDao;
    /**
     * DeviceInfoDao from ProviderModule; it reaches UserCenterInteractorImpl as its cache store.
     */
    private Provider<DeviceInfoDao> historyStore;
    /**
     * AppStore from ProviderModule; only HomeAppPresenter receives it.
     */
    private Provider<AppStore> imageLoader;
    /**
     * FileStore from UserFileModule; no inject helper uses it, so it is reached only through
     * getFileStore().
     */
    private Provider<FileStore> fileStore;
    /**
     * LocalPrefs from ProviderModule; it is injected as the order DAO of OrderInteractor.
     */
    private Provider<LocalPrefs> eventBus;
    /**
     * Set once by the constructor. Unlike the provider fields, its values are not cached here:
     * getPrefs(), getCache(), getLocalStore() and getRepository() are called again on each
     * injection, and each result is null-checked before use.
     */
    private final ProviderComponent dependencies;

    /**
     * Sets the API client from the shared RequestFactory and returns the same instance. Every
     * injectX helper here mutates its argument in place, and the public inject methods ignore the
     * returned reference.
     */
    private VideoPlayDetailRepositoryImpl injectVideoPlayDetailRepositoryImpl(
            VideoPlayDetailRepositoryImpl instance) {
        VideoPlayDetailRepositoryImplInjector
                .injectApiClient(instance, dataStore.get());
        return instance;
    }

    /**
     * Sets the request factory first and then the UserPreferenceDao as video cache. On a fresh
     * component, this call may be the one that creates either object.
     */
    private VideoChannelRemote injectVideoChannelRemote(
            VideoChannelRemote instance) {
        VideoChannelRemoteInjector
                .injectRequestFactory(instance, dataStore.get());
        VideoChannelRemoteInjector
                .injectVideoCache(instance, settings.get());
        return instance;
    }

    /**
     * Needs the cached RequestFactory and an SpWrapper that comes from the ProviderComponent
     * rather than from a module.
     */
    private WeatherRepository injectWeatherRepository(
            WeatherRepository instance) {
        WeatherRepositoryInjector
                .injectRequestFactory(instance, dataStore.get());
        // If getPrefs() returns null, checkNotNull throws a NullPointerException with this message
        // after the request factory has already been set, so the repository is left partly
        // injected.
        SpWrapper prefs = dependencies.getPrefs();
        Preconditions.checkNotNull(prefs, "Cannot return null from a non-@Nullable component method");
        WeatherRepositoryInjector
                .injectPrefs(instance, prefs);
        return instance;
    }

    /**
     * Only way to obtain a Builder. Since the Builder has no module setters, the caller only has
     * to supply dependencies() before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Registers one provider per binding without creating anything. Each factory is wrapped in
     * DoubleCheck.provider, so the first get() builds the object and every later get() on this
     * component returns that same object. Because creation is deferred, the order of these
     * assignments does not affect when or in what order objects are built.
     */
    private void initialize(ApkCacheModule apkCacheModule,
            ProviderModule providerModule,
            UserFileModule userFileModule,
            CacheModule cacheModule,
            PhrikeModule phrikeModule,
            TaskDataModule taskDataModule,
            CarpoModule carpoModule,
            ProviderComponent providerComponent) {
        fileStore =
                DoubleCheck.provider(UserFileFactory
                        .create(userFileModule));
        // Nine bindings, this one and the eight ProviderModule ones below, are all built from the
        // single ProviderModule instance passed in.
        settings =
                DoubleCheck.provider(ProvideUserPreferenceDaoFactory.create(providerModule));
        // This wrapping is what makes the RequestFactory shared across targets; otherwise each
        // dataStore.get() in the helpers would go straight to the factory's own get().
        dataStore =
                DoubleCheck.provider(ApkCacheFactory.create(apkCacheModule));
        messageDao =
                DoubleCheck.provider(ProvideMessageDaoFactory
                        .create(providerModule));
        // The DownloadManager provider is stored in the field named deviceInfo, and all the
        // helpers read it from there.
        deviceInfo =
                DoubleCheck.provider(PhrikeFactory.create(phrikeModule));
        carpoCreator =
                DoubleCheck.provider(CarpoModuleFactory
                        .create(carpoModule));
        userDao =
                DoubleCheck.provider(ProvideUserDaoFactory
                        .create(providerModule));
        userCache =
                DoubleCheck.provider(CacheModuleFactory
                        .create(cacheModule));
        // The CommentRepository built from TaskDataModule is stored in the field named
        // tokenProvider.
        tokenProvider =
                DoubleCheck.provider(TaskDataFactory
                        .create(taskDataModule));
        cacheStore =
                DoubleCheck.provider(ProvideImpressionAppDaoFactory
                        .create(providerModule));
        pathResolver =
                DoubleCheck.provider(ProvideAppUpdateDaoFactory
                        .create(providerModule));
        localPlayRecordDao =
                DoubleCheck.provider(ProvideLocalPlayRecordDaoFactory
                        .create(providerModule));
        historyStore =
                DoubleCheck.provider(ProvideDeviceInfoDaoFactory
                        .create(providerModule));
        imageLoader =
                DoubleCheck.provider(ProvideAppStoreFactory
                        .create(providerModule));
        eventBus =
                DoubleCheck.provider(ProvideLocalPrefsFactory
                        .create(providerModule));
    }

    /**
     * Sets three members in order: RequestFactory as API client, CommentRepository as comment API
     * and ImpressionAppDao as impression DAO. On a fresh component the first call creates all
     * three.
     */
    private AppDetailRepositoryImpl injectAppDetailRepositoryImpl(
            AppDetailRepositoryImpl instance) {
        AppDetailRepositoryImplInjector
                .injectApiClient(instance, dataStore.get());
        AppDetailRepositoryImplInjector
                .injectCommentApi(instance, tokenProvider.get());
        AppDetailRepositoryImplInjector
                .injectImpressionDao(instance, cacheStore.get());
        return instance;
    }

    /**
     * Needs only the RequestFactory, which it receives as its request factory.
     */
    private AppDownloadInfoRepositoryImpl injectAppDownloadInfoRepositoryImpl(
            AppDownloadInfoRepositoryImpl instance) {
        AppDownloadInfoRepositoryImplInjector
                .injectRequestFactory(instance, dataStore.get());
        return instance;
    }

    /**
     * Sets four members through AppDownloadRemoteInjector: DownloadManager, AppUpdateDao,
     * CarpoCreator and RequestFactory. HomeAppPresenter and PlaybackInteractor repeat this same
     * sequence with the same helper, so a change here usually has to be made in all three places.
     */
    private AppDownloadRemote injectAppDownloadRemote(
            AppDownloadRemote instance) {
        AppDownloadRemoteInjector
                .injectDownloadInteractor(instance, deviceInfo.get());
        AppDownloadRemoteInjector
                .injectAppInteractor(instance, pathResolver.get());
        AppDownloadRemoteInjector
                .injectInstaller(instance, carpoCreator.get());
        AppDownloadRemoteInjector
                .injectRequestFactory(instance, dataStore.get());
        return instance;
    }

    private AppRecommendRepository injectAppRecommendRepository(
            AppRecommendRepository instance) {
        AppRecommendRepositoryInjector
                .injectRequestFactory(instance, dataStore.get());
        return instance;
    }

    /**
     * Uses ApiRepositoryMembersInjector, not an injector named after this class, to set the HTTP
     * client.
     */
    private AppTopicRepository injectAppTopicRepository(
            AppTopicRepository instance) {
        ApiRepositoryMembersInjector
                .injectHttpClient(instance, dataStore.get());
        return instance;
    }

    /**
     * MediaRepository takes the DownloadManager as its media cache and the RequestFactory as its
     * HTTP client.
     */
    private MediaRepository injectMediaRepository(
            MediaRepository instance) {
        CacheAndClientInjector
                .injectMediaCache(instance, deviceInfo.get());
        CacheAndClientInjector
                .injectHttpClient(instance, dataStore.get());
        return instance;
    }

    private ChildPatternInteractorImpl injectChildPatternInteractorImpl(
            ChildPatternInteractorImpl instance) {
        ChildPatternInteractorInjector
                .injectRequestClient(instance, dataStore.get());
        return instance;
    }

    /**
     * DissatisfiedInteractorImpl is filled through PaymentInjector, which here sets only its HTTP
     * client.
     */
    private DissatisfiedInteractorImpl injectDissatisfiedInteractorImpl(
            DissatisfiedInteractorImpl instance) {
        PaymentInjector
                .injectHttpClient(instance, dataStore.get());
        return instance;
    }

    /**
     * Gets no RequestFactory. It takes the MessageDao as data source, the DownloadManager as
     * download DAO and the CarpoCreator as cache.
     */
    private PushMessageRepository injectPushMessageRepository(PushMessageRepository instance) {
        PushMessageRepositoryInjector.setDataSource(instance, messageDao.get());
        PushMessageRepositoryInjector.setDownloadDao(instance, deviceInfo.get());
        PushMessageRepositoryInjector.setCache(instance, carpoCreator.get());
        return instance;
    }

    /**
     * The data source set here is the RequestFactory, not a DAO.
     */
    private GuessLikeRepository injectGuessLikeRepository(GuessLikeRepository instance) {
        GuessLikeRepositoryInjector.setDataSource(instance, dataStore.get());
        return instance;
    }

    /**
     * Sets only the CommentRepository; no network client is injected.
     */
    private CommentInteractor injectCommentInteractor(
            CommentInteractor instance) {
        CommentInteractorInjector
                .setCommentApi(instance, tokenProvider.get());
        return instance;
    }

    /**
     * The upload DAO comes from the ProviderComponent's getCache() and is checked before anything
     * is set, so a null there leaves the repository untouched. The RequestFactory is injected
     * afterwards.
     */
    private FastUploadRepository injectFastUploadRepository(
            FastUploadRepository instance) {
        FastUploadFileDao uploadDao = dependencies.getCache();
        Preconditions.checkNotNull(uploadDao, "Cannot return null from a non-@Nullable component method");
        FastUploadRepositoryInjector
                .setUploadDao(instance, uploadDao);
        FastUploadRepositoryInjector
                .setHttpClient(instance, dataStore.get());
        return instance;
    }

    private ConfigInteractor injectConfigInteractor(
            ConfigInteractor instance) {
        ConfigInteractorInjector
                .setHttpClient(instance, dataStore.get());
        return instance;
    }

    private FootballPlayerService injectFootballPlayerService(
            FootballPlayerService instance) {
        FootballPlayerMembersInjector
                .injectHttpClient(instance, dataStore.get());
        return instance;
    }

    /**
     * Follows the same order as WeatherRepository: request factory first, then preferences fetched
     * from the ProviderComponent.
     */
    private NavRemote injectNavRemote(
            NavRemote instance) {
        NavRemoteInjector
                .injectRequestFactory(instance, dataStore.get());
        SpWrapper prefs = dependencies.getPrefs();
        Preconditions.checkNotNull(prefs, "Cannot return null from a non-@Nullable component method");
        NavRemoteInjector
                .injectPreferences(instance, prefs);
        return instance;
    }

    /**
     * Injects five members. Three come from cached providers (MessageDao as local cache,
     * RequestFactory as HTTP client, UserPreferenceDao as home cache). The last two, SpWrapper and
     * AppConfigLoader, come from the ProviderComponent. A null from either lookup throws after the
     * earlier members are already set.
     */
    private HomeDataRepository injectHomeDataRepository(
            HomeDataRepository instance) {
        HomeDataRepositoryMembersInjector
                .injectLocalCache(instance, messageDao.get());
        HomeDataRepositoryMembersInjector
                .injectHttpClient(instance, dataStore.get());
        HomeDataRepositoryMembersInjector
                .injectHomeCache(instance, settings.get());
        SpWrapper prefs = dependencies.getPrefs();
        Preconditions.checkNotNull(prefs, "Cannot return null from a non-@Nullable component method");
        HomeDataRepositoryMembersInjector
                .injectPrefs(instance, prefs);
        // getLocalStore() supplies an AppConfigLoader; this helper is the only place that asks for
        // it.
        AppConfigLoader localStore = dependencies.getLocalStore();
        Preconditions.checkNotNull(localStore, "Cannot return null from a non-@Nullable component method");
        HomeDataRepositoryMembersInjector
                .injectLocalStore(instance, localStore);
        return instance;
    }

    /**
     * Uses ClientInjector, a helper not named after this class, to set the HTTP client.
     */
    private UserCollectRepository injectUserCollectRepository(
            UserCollectRepository instance) {
        ClientInjector
                .injectHttpClient(instance, dataStore.get());
        return instance;
    }

    /**
     * Sets the RequestFactory and then the MessageDao; that MessageDao is the same instance
     * HomeDataRepository and PushMessageRepository receive.
     */
    private MessageInteractorImpl injectMessageInteractorImpl(
            MessageInteractorImpl instance) {
        MessageInteractorInjector
                .injectRequestClient(instance, dataStore.get());
        MessageInteractorInjector
                .injectMessageDao(instance, messageDao.get());
        return instance;
    }

    /**
     * Injects in two phases: first the four AppDownloadRemoteInjector members that
     * AppDownloadRemote also gets, then its own members through HomeAppInjector. dataStore.get()
     * is called twice, once per phase; because the provider is DoubleCheck-wrapped, both calls
     * return one RequestFactory, so both setters receive the same object.
     */
    private HomeAppPresenter injectHomeAppPresenter(
            HomeAppPresenter instance) {
        AppDownloadRemoteInjector
                .injectDownloadInteractor(instance, deviceInfo.get());
        AppDownloadRemoteInjector
                .injectAppInteractor(instance, pathResolver.get());
        AppDownloadRemoteInjector
                .injectInstaller(instance, carpoCreator.get());
        AppDownloadRemoteInjector
                .injectRequestFactory(instance, dataStore.get());
        HomeAppInjector
                .injectAppStore(instance, imageLoader.get());
        HomeAppInjector
                .injectHttpClient(instance, dataStore.get());
        SpWrapper prefs = dependencies.getPrefs();
        Preconditions.checkNotNull(prefs, "Cannot return null from a non-@Nullable component method");
        HomeAppInjector
                .injectPrefs(instance, prefs);
        // getRepository() returns an EmptyMarker, which is passed in as the local cache; this is
        // the only call to that lookup.
        EmptyMarker localCache = dependencies.getRepository();
        Preconditions.checkNotNull(localCache, "Cannot return null from a non-@Nullable component method");
        HomeAppInjector
                .injectLocalCache(instance, localCache);
        return instance;
    }

    /**
     * Needs only the RequestFactory, set through PayInteractorInjector.
     */
    private PayInteractor injectPayInteractor(
            PayInteractor instance) {
        PayInteractorInjector
                .setHttpClient(instance, dataStore.get());
        return instance;
    }

    /**
     * Repeats the first phase used for HomeAppPresenter, then sets the HTTP client through
     * PlaybackInteractorInjector with the same RequestFactory already passed in as its request
     * factory.
     */
    private PlaybackInteractor injectPlaybackInteractor(
            PlaybackInteractor instance) {
        AppDownloadRemoteInjector
                .injectDownloadInteractor(instance, deviceInfo.get());
        AppDownloadRemoteInjector
                .injectAppInteractor(instance, pathResolver.get());
        AppDownloadRemoteInjector
                .injectInstaller(instance, carpoCreator.get());
        AppDownloadRemoteInjector
                .injectRequestFactory(instance, dataStore.get());
        PlaybackInteractorInjector
                .setHttpClient(instance, dataStore.get());
        return instance;
    }

    /**
     * Sets the HTTP client and then the preferences from the ProviderComponent; a null SpWrapper
     * throws with the client already set.
     */
    private ActivationService injectActivationService(
            ActivationService instance) {
        ActivationMembersInjector
                .injectHttpClient(instance, dataStore.get());
        SpWrapper prefs = dependencies.getPrefs();
        Preconditions.checkNotNull(prefs, "Cannot return null from a non-@Nullable component method");
        ActivationMembersInjector
                .injectPrefs(instance, prefs);
        return instance;
    }

    private SearchRepositoryImpl injectSearchRepositoryImpl(
            SearchRepositoryImpl instance) {
        SearchRepositoryImplInjector
                .injectApiClient(instance, dataStore.get());
        return instance;
    }

    private ShortVideoRepositoryImpl injectShortVideoRepositoryImpl(
            ShortVideoRepositoryImpl instance) {
        ShortVideoRepositoryImplInjector
                .injectRequestFactory(instance, dataStore.get());
        return instance;
    }

    private SportRemote injectSportRemote(
            SportRemote instance) {
        SportRemoteInjector
                .injectRequestFactory(instance, dataStore.get());
        return instance;
    }

    private StarTopicRepository injectStarTopicRepository(
            StarTopicRepository instance) {
        StarTopicRepositoryInjector
                .injectRequestFactory(instance, dataStore.get());
        return instance;
    }

    private SuggestPlayDurationRepository injectSuggestPlayDurationRepository(
            SuggestPlayDurationRepository instance) {
        SuggestPlayDurationRepositoryMembersInjector
                .injectHttpClient(instance, dataStore.get());
        return instance;
    }

    private FilmTopicInteractorImpl injectFilmTopicInteractorImpl(
            FilmTopicInteractorImpl instance) {
        FilmTopicInteractorInjector
                .injectRequestClient(instance, dataStore.get());
        return instance;
    }

    /**
     * Injects three members: RequestFactory as request client, LocalPlayRecordDao through the VIP
     * DAO setter and DeviceInfoDao as the cache store.
     */
    private UserCenterInteractorImpl injectUserCenterInteractorImpl(
            UserCenterInteractorImpl instance) {
        UserCenterInteractorInjector
                .injectRequestClient(instance, dataStore.get());
        UserCenterInteractorInjector
                .injectVipDao(instance, localPlayRecordDao.get());
        UserCenterInteractorInjector
                .injectCacheStore(instance, historyStore.get());
        return instance;
    }

    private VipPresenter injectVipPresenter(
            VipPresenter instance) {
        VipInjector
                .injectHttpClient(instance, dataStore.get());
        return instance;
    }

    /**
     * Unlike the other helpers that read preferences, this one fetches and checks SpWrapper before
     * setting anything, so a null from getPrefs() throws while the interactor is still untouched.
     * It then sets UserDao, UserCache and the RequestFactory, in that order.
     */
    private SettingsInteractor injectSettingsInteractor(
            SettingsInteractor instance) {
        SpWrapper prefs = dependencies.getPrefs();
        Preconditions.checkNotNull(prefs, "Cannot return null from a non-@Nullable component method");
        SettingsInteractorInjector
                .setPreferences(instance, prefs);
        SettingsInteractorInjector
                .setSettingsStore(instance, userDao.get());
        SettingsInteractorInjector
                .setDatabaseHelper(instance, userCache.get());
        SettingsInteractorInjector
                .setHttpClient(instance, dataStore.get());
        return instance;
    }

    private LoginInteractor injectLoginInteractor(
            LoginInteractor instance) {
        LoginInteractorInjector
                .setHttpClient(instance, dataStore.get());
        return instance;
    }

    /**
     * OrderInteractor is filled through UserMembersInjector with the RequestFactory and with
     * LocalPrefs as its order DAO.
     */
    private OrderInteractor injectOrderInteractor(
            OrderInteractor instance) {
        UserMembersInjector
                .injectHttpClient(instance, dataStore.get());
        UserMembersInjector
                .injectOrderDao(instance, eventBus.get());
        return instance;
    }

    private AppStartService injectAppStartService(
            AppStartService instance) {
        AppStartServiceMembersInjector
                .injectHttpClient(instance, dataStore.get());
        return instance;
    }

    /**
     * The data source set here is the RequestFactory.
     */
    private ChildModeRepository injectChildModeRepository(
            ChildModeRepository instance) {
        ChildModeRepositoryInjector
                .setDataSource(instance, dataStore.get());
        return instance;
    }

    /**
     * The first call creates the FileStore; later calls return that same instance for the life of
     * this component.
     */
    @Override
    public FileStore getFileStore() {
        return fileStore.get();
    }

    /**
     * Each inject overload forwards to its helper and discards the result. Java picks the overload
     * from the argument's static type at compile time, so the declared type at the call site
     * decides which members get set.
     */
    @Override
    public void inject(DissatisfiedInteractorImpl dissatisfiedInteractorImpl) {
        injectDissatisfiedInteractorImpl(dissatisfiedInteractorImpl);
    }

    @Override
    public void inject(ActivationService activationService) {
        injectActivationService(activationService);
    }

    @Override
    public void inject(AppDownloadRemote appDownloadRemote) {
        injectAppDownloadRemote(appDownloadRemote);
    }

    @Override
    public void inject(MediaRepository mediaRepository) {
        injectMediaRepository(mediaRepository);
    }

    @Override
    public void inject(HomeAppPresenter presenter) {
        injectHomeAppPresenter(presenter);
    }

    @Override
    public void inject(VipPresenter vipPresenter) {
        injectVipPresenter(vipPresenter);
    }

    @Override
    public void inject(PushMessageRepository repository) {
        injectPushMessageRepository(repository);
    }

    @Override
    public void inject(UserCenterInteractorImpl userCenterInteractor) {
        injectUserCenterInteractorImpl(userCenterInteractor);
    }

    @Override
    public void inject(SettingsInteractor settingsInteractor) {
        injectSettingsInteractor(settingsInteractor);
    }

    @Override
    public void inject(AppTopicRepository appTopicRepository) {
        injectAppTopicRepository(appTopicRepository);
    }

    @Override
    public void inject(NavRemote navRemote) {
        injectNavRemote(navRemote);
    }

    @Override
    public void inject(ChildPatternInteractorImpl childPatternInteractorImpl) {
        injectChildPatternInteractorImpl(childPatternInteractorImpl);
    }

    @Override
    public void inject(AppDownloadInfoRepositoryImpl appDownloadInfoRepositoryImpl) {
        injectAppDownloadInfoRepositoryImpl(appDownloadInfoRepositoryImpl);
    }

    @Override
    public void inject(CommentInteractor commentInteractor) {
        injectCommentInteractor(commentInteractor);
    }

    @Override
    public void inject(LoginInteractor loginInteractor) {
        injectLoginInteractor(loginInteractor);
    }

    /**
     * Returns the cached UserPreferenceDao, the same instance injected into VideoChannelRemote and
     * HomeDataRepository.
     */
    @Override
    public UserPreferenceDao getUserPreferenceDao() {
        return settings.get();
    }

    @Override
    public void inject(AppDetailRepositoryImpl appDetailRepositoryImpl) {
        injectAppDetailRepositoryImpl(appDetailRepositoryImpl);
    }

    @Override
    public void inject(PlaybackInteractor playbackInteractor) {
        injectPlaybackInteractor(playbackInteractor);
    }

    @Override
    public void inject(ChildModeRepository childModeRepository) {
        injectChildModeRepository(childModeRepository);
    }

    @Override
    public void inject(UserCollectRepository presenter) {
        injectUserCollectRepository(presenter);
    }

    @Override
    public void inject(FilmTopicInteractorImpl filmTopicInteractor) {
        injectFilmTopicInteractorImpl(filmTopicInteractor);
    }

    @Override
    public void inject(SuggestPlayDurationRepository suggestPlayDurationRepository) {
        injectSuggestPlayDurationRepository(suggestPlayDurationRepository);
    }

    @Override
    public void inject(VideoChannelRemote videoChannelRemote) {
        injectVideoChannelRemote(videoChannelRemote);
    }

    @Override
    public void inject(HomeDataRepository homeDataRepository) {
        injectHomeDataRepository(homeDataRepository);
    }

    @Override
    public void inject(StarTopicRepository starTopicRepository) {
        injectStarTopicRepository(starTopicRepository);
    }

    @Override
    public void inject(AppRecommendRepository appRecommendRepository) {
        injectAppRecommendRepository(appRecommendRepository);
    }

    @Override
    public void inject(WeatherRepository weatherRepository) {
        injectWeatherRepository(weatherRepository);
    }

    @Override
    public void inject(OrderInteractor orderInteractor) {
        injectOrderInteractor(orderInteractor);
    }

    @Override
    public void inject(SearchRepositoryImpl searchRepository) {
        injectSearchRepositoryImpl(searchRepository);
    }

    @Override
    public void inject(VideoPlayDetailRepositoryImpl videoPlayDetailRepositoryImpl) {
        injectVideoPlayDetailRepositoryImpl(videoPlayDetailRepositoryImpl);
    }

    @Override
    public void inject(ShortVideoRepositoryImpl shortVideoRepository) {
        injectShortVideoRepositoryImpl(shortVideoRepository);
    }

    @Override
    public void inject(SportRemote sportRemote) {
        injectSportRemote(sportRemote);
    }

    @Override
    public void inject(FootballPlayerService footballPlayerService) {
        injectFootballPlayerService(footballPlayerService);
    }

    @Override
    public void inject(AppStartService appStartService) {
        injectAppStartService(appStartService);
    }

    @Override
    public void inject(MessageInteractorImpl messageInteractor) {
        injectMessageInteractorImpl(messageInteractor);
    }

    @Override
    public void inject(FastUploadRepository fastUploadRepository) {
        injectFastUploadRepository(fastUploadRepository);
    }

    @Override
    public void inject(PayInteractor payInteractor) {
        injectPayInteractor(payInteractor);
    }

    @Override
    public void inject(ConfigInteractor configInteractor) {
        injectConfigInteractor(configInteractor);
    }

    @Override
    public void inject(GuessLikeRepository guessLikeRepository) {
        injectGuessLikeRepository(guessLikeRepository);
    }

    /**
     * Reached only through Builder.build(). dependencies is stored before initialize() runs;
     * nothing reads it until an inject helper does.
     */
    private AppComponent(ApkCacheModule apkCacheModuleParam,
            ProviderModule providerModuleParam,
            UserFileModule userFileModuleParam,
            CacheModule cacheModuleParam,
            PhrikeModule phrikeModuleParam,
            TaskDataModule taskDataModuleParam,
            CarpoModule carpoModuleParam,
            ProviderComponent providerComponentParam) {
        this.dependencies = providerComponentParam;
        initialize(apkCacheModuleParam,
                providerModuleParam,
                userFileModuleParam,
                cacheModuleParam,
                phrikeModuleParam,
                taskDataModuleParam,
                carpoModuleParam,
                providerComponentParam);
    }

    @Override
    public void inject(DisplaySettingsInteractor displaySettingsInteractor) {}

    @Override
    public void inject(CategoryRepository categoryRepository) {}

    /**
     * Collects construction inputs. Only dependencies has a setter, so the module fields are still
     * null when build() first runs and are then filled with default instances.
     */
    public static final class Builder {
        private ApkCacheModule apkCacheModule;

        private ProviderModule providerModule;

        private UserFileModule userFileModule;

        private CacheModule cacheModule;

        private PhrikeModule phrikeModule;

        private TaskDataModule taskDataModule;

        private CarpoModule carpoModule;

        /**
         * Required input, set through dependencies() and checked again in build().
         */
        private ProviderComponent dependencies;

        /**
         * Rejects null immediately with a NullPointerException, so a bad argument fails here
         * rather than later in build(). It returns this for chaining, and calling it twice keeps
         * the last value.
         */
        public Builder dependencies(ProviderComponent builderDependencies) {
            this.dependencies = Preconditions.checkNotNull(builderDependencies);
            return this;
        }

        /**
         * Creates any null module with its no-argument constructor, then builds the component
         * typed as DataAccessComponent. A second build() on the same Builder reuses the module
         * objects assigned by the first, but the new component gets its own cached providers.
         */
        public DataAccessComponent build() {
            if (apkCacheModule == null) {
                this.apkCacheModule = new ApkCacheModule();
            }
            if (providerModule == null) {
                this.providerModule = new ProviderModule();
            }
            if (userFileModule == null) {
                this.userFileModule = new UserFileModule();
            }
            if (cacheModule == null) {
                this.cacheModule = new CacheModule();
            }
            if (phrikeModule == null) {
                this.phrikeModule = new PhrikeModule();
            }
            if (taskDataModule == null) {
                this.taskDataModule = new TaskDataModule();
            }
            if (carpoModule == null) {
                this.carpoModule = new CarpoModule();
            }
            // Runs after the module defaults have been created and throws IllegalStateException if
            // dependencies() was never called, so no component is ever constructed without a
            // ProviderComponent.
            Preconditions.checkBuilderRequirement(dependencies, ProviderComponent.class);
            return new AppComponent(apkCacheModule,
                    providerModule,
                    userFileModule,
                    cacheModule,
                    phrikeModule,
                    taskDataModule,
                    carpoModule,
                    dependencies);
        }

        /**
         * @deprecated The module instance is only checked for null; the component does not use it.
         */
        @Deprecated
        public Builder deprecatedModule(DataAccessModuleHelper deprecatedModule) {
            Preconditions.checkNotNull(deprecatedModule);
            return this;
        }

        /**
         * Private, so AppComponent.builder() is the only way to get a Builder.
         */
        private Builder() {
        }
    }
}
