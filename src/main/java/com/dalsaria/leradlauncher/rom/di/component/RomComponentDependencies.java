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

/**
 * What the screens' graph (DaggerRomComponent) takes from the application: the service APIs of
 * ServiceModule and the app-level ones of RomComponent.
 */
public interface RomComponentDependencies {
    SettingsApi settingsApi();

    ScreensaverStore screensaverStore();

    FastUploadApi fileUploadApi();

    ActivePayRepository activationApi();

    AppDetailApi appDetailApi();

    AppDownloadRepository appDownloadRepository();

    AppRecommendApi appRecommendApi();

    AppTopicApi appTopicApi();

    ChildModeApi childModeApi();

    ChildPatternApi childPatternApi();

    EvaluateApi evaluateApi();

    FilmTopicApi filmTopicApi();

    FootballApi footballApi();

    FunctionRepository playSettingsApi();

    HomePageApi homePageApi();

    InterestLabelApi interestLabelApi();

    LoginApi loginApi();

    LookAtItApi lookAtItApi();

    MediaDetailApi mediaDetailApi();

    MediaPlayRecordApi mediaPlayRecordApi();

    MessageApi messageApi();

    MineAppApi mineAppApi();

    PayFilmApi payFilmApi();

    PaymentApi paymentApi();

    PlaybackApi playbackApi();

    PushRepository pushRepository();

    SearchEtnaRepository searchEtnaRepository();

    SearchRepository searchRepository();

    ShortVideoApi shortVideoApi();

    SportApi sportApi();

    StarTopicApi starTopicApi();

    SuggestPlayDurationApi suggestPlayDurationApi();

    UserCenterApi userCenterApi();

    UserOrderApi cargoApi();

    VideoChannelApi videoChannelApi();

    VideoPlayDetailApi videoPlayDetailApi();

    WeatherApi weatherApi();
}
