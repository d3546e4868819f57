/*
 * Wires presenters and their repositories into the launcher's activities, dialogs, fragments and
 * views. Each public inject overload hands its target to a private inject method, which asks a
 * create method for a new presenter. The create method builds that presenter around an activity
 * provider derived from appModule, then fills its repository fields from componentDependencies;
 * every dependency fetched on this path is null-checked before use. Nothing on the inject path is
 * cached, so each injection builds fresh presenters. When the builder receives a ProviderModule,
 * three public accessors are instead served from memoized providers, and one LauncherState lives
 * as long as the component.
 */
package com.dalsaria.leradlauncher.rom.di.component;

import com.dalsaria.leradlauncher.rom.bll.api.ActivePayRepository;
import com.dalsaria.leradlauncher.rom.bll.api.AppDetailApi;
import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadRepository;
import com.dalsaria.leradlauncher.rom.bll.api.AppRecommendApi;
import com.dalsaria.leradlauncher.rom.bll.api.AppTopicApi;
import com.dalsaria.leradlauncher.rom.bll.api.UserOrderApi;
import com.dalsaria.leradlauncher.rom.bll.api.ChildModeApi;
import com.dalsaria.leradlauncher.rom.bll.api.ChildPatternApi;
import com.dalsaria.leradlauncher.rom.bll.api.EvaluateApi;
import com.dalsaria.leradlauncher.rom.bll.api.FastUploadApi;
import com.dalsaria.leradlauncher.rom.bll.api.FunctionRepository;
import com.dalsaria.leradlauncher.rom.bll.api.FilmTopicApi;
import com.dalsaria.leradlauncher.rom.bll.api.FootballApi;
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
import com.dalsaria.leradlauncher.rom.gala.player.IqiyiPlayView;
import com.dalsaria.leradlauncher.rom.bll.api.PlaybackApi;
import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverStore;
import com.dalsaria.leradlauncher.rom.bll.api.SearchRepository;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;
import com.dalsaria.leradlauncher.rom.bll.api.ShortVideoApi;
import com.dalsaria.leradlauncher.rom.bll.api.SportApi;
import com.dalsaria.leradlauncher.rom.bll.api.StarTopicApi;
import com.dalsaria.leradlauncher.rom.bll.api.SuggestPlayDurationApi;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterApi;
import com.dalsaria.leradlauncher.rom.bll.api.VideoChannelApi;
import com.dalsaria.leradlauncher.rom.bll.api.VideoPlayDetailApi;
import com.dalsaria.leradlauncher.rom.bll.api.WeatherApi;
import com.dalsaria.leradlauncher.rom.bll.repository.push.PushRepository;
import com.dalsaria.leradlauncher.rom.bll.repository.push.SearchEtnaRepository;
import com.dalsaria.leradlauncher.rom.core.inject.module.ActivityModule_ProvideActivityProviderFactory;
import com.dalsaria.leradlauncher.rom.di.ref.WeakRefHolder;
import com.dalsaria.leradlauncher.rom.push.PushMessageHandler;
import com.dalsaria.leradlauncher.rom.push.PushMessageHandlerFactory;
import com.dalsaria.leradlauncher.rom.push.PushMessageHandlerMembersInjector;
import com.dalsaria.leradlauncher.rom.home2.HomePresenter;
import com.dalsaria.leradlauncher.rom.home2.HomePresenterFactory;
import com.dalsaria.leradlauncher.rom.home2.HomePresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.screensaver.presenter.ScreenSaverPresenter;
import com.dalsaria.leradlauncher.rom.screensaver.presenter.ScreenSaverPresenter_Factory;
import com.dalsaria.leradlauncher.rom.screensaver.presenter.ScreenSaverPresenter_MembersInjector;
import com.dalsaria.leradlauncher.rom.fileupload.FileUploadPresenter;
import com.dalsaria.leradlauncher.rom.fileupload.FileUploadPresenterFactory;
import com.dalsaria.leradlauncher.rom.fileupload.FileUploadPresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.fileupload.ui.FileUploadActivity;
import com.dalsaria.leradlauncher.rom.fileupload.ui.FileUploadActivityInjector;
import com.dalsaria.leradlauncher.rom.home.HomeTipDialog;
import com.dalsaria.leradlauncher.rom.home.HomeTipDialogInjector;
import com.dalsaria.leradlauncher.rom.home.SwitchDialog;
import com.dalsaria.leradlauncher.rom.home.SwitchDialogInjector;
import com.dalsaria.leradlauncher.rom.media.detail.MediaDetailPresenter_MembersInjector;
import com.dalsaria.leradlauncher.rom.videoplay.detail.presenter.VideoPlayDetailPresenter;
import com.dalsaria.leradlauncher.rom.videoplay.detail.presenter.PresenterFactory;
import com.dalsaria.leradlauncher.rom.videoplay.detail.presenter.PresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.gala.player.PlayViewMembersInjector;
import com.dalsaria.leradlauncher.rom.episodelist.EpisodeListDialog;
import com.dalsaria.leradlauncher.rom.episodelist.EpisodeListDialogMembersInjector;
import com.dalsaria.leradlauncher.rom.episodelist.EpisodeListPresenter;
import com.dalsaria.leradlauncher.rom.episodelist.EpisodeListPresenterFactory;
import com.dalsaria.leradlauncher.rom.episodelist.EpisodeListPresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.ConvenientKeyActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.ConvenientKeyActivityInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.ConvenientKeyPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.ConvenientKeyPresenterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.ConvenientKeyPresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.search.EtnaSearchPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.search.EtnaSearchPresenterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.search.EtnaSearchPresenterInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.search.TEtnaSearchActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.search.TEtnaSearchActivityInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.team.SportTeamPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.team.SportTeamPresenterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.team.SportTeamPresenterInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.team.TEtnaSportTeamActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.team.SportTeamActivityInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.AppFieldInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.AppSecondaryActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.AppSecondaryActivity_MembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.AppSecondaryPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.AppSecondaryPresenter_Factory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargo.CargoDrawerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargo.CargoDrawerViewMembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargo.CargoPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargo.CargoPresenterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargo.CargoPresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.ChildConfigureInfoActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.ChildConfigureInfoActivityMembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.ChildConfigurePresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.ChildConfigurePresenterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.ChildConfigurePresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.SetPlayDurationDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.SetPlayDurationDialogMembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.SetPlayDurationPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.SetPlayDurationPresenterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.SetPlayDurationPresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.ParentSettingActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.ParentSettingActivityInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.ParentSettingPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.ChildPassWordActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.ChildPassWordActivity_MembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.ChildPassWordPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.ChildPassWordPresenter_Factory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.ChildPassWordPresenter_MembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.ChildFinishQuitActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.ChildFinishQuitActivityInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.ChildQuitPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.ChildQuitPresenterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.ChildQuitPresenterInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent.ChildRecentActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent.RecentActivityInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent.RecentPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent.RecentPresenterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent.RecentPresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.MessageListActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.MessageListActivityInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.MessagePresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.MessagePresenterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.MessagePresenterInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.PayFilmActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.PayFilmActivityMembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.PayPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.PayPresenterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.PayPresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchActivityMembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchPresenterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchPresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.SportPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.SportPresenterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.SportPresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.SportSecondaryActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.SportSecondaryActivityInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterActivityMembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterPresenter_Factory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterPresenter_MembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.collect.dialog.CollectDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.collect.dialog.CollectDialogInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.collect.dialog.CollectPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.collect.dialog.CollectPresenterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.collect.dialog.CollectPresenterInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favoritemenu.FavoriteMenuDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favoritemenu.FavoriteMenuDialogInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favoritemenu.FavoritePresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favoritemenu.FavoritePresenterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favoritemenu.FavoritePresenterInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.operation.OperationDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.operation.OperationDialogInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.operation.RecordPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.operation.RecordPresenterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.operation.RecordPresenterInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.VipOrderActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.VipOrderActivityMembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.VipOrderPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.VipOrderPresenterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.VipOrderPresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store.VipStoreActivty;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store.VipStoreActivtyInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store.VipStorePresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store.VipStorePresenterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store.VipStorePresenterInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.VipTransactionActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.VipTransactionActivityInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.VipTransactionPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.VipTransactionPresenterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.VipTransactionPresenterInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.VideoSecondaryActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.VideoSecondaryActivityInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.VideoSecondaryPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.VideoSecondaryPresenterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.VideoSecondaryPresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.ShortVideoActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.ShortVideoActivityMembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.ShortVideoPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.ShortVideoPresenterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.ShortVideoPresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.AppDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.AppDetailActivity_MembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.AppDetailPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.AppDetailPresenter_Factory;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.AppDetailPresenter_MembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate.EvaluatePresenterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate.EvaluatePresenterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate.EvaluatePresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate.EvaluateDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate.EvaluateDialogMembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.EvaluateDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.EvaluateDetailActivity_MembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.EvaluatePresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate.EvaluatePresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.EvaluatePresenter_Factory;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemPlayPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemPlayView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemPlayViewInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.FilmDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.FilmDetailActivityInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.FilmDetailPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.FilmDetailPresenterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.FilmDetailPresenterInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source.PlaybackSourceDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source.PlaybackSourceDialog_MembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source.PlaybackSourcePresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source.PlaybackSourcePresenter_Factory;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source.PlaybackSourcePresenter_MembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.FootballPlayerDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.FootballPlayerDetailActivityMembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.FootballPlayerPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.FootballPlayerPresenterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.FootballPlayerPresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.StarListActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.StarListActivity_MembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.StarListPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.StarListPresenter_Factory;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.StarListPresenter_MembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.page.clarity.ClarityFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.page.clarity.ClarityFragmentInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.page.clarity.ClarityPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.function.FunctionFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.function.FunctionFragmentInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.function.FunctionPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.function.FunctionPresenter_Factory;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.function.FunctionPresenter_MembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.imageradio.ImageRadioFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.imageradio.ImageRadioFragment_MembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.imageradio.ImageRadioPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.imageradio.ImageRadioPresenter_Factory;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.imageradio.ImageRadioPresenter_MembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.proportion.ProportionFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.proportion.ProportionFragment_MembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.proportion.ProportionPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.proportion.ProportionPresenter_MembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.proportion.ProportionPresenter_Factory;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.selection.SelectionFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.selection.SelectionFragmentInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.selection.SelectionPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.selection.SelectionPresenter_Factory;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.selection.SelectionPresenter_MembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.skiptail.SkipTailFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.skiptail.SkipTailFragment_MembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.skiptail.SkipTailPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.skiptail.SkipTailPresenter_Factory;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.skiptail.SkipTailPresenter_MembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.AppTopicActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.AppTopicActivityMembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.AppTopicPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.AppTopicPresenterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.AppTopicPresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.StarTopicDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.StarTopicDetailActivityMembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.StarTopicDetailPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.StarTopicDetailPresenterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.StarTopicDetailPresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.user.LoginPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.user.LoginPresenter_Factory;
import com.dalsaria.leradlauncher.rom.pro.ui.user.LoginPresenter_MembersInjector;
import com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivity_MembersInjector;
import com.dalsaria.leradlauncher.rom.ui.active.RomActiveActivity;
import com.dalsaria.leradlauncher.rom.ui.active.RomActiveActivityInjector;
import com.dalsaria.leradlauncher.rom.ui.active.RomActivePresenter;
import com.dalsaria.leradlauncher.rom.ui.active.RomActivePresenterFactory;
import com.dalsaria.leradlauncher.rom.ui.active.RomActivePresenterInjector;
import com.dalsaria.leradlauncher.rom.ui.active.display.ActCodeDisplayActivity;
import com.dalsaria.leradlauncher.rom.ui.active.display.ActCodeDisplayActivityMembersInjector;
import com.dalsaria.leradlauncher.rom.ui.active.display.ActCodeDisplayPresenter;
import com.dalsaria.leradlauncher.rom.ui.active.display.ActCodeDisplayPresenterFactory;
import com.dalsaria.leradlauncher.rom.ui.active.display.ActCodeDisplayPresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.ui.category.CategoryListActivity;
import com.dalsaria.leradlauncher.rom.ui.category.CategoryListActivityInjector;
import com.dalsaria.leradlauncher.rom.ui.guide.GuideActivity;
import com.dalsaria.leradlauncher.rom.ui.guide.GuideActivityInjector;
import com.dalsaria.leradlauncher.rom.ui.guide.GuidePresenter;
import com.dalsaria.leradlauncher.rom.ui.guide.GuidePresenterInjector;
import com.dalsaria.leradlauncher.rom.ui.guide.GuidePresenter_Factory;
import com.dalsaria.leradlauncher.rom.ui.statusbar.StateBarView;
import com.dalsaria.leradlauncher.rom.ui.statusbar.StateBarViewInjector;
import com.dalsaria.leradlauncher.rom.ui.statusbar.StatusBarPresenter;
import com.dalsaria.leradlauncher.rom.ui.home.dialog.AddAppDialog;
import com.dalsaria.leradlauncher.rom.ui.home.dialog.AddAppDialogMembersInjector;
import com.dalsaria.leradlauncher.rom.ui.home.dialog.ShortcutPresenter;
import com.dalsaria.leradlauncher.rom.ui.home.dialog.ShortcutPresenterFactory;
import com.dalsaria.leradlauncher.rom.ui.home.dialog.ShortcutPresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.ui.lookatit.LookAtItActivity;
import com.dalsaria.leradlauncher.rom.ui.lookatit.LookAtItActivityMembersInjector;
import com.dalsaria.leradlauncher.rom.ui.lookatit.LookAtItPresenter;
import com.dalsaria.leradlauncher.rom.ui.lookatit.LookAtItPresenterFactory;
import com.dalsaria.leradlauncher.rom.ui.lookatit.LookAtItPresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.MainFragment;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.MainFragmentInjector;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.MainPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.MainFragmentPresenterInjector;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.MainPresenterFactory;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied.DissatisfiedDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied.DissatisfiedDialog_MembersInjector;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied.DissatisfiedPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied.DissatisfiedPresenter_Factory;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied.DissatisfiedPresenter_MembersInjector;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.HomeFragmentPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.HomeFragmentPresenterFactory;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.HomeFragmentPresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.shortcutpresenter.HomeShortcutPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.shortcutpresenter.HomeShortcutPresenterFactory;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.shortcutpresenter.HomeShortcutPresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.favorite.OptionsDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.favorite.OptionsDialogMembersInjector;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.base.BaseListRowViewHolder;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.base.BaseListRowViewHolderInjector;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.channel.view.ChannelSelectDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.channel.view.ChannelSelectDialogMembersInjector;
import com.dalsaria.leradlauncher.rom.ui.main.mine.MineAppActivity;
import com.dalsaria.leradlauncher.rom.ui.main.mine.MineAppActivity_MembersInjector;
import com.dalsaria.leradlauncher.rom.ui.main.mine.MineAppPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mine.MineAppPresenterFactory;
import com.dalsaria.leradlauncher.rom.ui.main.mine.MineAppPresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.ui.main.mine.dialog.AppDownloadPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mine.dialog.AppDownloadPresenterFactory;
import com.dalsaria.leradlauncher.rom.ui.main.mine.dialog.AppDownloadPresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.ui.screensaver.ScreensaverActivity;
import com.dalsaria.leradlauncher.rom.ui.screensaver.ScreensaverActivityMembersInjector;
import com.dalsaria.leradlauncher.rom.ui.screensaver.ScreensaverPresenter;
import com.dalsaria.leradlauncher.rom.ui.screensaver.ScreensaverPresenterFactory;
import com.dalsaria.leradlauncher.rom.ui.screensaver.ScreensaverPresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.CustomizeScreensaverActivity;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.CustomizeScreensaverPresenter;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.CustomizeScreensaverPresenterFactory;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.CustomizeScreensaverPresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.PresenterInjector;
import com.dalsaria.leradlauncher.rom.ui.screensaver.setting.ScreensaverSettingActivity;
import com.dalsaria.leradlauncher.rom.ui.screensaver.setting.ScreensaverSettingActivity_MembersInjector;
import com.dalsaria.leradlauncher.rom.ui.screensaver.setting.ScreensaverSettingPresenter;
import com.dalsaria.leradlauncher.rom.ui.screensaver.setting.ScreensaverSettingPresenter_Factory;
import com.dalsaria.leradlauncher.rom.ui.screensaver.setting.ScreensaverSettingPresenter_MembersInjector;
import com.dalsaria.leradlauncher.rom.ui.screensaver.usb.UTransmissionSetActivity;
import com.dalsaria.leradlauncher.rom.ui.screensaver.usb.UTransmissionSetActivity_MembersInjector;
import com.dalsaria.leradlauncher.rom.ui.screensaver.usb.UsbWallpaperPresenter;
import com.dalsaria.leradlauncher.rom.ui.screensaver.usb.UsbWallpaperPresenterFactory;
import com.dalsaria.leradlauncher.rom.ui.screensaver.usb.UsbWallpaperPresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingDialog;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingDialog_MembersInjector;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingPresenter;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingPresenter_Factory;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingPresenter_MembersInjector;
import com.dalsaria.leradlauncher.rom.ui.setting.pay.PayDialog;
import com.dalsaria.leradlauncher.rom.ui.setting.pay.PayDialogMembersInjector;
import com.dalsaria.leradlauncher.rom.ui.signal.SignalSelectorActivity;
import com.dalsaria.leradlauncher.rom.ui.signal.SignalSelectorActivityMembersInjector;
import com.dalsaria.leradlauncher.rom.ui.signal.SignalSelectorPresenter;
import com.dalsaria.leradlauncher.rom.ui.signal.SignalSelectorPresenterFactory;
import com.dalsaria.leradlauncher.rom.ui.signal.SignalSelectorPresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.ui.topic.FilmTopicActivity;
import com.dalsaria.leradlauncher.rom.ui.topic.FilmTopicActivityInjector;
import com.dalsaria.leradlauncher.rom.ui.topic.FilmTopicPresenter;
import com.dalsaria.leradlauncher.rom.ui.topic.FilmTopicPresenterFactory;
import com.dalsaria.leradlauncher.rom.ui.topic.FilmTopicPresenterInjector;
import com.dalsaria.leradlauncher.rom.ui.wallpaper.WallpaperActivity;
import com.dalsaria.leradlauncher.rom.ui.wallpaper.WallpaperActivityMembersInjector;
import com.dalsaria.leradlauncher.rom.ui.wallpaper.WallpaperPresenter;
import com.dalsaria.leradlauncher.rom.ui.wallpaper.WallpaperPresenter2;
import com.dalsaria.leradlauncher.rom.ui.wallpaper.WallpaperPresenterFactory;
import com.dalsaria.leradlauncher.rom.ui.wallpaper.WallpaperPresenterFactory2;
import com.dalsaria.leradlauncher.rom.ui.wallpaper.WallpaperPresenterMembersInjector;
import com.dalsaria.leradlauncher.rom.ui.wallpaper.WallpaperPresenterMembersInjector2;
import com.dalsaria.leradlauncher.rom.ui.wifi.WifiActivity;
import com.dalsaria.leradlauncher.rom.ui.wifi.WifiActivity_MembersInjector;
import com.dalsaria.leradlauncher.rom.ui.wifi.WifiPresenter;
import com.dalsaria.leradlauncher.rom.ui.wifi.WifiPresenter_MembersInjector;
import com.dalsaria.leradlauncher.rom.ui.wifi.WifiPresenter_Factory;
import com.ralrerix.launcher.home.MainActivity;
import com.ralrerix.launcher.home.MainActivityInjector;
import com.dalsaria.leradlauncher.rom.bll.api.FastUploadApi;
import com.dalsaria.leradlauncher.rom.di.provider.FastUploadApiFactory;
import com.dalsaria.leradlauncher.rom.di.provider.ProviderModule;
import com.dalsaria.leradlauncher.rom.di.provider.ScreensaverStoreFactory;
import com.dalsaria.leradlauncher.rom.di.provider.SettingsApiFactory;
import com.dalsaria.leradlauncher.rom.state.LauncherState;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The class plays two roles: ActivityInjector supplies the inject overloads, and RomComponent
 * supplies the four accessors near the end. Every constructor is private, so instances come only
 * from the Builder returned by builder().
 */
public final class DaggerRomComponent implements ActivityInjector, RomComponent {
  /**
   * Passed to provideActivityProvider in every create method and in inject(StateBarView), so each
   * presenter is given an activity provider derived from this holder. It is final and set once, in
   * the two-argument constructor. On the ProviderModule route it may be null, because build()
   * checks it only on the other route.
   */
  private final WeakRefHolder appModule;

  /**
   * Source of every repository and API that the inject methods hand to presenters. Each method
   * calls the accessor again on every injection instead of keeping a copy. It is also the fallback
   * for the public accessors when their providers are unset.
   */
  private final RomComponentDependencies componentDependencies;

  /**
   * Shows the two-step pattern most create methods follow. First the factory builds the presenter
   * around the activity provider. Then the matching inject method sets its remaining fields and
   * returns the same object, so the returned reference is the factory's instance. Only
   * ChildFinishQuitActivity's injection calls this.
   */
  private ChildQuitPresenter createChildFinishQuitPresenter() {
    ChildQuitPresenter childQuitPresenter = ChildQuitPresenterFactory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    ChildQuitPresenter injectChildQuitPresenter = injectChildQuitPresenter(childQuitPresenter);
    return injectChildQuitPresenter;
  }

  /**
   * Builds a new UserCenterPresenter on each call and then sets the user center API on it as its
   * data source. Each UserCenterActivity injection gets its own instance from here.
   */
  private UserCenterPresenter createUserCenterPresenter() {
    UserCenterPresenter userCenterPresenter = UserCenterPresenter_Factory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    UserCenterPresenter injectUserCenterPresenter = injectUserCenterPresenter(userCenterPresenter);
    return injectUserCenterPresenter;
  }

  /**
   * Fetches the football API and throws NullPointerException with the given message if it is null,
   * before the value can reach the presenter. The same instance is returned so create methods can
   * chain build and inject.
   */
  private FootballPlayerPresenter injectFootballPlayerPresenter(FootballPlayerPresenter instance) {
    FootballApi footballApi = componentDependencies.footballApi();
    Preconditions.checkNotNull(footballApi, "Cannot return null from a non-@Nullable component method");
    FootballPlayerPresenterMembersInjector.injectInteractor(instance, footballApi);
    return instance;
  }

  /**
   * Follows the same one-fetch, one-check, one-set pattern for the short video presenter. If
   * shortVideoApi() returns null, the exception leaves this presenter unused, so
   * ShortVideoActivity is never handed a presenter without its API.
   */
  private ShortVideoPresenter injectShortVideoPresenter(ShortVideoPresenter instance) {
    ShortVideoApi shortVideoApi = componentDependencies.shortVideoApi();
    Preconditions.checkNotNull(shortVideoApi, "Cannot return null from a non-@Nullable component method");
    ShortVideoPresenterMembersInjector.injectApi(instance, shortVideoApi);
    return instance;
  }

  /**
   * Creates the child password presenter around the activity provider, then has its child pattern
   * API set by injectChildPasswordPresenter. It runs once per ChildPassWordActivity injection.
   */
  private ChildPassWordPresenter createChildPasswordPresenter() {
    ChildPassWordPresenter childPasswordPresenter = ChildPassWordPresenter_Factory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    ChildPassWordPresenter injectChildPasswordPresenter = injectChildPasswordPresenter(childPasswordPresenter);
    return injectChildPasswordPresenter;
  }

  /**
   * Calls the factory's create method rather than newInstance; the factory still receives only the
   * activity provider and returns the presenter. The collect injector then sets the delete and
   * collect repositories.
   */
  private CollectPresenter createCollectPresenter() {
    CollectPresenter collectPresenter = CollectPresenterFactory.create(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    CollectPresenter injectCollectPresenter = injectCollectPresenter(collectPresenter);
    return injectCollectPresenter;
  }

  /**
   * The settings API, set as the data manager, is the only field this WallpaperPresenter receives.
   * Five targets get this presenter through createWallpaperPresenter: SwitchDialog, HomeTipDialog,
   * MainActivity, CategoryListActivity and MineAppActivity. A change here affects all five.
   */
  private WallpaperPresenter injectWallpaperPresenter(WallpaperPresenter instance) {
    SettingsApi settingsApi = componentDependencies.settingsApi();
    Preconditions.checkNotNull(settingsApi, "Cannot return null from a non-@Nullable component method");
    WallpaperPresenterMembersInjector.injectDataManager(instance, settingsApi);
    return instance;
  }

  /**
   * Sets a newly built SignalSelectorPresenter, which already holds the app API as its interactor,
   * as the activity's presenter.
   */
  private SignalSelectorActivity injectSignalSelectorActivity(SignalSelectorActivity instance) {
    SignalSelectorActivityMembersInjector.injectPresenter(instance, createSignalSelectorPresenter());
    return instance;
  }

  /**
   * Despite the method name, this builds a RecentPresenter. Its data manager is the user center
   * API, set in injectChildRecentPresenter.
   */
  private RecentPresenter createChildRecentPresenter() {
    RecentPresenter childRecentPresenter = RecentPresenterFactory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    RecentPresenter injectChildRecentPresenter = injectChildRecentPresenter(childRecentPresenter);
    return injectChildRecentPresenter;
  }

  /**
   * Builds the user center FavoritePresenter imported by its simple name. It is not the feed
   * FavoritePresenter from another package, which createOptionsPresenter builds.
   */
  private FavoritePresenter createUserCenterFavoritePresenter() {
    FavoritePresenter favoritePresenter = FavoritePresenterFactory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    FavoritePresenter injectFavoritePresenter = injectFavoritePresenter(favoritePresenter);
    return injectFavoritePresenter;
  }

  /**
   * GuideActivity gets a presenter created here, with the settings and home page APIs already set
   * by injectGuidePresenter.
   */
  private GuideActivity injectGuideActivity(GuideActivity instance) {
    GuideActivityInjector.injectPresenter(instance, createGuidePresenter());
    return instance;
  }

  /**
   * Hands the app API to the signal selector presenter as its interactor, after a null check that
   * throws with the given message.
   */
  private SignalSelectorPresenter injectSignalSelectorPresenter(SignalSelectorPresenter instance) {
    MineAppApi mineAppApi = componentDependencies.mineAppApi();
    Preconditions.checkNotNull(mineAppApi, "Cannot return null from a non-@Nullable component method");
    SignalSelectorPresenterMembersInjector.injectInteractor(instance, mineAppApi);
    return instance;
  }

  /**
   * The only create method that uses newConvenientKeyPresenter. Otherwise it follows the same
   * build-then-inject pattern as its neighbours.
   */
  private ConvenientKeyPresenter createConvenientKeyPresenter() {
    ConvenientKeyPresenter convenientKeyPresenter = ConvenientKeyPresenterFactory.newConvenientKeyPresenter(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    ConvenientKeyPresenter injectConvenientKeyPresenter = injectConvenientKeyPresenter(convenientKeyPresenter);
    return injectConvenientKeyPresenter;
  }

  /**
   * Supplies UserLoginActivity's presenter: a new LoginPresenter whose data manager is then set to
   * the login API.
   */
  private LoginPresenter createLoginPresenter() {
    LoginPresenter loginPresenter = LoginPresenter_Factory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    LoginPresenter injectLoginPresenter = injectLoginPresenter(loginPresenter);
    return injectLoginPresenter;
  }

  /**
   * Sets two dependencies in a fixed order: the settings API as shortcut repository, then the home
   * page API as shortcut store. Each is null-checked right before it is set. If the home page API
   * is null, the throw comes after the first field is already set, and the partly filled presenter
   * is dropped.
   */
  private GuidePresenter injectGuidePresenter(GuidePresenter instance) {
    SettingsApi settingsApi = componentDependencies.settingsApi();
    Preconditions.checkNotNull(settingsApi, "Cannot return null from a non-@Nullable component method");
    GuidePresenterInjector.injectShortcutRepository(instance, settingsApi);
    HomePageApi homePageApi = componentDependencies.homePageApi();
    Preconditions.checkNotNull(homePageApi, "Cannot return null from a non-@Nullable component method");
    GuidePresenterInjector.injectShortcutStore(instance, homePageApi);
    return instance;
  }

  /**
   * The fragment's presenter comes from createImageRadioPresenter, which sets the play settings
   * repository before it returns.
   */
  private ImageRadioFragment injectImageRadioFragment(ImageRadioFragment instance) {
    ImageRadioFragment_MembersInjector.injectPresenter(instance, createImageRadioPresenter());
    return instance;
  }

  /**
   * Builds the home shortcut presenter used by ChannelSelectDialog. Every dialog injection creates
   * a new one that holds the home page and settings APIs.
   */
  private HomeShortcutPresenter createHomeShortcutPresenter() {
    HomeShortcutPresenter homeShortcutPresenter = HomeShortcutPresenterFactory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    HomeShortcutPresenter injectHomeShortcutPresenter = injectHomeShortcutPresenter(homeShortcutPresenter);
    return injectHomeShortcutPresenter;
  }

  /**
   * Builds the presenter for VideoSecondaryActivity, with the video channel API set as its
   * interactor.
   */
  private VideoSecondaryPresenter createVideoSecondaryPresenter() {
    VideoSecondaryPresenter videoSecondaryPresenter = VideoSecondaryPresenterFactory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    VideoSecondaryPresenter injectVideoSecondaryPresenter = injectVideoSecondaryPresenter(videoSecondaryPresenter);
    return injectVideoSecondaryPresenter;
  }

  /**
   * SwitchDialog gets its own WallpaperPresenter, not one shared with other screens, because
   * createWallpaperPresenter builds a new instance on each call.
   */
  private SwitchDialog injectSwitchDialog(SwitchDialog instance) {
    SwitchDialogInjector.injectWallpaper(instance, createWallpaperPresenter());
    return instance;
  }

  /**
   * The FunctionRepository from playSettingsApi() is injected into five settings presenters: image
   * radio, selection, function, skip tail and proportion. This method is the image radio one.
   */
  private ImageRadioPresenter injectImageRadioPresenter(ImageRadioPresenter instance) {
    FunctionRepository playSettingsApi = componentDependencies.playSettingsApi();
    Preconditions.checkNotNull(playSettingsApi, "Cannot return null from a non-@Nullable component method");
    ImageRadioPresenter_MembersInjector.injectRepository(instance, playSettingsApi);
    return instance;
  }

  /**
   * Whatever the method name says, this builds the CustomizeScreensaverPresenter. Its inject step
   * sets the screensaver store as the data source.
   */
  private CustomizeScreensaverPresenter createScreensaverCustomizePresenter() {
    CustomizeScreensaverPresenter customizeScreensaverPresenter = CustomizeScreensaverPresenterFactory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    CustomizeScreensaverPresenter injectCustomizeScreensaverPresenter = injectCustomizeScreensaverPresenter(customizeScreensaverPresenter);
    return injectCustomizeScreensaverPresenter;
  }

  /**
   * Builds a VipOrderPresenter that receives the payment API as its repository. VipOrderActivity
   * gets it through setPresenter.
   */
  private VipOrderPresenter createVipOrderPresenter() {
    VipOrderPresenter vipOrderPresenter = VipOrderPresenterFactory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    VipOrderPresenter injectVipOrderPresenter = injectVipOrderPresenter(vipOrderPresenter);
    return injectVipOrderPresenter;
  }

  /**
   * As with SwitchDialog, HomeTipDialog receives a fresh wallpaper presenter that holds only the
   * settings API.
   */
  private HomeTipDialog injectHomeTipDialog(HomeTipDialog instance) {
    HomeTipDialogInjector.injectWallpaper(instance, createWallpaperPresenter());
    return instance;
  }

  /**
   * Makes three injections in order: the settings API as media repository, the home page API as
   * device repository, then the screensaver store as storage manager. This presenter reaches
   * MainActivity as its tracking presenter.
   */
  private ScreenSaverPresenter injectScreenSaverPresenter(ScreenSaverPresenter instance) {
    SettingsApi settingsApi = componentDependencies.settingsApi();
    Preconditions.checkNotNull(settingsApi, "Cannot return null from a non-@Nullable component method");
    ScreenSaverPresenter_MembersInjector.injectMediaRepository(instance, settingsApi);
    HomePageApi homePageApi = componentDependencies.homePageApi();
    Preconditions.checkNotNull(homePageApi, "Cannot return null from a non-@Nullable component method");
    ScreenSaverPresenter_MembersInjector.injectDeviceRepository(instance, homePageApi);
    ScreensaverStore screensaverStore = componentDependencies.screensaverStore();
    Preconditions.checkNotNull(screensaverStore, "Cannot return null from a non-@Nullable component method");
    ScreenSaverPresenter_MembersInjector.injectStorageManager(instance, screensaverStore);
    return instance;
  }

  /**
   * Creates ClarityPresenter with its constructor and no member injection, so it uses only the
   * activity provider and reads nothing from componentDependencies.
   */
  private ClarityPresenter createThirdPlaySettingsPresenter() {
    return new ClarityPresenter(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
  }

  /**
   * Builds a VIP store presenter and gives it the payment API as its use case.
   */
  private VipStorePresenter createVipStorePresenter() {
    VipStorePresenter vipStorePresenter = VipStorePresenterFactory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    VipStorePresenter injectVipStorePresenter = injectVipStorePresenter(vipStorePresenter);
    return injectVipStorePresenter;
  }

  /**
   * HomePresenter needs five dependencies, each fetched and null-checked just before use: the
   * settings, weather, home page, message and app APIs. They become the shortcut, weather,
   * recommend, message and setting repositories in that order. A null at any step throws before
   * the later accessors are called.
   */
  private HomePresenter injectHomePresenter(HomePresenter instance) {
    SettingsApi settingsApi = componentDependencies.settingsApi();
    Preconditions.checkNotNull(settingsApi, "Cannot return null from a non-@Nullable component method");
    HomePresenterMembersInjector.injectShortcutRepository(instance, settingsApi);
    WeatherApi weatherApi = componentDependencies.weatherApi();
    Preconditions.checkNotNull(weatherApi, "Cannot return null from a non-@Nullable component method");
    HomePresenterMembersInjector.injectWeatherRepository(instance, weatherApi);
    HomePageApi homePageApi = componentDependencies.homePageApi();
    Preconditions.checkNotNull(homePageApi, "Cannot return null from a non-@Nullable component method");
    HomePresenterMembersInjector.injectRecommendRepository(instance, homePageApi);
    MessageApi messageApi = componentDependencies.messageApi();
    Preconditions.checkNotNull(messageApi, "Cannot return null from a non-@Nullable component method");
    HomePresenterMembersInjector.injectMessageRepository(instance, messageApi);
    MineAppApi mineAppApi = componentDependencies.mineAppApi();
    Preconditions.checkNotNull(mineAppApi, "Cannot return null from a non-@Nullable component method");
    HomePresenterMembersInjector.injectSettingRepository(instance, mineAppApi);
    return instance;
  }

  /**
   * SportSecondaryActivity gets a new SportPresenter that carries the sport API and the play
   * record API.
   */
  private SportSecondaryActivity injectSportSecondaryActivity(SportSecondaryActivity instance) {
    SportSecondaryActivityInjector.injectPresenter(instance, createSportPresenter());
    return instance;
  }

  /**
   * Builds the episode list presenter for EpisodeListDialog, holding the video play detail API and
   * the play record API.
   */
  private EpisodeListPresenter createEpisodeListPresenter() {
    EpisodeListPresenter episodeListPresenter = EpisodeListPresenterFactory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    EpisodeListPresenter injectEpisodeListPresenter = injectEpisodeListPresenter(episodeListPresenter);
    return injectEpisodeListPresenter;
  }

  /**
   * Builds the VIP transaction presenter around the activity provider, then gives it the payment
   * and home page APIs.
   */
  private VipTransactionPresenter createVipTransactionPresenter() {
    VipTransactionPresenter vipTransactionPresenter = VipTransactionPresenterFactory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    VipTransactionPresenter injectVipTransactionPresenter = injectVipTransactionPresenter(vipTransactionPresenter);
    return injectVipTransactionPresenter;
  }

  /**
   * Sets a new VideoPlayDetailPresenter as the play view's controller; the video play detail API
   * is the only field injected into it.
   */
  private IqiyiPlayView injectPlayDetailView(IqiyiPlayView instance) {
    PlayViewMembersInjector.injectPlayController(instance, createVideoPlayDetailPresenter());
    return instance;
  }

  /**
   * Uses setter-named injector methods. It sets the sport API first, then the play record API as
   * the follow repository.
   */
  private SportPresenter injectSportPresenter(SportPresenter instance) {
    SportApi sportApi = componentDependencies.sportApi();
    Preconditions.checkNotNull(sportApi, "Cannot return null from a non-@Nullable component method");
    SportPresenterMembersInjector.setSportRepository(instance, sportApi);
    MediaPlayRecordApi mediaPlayRecordApi = componentDependencies.mediaPlayRecordApi();
    Preconditions.checkNotNull(mediaPlayRecordApi, "Cannot return null from a non-@Nullable component method");
    SportPresenterMembersInjector.setFollowRepository(instance, mediaPlayRecordApi);
    return instance;
  }

  /**
   * Unlike the presenters, the push message handler is built without an activity provider. It
   * receives only the push repository, and a new one is made for every MainPresenter.
   */
  private PushMessageHandler createPushMessageHandler() {
    PushMessageHandler pushMessageHandler = PushMessageHandlerFactory.newInstance();
    PushMessageHandler injectPushMessageHandler = injectPushMessageHandler(pushMessageHandler);
    return injectPushMessageHandler;
  }

  /**
   * Builds the second wallpaper presenter type, used only by WallpaperActivity. Unlike
   * WallpaperPresenter, it takes both the screensaver store and the settings API.
   */
  private WallpaperPresenter2 createWallpaperPresenter2() {
    WallpaperPresenter2 wallpaperPresenter2 = WallpaperPresenterFactory2.create(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    WallpaperPresenter2 injectWallpaperPresenter2 = injectWallpaperPresenter2(wallpaperPresenter2);
    return injectWallpaperPresenter2;
  }

  /**
   * The selection fragment gets a fresh SelectionPresenter with the play settings repository set
   * as its service.
   */
  private SelectionFragment injectSelectionFragment(SelectionFragment instance) {
    SelectionFragmentInjector.injectPresenter(instance, createSelectionPresenter());
    return instance;
  }

  /**
   * StarListActivity gets a presenter whose repository is the media detail API.
   */
  private StarListActivity injectStarListActivity(StarListActivity instance) {
    StarListActivity_MembersInjector.injectPresenter(instance, createStarListPresenter());
    return instance;
  }

  /**
   * Builds the EvaluatePresenter of the tertiary.evaluate package, which is the one imported by
   * simple name. The app-evaluate presenter comes from createAppEvaluatePresenter instead. This
   * one takes the evaluate API.
   */
  private EvaluatePresenter createEvaluatePresenter() {
    EvaluatePresenter evaluatePresenter = EvaluatePresenter_Factory.create(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    EvaluatePresenter injectEvaluatePresenter = injectEvaluatePresenter(evaluatePresenter);
    return injectEvaluatePresenter;
  }

  /**
   * Builds the Wifi presenter; injectWifiPresenter then fills both its cache and settings fields
   * from settingsApi().
   */
  private WifiPresenter createWifiPresenter() {
    WifiPresenter wifiPresenter = WifiPresenter_Factory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    WifiPresenter injectWifiPresenter = injectWifiPresenter(wifiPresenter);
    return injectWifiPresenter;
  }

  /**
   * After the null check, sets the play settings repository as the SelectionPresenter's service.
   */
  private SelectionPresenter injectSelectionPresenter(SelectionPresenter instance) {
    FunctionRepository playSettingsApi = componentDependencies.playSettingsApi();
    Preconditions.checkNotNull(playSettingsApi, "Cannot return null from a non-@Nullable component method");
    SelectionPresenter_MembersInjector.injectService(instance, playSettingsApi);
    return instance;
  }

  /**
   * The local variable named filmApi holds the media detail API, which becomes the star list
   * presenter's repository.
   */
  private StarListPresenter injectStarListPresenter(StarListPresenter instance) {
    MediaDetailApi filmApi = componentDependencies.mediaDetailApi();
    Preconditions.checkNotNull(filmApi, "Cannot return null from a non-@Nullable component method");
    StarListPresenter_MembersInjector.injectRepository(instance, filmApi);
    return instance;
  }

  /**
   * Builds the file upload presenter with create and gives it the file upload API as data manager.
   * That API comes from componentDependencies, not from fastUploadApiProvider.
   */
  private FileUploadPresenter createFileUploadPresenter() {
    FileUploadPresenter fileUploadPresenter = FileUploadPresenterFactory.create(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    FileUploadPresenter injectFileUploadPresenter = injectFileUploadPresenter(fileUploadPresenter);
    return injectFileUploadPresenter;
  }

  /**
   * The activation code display activity gets a presenter whose service is the activation API.
   */
  private ActCodeDisplayActivity injectActCodeDisplayActivity(ActCodeDisplayActivity instance) {
    ActCodeDisplayActivityMembersInjector.injectPresenter(instance, createActCodeDisplayPresenter());
    return instance;
  }

  /**
   * The dissatisfied dialog gets a presenter holding the interest label API as its repository.
   */
  private DissatisfiedDialog injectDissatisfiedDialog(DissatisfiedDialog instance) {
    DissatisfiedDialog_MembersInjector.injectPresenter(instance, createDissatisfiedPresenter());
    return instance;
  }

  /**
   * The star topic detail activity gets a presenter holding both the star topic API and the play
   * record API.
   */
  private StarTopicDetailActivity injectStarTopicDetailActivity(StarTopicDetailActivity instance) {
    StarTopicDetailActivityMembersInjector.injectPresenter(instance, createStarTopicDetailPresenter());
    return instance;
  }

  /**
   * Builds the presenter through proxyFilmDetailPresenter; injectFilmDetailPresenter then sets
   * four fields on it.
   */
  private FilmDetailPresenter createFilmDetailPresenter() {
    FilmDetailPresenter filmDetailPresenter = FilmDetailPresenterFactory.proxyFilmDetailPresenter(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    FilmDetailPresenter injectFilmDetailPresenter = injectFilmDetailPresenter(filmDetailPresenter);
    return injectFilmDetailPresenter;
  }

  /**
   * Sets the activation API as this presenter's service. RomActivePresenter also receives the
   * result of the same accessor, but through a separate call.
   */
  private ActCodeDisplayPresenter injectActCodeDisplayPresenter(ActCodeDisplayPresenter instance) {
    ActivePayRepository activationApi = componentDependencies.activationApi();
    Preconditions.checkNotNull(activationApi, "Cannot return null from a non-@Nullable component method");
    ActCodeDisplayPresenterMembersInjector.injectService(instance, activationApi);
    return instance;
  }

  /**
   * Sets the interest label API as the repository, after the usual null check.
   */
  private DissatisfiedPresenter injectDissatisfiedPresenter(DissatisfiedPresenter instance) {
    InterestLabelApi interestLabelApi = componentDependencies.interestLabelApi();
    Preconditions.checkNotNull(interestLabelApi, "Cannot return null from a non-@Nullable component method");
    DissatisfiedPresenter_MembersInjector.injectRepository(instance, interestLabelApi);
    return instance;
  }

  /**
   * Sets the topic repository first, then the play record API as the collect repository. A null in
   * the second fetch is thrown after the first field is already set.
   */
  private StarTopicDetailPresenter injectStarTopicDetailPresenter(StarTopicDetailPresenter instance) {
    StarTopicApi starTopicApi = componentDependencies.starTopicApi();
    Preconditions.checkNotNull(starTopicApi, "Cannot return null from a non-@Nullable component method");
    StarTopicDetailPresenterMembersInjector.injectTopicRepository(instance, starTopicApi);
    MediaPlayRecordApi mediaPlayRecordApi = componentDependencies.mediaPlayRecordApi();
    Preconditions.checkNotNull(mediaPlayRecordApi, "Cannot return null from a non-@Nullable component method");
    StarTopicDetailPresenterMembersInjector.injectCollectRepository(instance, mediaPlayRecordApi);
    return instance;
  }

  /**
   * Builds the film topic presenter, which receives the film topic API and the play record API.
   */
  private FilmTopicPresenter createFilmTopicPresenter() {
    FilmTopicPresenter filmTopicPresenter = FilmTopicPresenterFactory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    FilmTopicPresenter injectFilmTopicPresenter = injectFilmTopicPresenter(filmTopicPresenter);
    return injectFilmTopicPresenter;
  }

  /**
   * AddAppDialog gets a ShortcutPresenter filled with the settings, app and home page APIs.
   */
  private AddAppDialog injectAddAppDialog(AddAppDialog instance) {
    AddAppDialogMembersInjector.injectPresenter(instance, createShortcutPresenter());
    return instance;
  }

  /**
   * OptionsDialog gets the feed FavoritePresenter from createOptionsPresenter, which holds the
   * play record API as its feed repository.
   */
  private OptionsDialog injectOptionsDialog(OptionsDialog instance) {
    OptionsDialogMembersInjector.injectPresenter(instance, createOptionsPresenter());
    return instance;
  }

  /**
   * Sets the suggested play duration API as the data repository of SetPlayDurationDialog's
   * presenter.
   */
  private SetPlayDurationPresenter injectSetPlayDurationPresenter(SetPlayDurationPresenter instance) {
    SuggestPlayDurationApi suggestPlayDurationApi = componentDependencies.suggestPlayDurationApi();
    Preconditions.checkNotNull(suggestPlayDurationApi, "Cannot return null from a non-@Nullable component method");
    SetPlayDurationPresenterMembersInjector.injectDataRepository(instance, suggestPlayDurationApi);
    return instance;
  }

  /**
   * Builds the football presenter around the activity provider; injectFootballPlayerPresenter adds
   * the football API as its interactor.
   */
  private FootballPlayerPresenter createFootballPlayerPresenter() {
    FootballPlayerPresenter footballPlayerPresenter = FootballPlayerPresenterFactory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    FootballPlayerPresenter injectFootballPlayerPresenter = injectFootballPlayerPresenter(footballPlayerPresenter);
    return injectFootballPlayerPresenter;
  }

  /**
   * Sets three dependencies in order: the settings API as shortcut cache, the app API as app
   * repository, then the home page API as system repository.
   */
  private ShortcutPresenter injectShortcutPresenter(ShortcutPresenter instance) {
    SettingsApi settingsApi = componentDependencies.settingsApi();
    Preconditions.checkNotNull(settingsApi, "Cannot return null from a non-@Nullable component method");
    ShortcutPresenterMembersInjector.injectShortcutCache(instance, settingsApi);
    MineAppApi mineAppApi = componentDependencies.mineAppApi();
    Preconditions.checkNotNull(mineAppApi, "Cannot return null from a non-@Nullable component method");
    ShortcutPresenterMembersInjector.injectAppRepository(instance, mineAppApi);
    HomePageApi homePageApi = componentDependencies.homePageApi();
    Preconditions.checkNotNull(homePageApi, "Cannot return null from a non-@Nullable component method");
    ShortcutPresenterMembersInjector.injectSystemRepository(instance, homePageApi);
    return instance;
  }

  /**
   * The feed FavoritePresenter is written fully qualified, because the user center
   * FavoritePresenter holds that simple name in the imports. Only the play record API is injected,
   * as its feed repository.
   */
  private com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.favorite.FavoritePresenter injectOptionsPresenter(com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.favorite.FavoritePresenter instance) {
    MediaPlayRecordApi mediaPlayRecordApi = componentDependencies.mediaPlayRecordApi();
    Preconditions.checkNotNull(mediaPlayRecordApi, "Cannot return null from a non-@Nullable component method");
    com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.favorite.FavoritePresenterMembersInjector.injectFeedRepository(instance, mediaPlayRecordApi);
    return instance;
  }

  /**
   * TEtnaSearchActivity gets an EtnaSearchPresenter that holds the search Etna repository.
   */
  private TEtnaSearchActivity injectTEtnaSearchActivity(TEtnaSearchActivity instance) {
    TEtnaSearchActivityInjector.injectPresenter(instance, createEtnaSearchPresenter());
    return instance;
  }

  /**
   * Each call builds a new wallpaper presenter with the settings API as its data manager. Because
   * five injection paths call it, no two of those targets ever share a wallpaper presenter.
   */
  private WallpaperPresenter createWallpaperPresenter() {
    WallpaperPresenter wallpaperPresenter = WallpaperPresenterFactory.create(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    WallpaperPresenter injectWallpaperPresenter = injectWallpaperPresenter(wallpaperPresenter);
    return injectWallpaperPresenter;
  }

  /**
   * The app detail activity's presenter receives the app detail API and the app download
   * repository.
   */
  private AppDetailActivity injectAppDetailActivity(AppDetailActivity instance) {
    AppDetailActivity_MembersInjector.injectPresenter(instance, createAppDetailPresenter());
    return instance;
  }

  /**
   * LookAtItActivity gets a presenter built with create and given the look-at-it API.
   */
  private LookAtItActivity injectLookAtItActivity(LookAtItActivity instance) {
    LookAtItActivityMembersInjector.injectPresenter(instance, createLookAtItPresenter());
    return instance;
  }

  /**
   * Fetches the search Etna repository, null-checks it and sets it as the presenter's repository.
   */
  private EtnaSearchPresenter injectEtnaSearchPresenter(EtnaSearchPresenter instance) {
    SearchEtnaRepository searchEtnaRepository = componentDependencies.searchEtnaRepository();
    Preconditions.checkNotNull(searchEtnaRepository, "Cannot return null from a non-@Nullable component method");
    EtnaSearchPresenterInjector.injectRepository(instance, searchEtnaRepository);
    return instance;
  }

  /**
   * Builds the guide presenter with newInstance, then fills its shortcut repository and store.
   */
  private GuidePresenter createGuidePresenter() {
    GuidePresenter guidePresenter = GuidePresenter_Factory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    GuidePresenter injectGuidePresenter = injectGuidePresenter(guidePresenter);
    return injectGuidePresenter;
  }

  /**
   * Sets the app detail API as the detail repository, then the download repository as the download
   * use case, each null-checked first.
   */
  private AppDetailPresenter injectAppDetailPresenter(AppDetailPresenter instance) {
    AppDetailApi appDetailApi = componentDependencies.appDetailApi();
    Preconditions.checkNotNull(appDetailApi, "Cannot return null from a non-@Nullable component method");
    AppDetailPresenter_MembersInjector.injectAppDetailRepository(instance, appDetailApi);
    AppDownloadRepository appDownloadRepository = componentDependencies.appDownloadRepository();
    Preconditions.checkNotNull(appDownloadRepository, "Cannot return null from a non-@Nullable component method");
    AppDetailPresenter_MembersInjector.injectAppDownloadUseCase(instance, appDownloadRepository);
    return instance;
  }

  /**
   * Sets the look-at-it API as the presenter's only injected repository.
   */
  private LookAtItPresenter injectLookAtItPresenter(LookAtItPresenter instance) {
    LookAtItApi lookAtItApi = componentDependencies.lookAtItApi();
    Preconditions.checkNotNull(lookAtItApi, "Cannot return null from a non-@Nullable component method");
    LookAtItPresenterMembersInjector.injectRepository(instance, lookAtItApi);
    return instance;
  }

  /**
   * TEtnaSportTeamActivity is filled through SportTeamActivityInjector; its team presenter holds
   * the sport API.
   */
  private TEtnaSportTeamActivity injectTEtnaSportTeamActivity(TEtnaSportTeamActivity instance) {
    SportTeamActivityInjector.injectPresenter(instance, createTeamPresenter());
    return instance;
  }

  /**
   * Builds the HomePresenter. Its only caller is MainActivity's injection, where it is set as the
   * repository field.
   */
  private HomePresenter createHomePresenter() {
    HomePresenter homePresenter = HomePresenterFactory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    HomePresenter injectHomePresenter = injectHomePresenter(homePresenter);
    return injectHomePresenter;
  }

  /**
   * EvaluateDialog gets the app-evaluate presenter, which holds the app detail API.
   */
  private EvaluateDialog injectEvaluateDialog(EvaluateDialog instance) {
    EvaluateDialogMembersInjector.injectPresenter(instance, createAppEvaluatePresenter());
    return instance;
  }

  /**
   * Sets four separately built presenters in order: home presenter as repository, wallpaper
   * presenter, setting presenter, then the screen saver presenter as tracking presenter. Their
   * builds call the settings, weather, home page, message, app and screensaver store accessors
   * between them. A null from any of them throws before the remaining fields are set.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivityInjector.injectRepository(instance, createHomePresenter());
    MainActivityInjector.injectWallpaperPresenter(instance, createWallpaperPresenter());
    MainActivityInjector.injectSettingPresenter(instance, createSettingPresenter());
    MainActivityInjector.injectTrackingPresenter(instance, createScreenSaverPresenter());
    return instance;
  }

  /**
   * Sets the sport API as the team presenter's repository.
   */
  private SportTeamPresenter injectSportTeamPresenter(SportTeamPresenter instance) {
    SportApi sportApi = componentDependencies.sportApi();
    Preconditions.checkNotNull(sportApi, "Cannot return null from a non-@Nullable component method");
    SportTeamPresenterInjector.injectRepository(instance, sportApi);
    return instance;
  }

  /**
   * Builds the selection presenter with newInstance; its inject step adds the play settings
   * repository.
   */
  private SelectionPresenter createSelectionPresenter() {
    SelectionPresenter selectionPresenter = SelectionPresenter_Factory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    SelectionPresenter injectSelectionPresenter = injectSelectionPresenter(selectionPresenter);
    return injectSelectionPresenter;
  }

  /**
   * Sets the app detail API as the repository of the app-evaluate presenter.
   * EvaluatePresenterMembersInjector here is the app.evaluate package's injector, as the imports
   * resolve it.
   */
  private com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate.EvaluatePresenter injectAppEvaluatePresenter(com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate.EvaluatePresenter instance) {
    AppDetailApi appDetailApi = componentDependencies.appDetailApi();
    Preconditions.checkNotNull(appDetailApi, "Cannot return null from a non-@Nullable component method");
    EvaluatePresenterMembersInjector.injectRepository(instance, appDetailApi);
    return instance;
  }

  /**
   * ChannelSelectDialog gets a fresh HomeShortcutPresenter.
   */
  private ChannelSelectDialog injectChannelSelectDialog(ChannelSelectDialog instance) {
    ChannelSelectDialogMembersInjector.injectPresenter(instance, createHomeShortcutPresenter());
    return instance;
  }

  /**
   * Uses PresenterMembersInjector from the videoplay detail package to set the video play detail
   * API as the play repository.
   */
  private VideoPlayDetailPresenter injectVideoPlayDetailPresenter(VideoPlayDetailPresenter instance) {
    VideoPlayDetailApi videoPlayDetailApi = componentDependencies.videoPlayDetailApi();
    Preconditions.checkNotNull(videoPlayDetailApi, "Cannot return null from a non-@Nullable component method");
    PresenterMembersInjector.injectVideoPlayRepository(instance, videoPlayDetailApi);
    return instance;
  }

  /**
   * Builds the dissatisfied presenter, then sets the interest label API on it.
   */
  private DissatisfiedPresenter createDissatisfiedPresenter() {
    DissatisfiedPresenter dissatisfiedPresenter = DissatisfiedPresenter_Factory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    DissatisfiedPresenter injectDissatisfiedPresenter = injectDissatisfiedPresenter(dissatisfiedPresenter);
    return injectDissatisfiedPresenter;
  }

  /**
   * AppSecondaryActivity's presenter comes from createAppPresenter, which sets the app recommend
   * API and the search repository.
   */
  private AppSecondaryActivity injectAppSecondaryActivity(AppSecondaryActivity instance) {
    AppSecondaryActivity_MembersInjector.injectPresenter(instance, createAppPresenter());
    return instance;
  }

  /**
   * MainFragment gets a MainPresenter filled with five APIs plus a newly built push message
   * handler.
   */
  private MainFragment injectMainFragment(MainFragment instance) {
    MainFragmentInjector.injectPresenter(instance, createMainFragmentPresenter());
    return instance;
  }

  /**
   * UTransmissionSetActivity gets a UsbWallpaperPresenter that holds the screensaver store.
   */
  private UTransmissionSetActivity injectUTransmissionSetActivity(UTransmissionSetActivity instance) {
    UTransmissionSetActivity_MembersInjector.injectPresenter(instance, createUsbWallpaperPresenter());
    return instance;
  }

  /**
   * Builds the feed FavoritePresenter via the feed package's factory; only its feed repository is
   * injected afterwards.
   */
  private com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.favorite.FavoritePresenter createOptionsPresenter() {
    com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.favorite.FavoritePresenter optionsPresenter = com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.favorite.FavoritePresenterFactory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.favorite.FavoritePresenter injectOptionsPresenter = injectOptionsPresenter(optionsPresenter);
    return injectOptionsPresenter;
  }

  /**
   * AppFieldInjector sets the app recommend API as the app repository, then the search repository
   * as the data repository.
   */
  private AppSecondaryPresenter injectAppSecondaryPresenter(AppSecondaryPresenter instance) {
    AppRecommendApi appRecommendApi = componentDependencies.appRecommendApi();
    Preconditions.checkNotNull(appRecommendApi, "Cannot return null from a non-@Nullable component method");
    AppFieldInjector.injectAppRepository(instance, appRecommendApi);
    SearchRepository searchRepository = componentDependencies.searchRepository();
    Preconditions.checkNotNull(searchRepository, "Cannot return null from a non-@Nullable component method");
    AppFieldInjector.injectDataRepository(instance, searchRepository);
    return instance;
  }

  /**
   * Fetches five APIs in order (home page, weather, message, sport, settings), null-checking each
   * one, then adds a freshly built PushMessageHandler as the cache. The handler's own push
   * repository fetch happens last, so it is the final point where this injection can throw.
   */
  private MainPresenter injectMainPresenter(MainPresenter instance) {
    HomePageApi homePageApi = componentDependencies.homePageApi();
    Preconditions.checkNotNull(homePageApi, "Cannot return null from a non-@Nullable component method");
    MainFragmentPresenterInjector.injectRepository(instance, homePageApi);
    WeatherApi weatherApi = componentDependencies.weatherApi();
    Preconditions.checkNotNull(weatherApi, "Cannot return null from a non-@Nullable component method");
    MainFragmentPresenterInjector.injectFeedRepository(instance, weatherApi);
    MessageApi messageApi = componentDependencies.messageApi();
    Preconditions.checkNotNull(messageApi, "Cannot return null from a non-@Nullable component method");
    MainFragmentPresenterInjector.injectTracker(instance, messageApi);
    SportApi sportApi = componentDependencies.sportApi();
    Preconditions.checkNotNull(sportApi, "Cannot return null from a non-@Nullable component method");
    MainFragmentPresenterInjector.injectStore(instance, sportApi);
    SettingsApi settingsApi = componentDependencies.settingsApi();
    Preconditions.checkNotNull(settingsApi, "Cannot return null from a non-@Nullable component method");
    MainFragmentPresenterInjector.injectReporter(instance, settingsApi);
    MainFragmentPresenterInjector.injectCache(instance, createPushMessageHandler());
    return instance;
  }

  /**
   * Sets the screensaver store as the USB wallpaper presenter's wallpaper storage.
   */
  private UsbWallpaperPresenter injectUsbWallpaperPresenter(UsbWallpaperPresenter instance) {
    ScreensaverStore screensaverStore = componentDependencies.screensaverStore();
    Preconditions.checkNotNull(screensaverStore, "Cannot return null from a non-@Nullable component method");
    UsbWallpaperPresenterMembersInjector.injectWallpaperStorage(instance, screensaverStore);
    return instance;
  }

  /**
   * Builds the look-at-it presenter through create rather than newInstance, then sets its
   * repository.
   */
  private LookAtItPresenter createLookAtItPresenter() {
    LookAtItPresenter lookAtItPresenter = LookAtItPresenterFactory.create(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    LookAtItPresenter injectLookAtItPresenter = injectLookAtItPresenter(lookAtItPresenter);
    return injectLookAtItPresenter;
  }

  /**
   * AppTopicActivity's presenter comes from createTopicPresenter and holds the app topic API.
   */
  private AppTopicActivity injectAppTopicActivity(AppTopicActivity instance) {
    AppTopicActivityMembersInjector.injectPresenter(instance, createTopicPresenter());
    return instance;
  }

  /**
   * The function fragment gets a new FunctionPresenter with the play settings repository as its
   * service.
   */
  private FunctionFragment injectFunctionFragment(FunctionFragment instance) {
    FunctionFragmentInjector.injectPresenter(instance, createFunctionPresenter());
    return instance;
  }

  /**
   * UserCenterActivity gets its presenter from createUserCenterPresenter, with the user center API
   * as its data source.
   */
  private UserCenterActivity injectUserCenterActivity(UserCenterActivity instance) {
    UserCenterActivityMembersInjector.injectPresenter(instance, createUserCenterPresenter());
    return instance;
  }

  /**
   * Builds the MainPresenter with create, then runs injectMainPresenter, which may throw on any of
   * its six dependency fetches.
   */
  private MainPresenter createMainFragmentPresenter() {
    MainPresenter mainFragmentPresenter = MainPresenterFactory.create(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    MainPresenter injectMainFragmentPresenter = injectMainPresenter(mainFragmentPresenter);
    return injectMainFragmentPresenter;
  }

  /**
   * Sets the app topic API as the data repository.
   */
  private AppTopicPresenter injectAppTopicPresenter(AppTopicPresenter instance) {
    AppTopicApi appTopicApi = componentDependencies.appTopicApi();
    Preconditions.checkNotNull(appTopicApi, "Cannot return null from a non-@Nullable component method");
    AppTopicPresenterMembersInjector.injectDataRepository(instance, appTopicApi);
    return instance;
  }

  /**
   * Sets the play settings repository as the FunctionPresenter's service.
   */
  private FunctionPresenter injectFunctionPresenter(FunctionPresenter instance) {
    FunctionRepository playSettingsApi = componentDependencies.playSettingsApi();
    Preconditions.checkNotNull(playSettingsApi, "Cannot return null from a non-@Nullable component method");
    FunctionPresenter_MembersInjector.injectService(instance, playSettingsApi);
    return instance;
  }

  /**
   * OperationDialog gets a RecordPresenter that holds the user center API and the play record API.
   */
  private OperationDialog injectOperationDialog(OperationDialog instance) {
    OperationDialogInjector.injectPresenter(instance, createRecordPresenter());
    return instance;
  }

  /**
   * Builds the function presenter with newInstance, then injects its service.
   */
  private FunctionPresenter createFunctionPresenter() {
    FunctionPresenter functionPresenter = FunctionPresenter_Factory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    FunctionPresenter injectFunctionPresenter = injectFunctionPresenter(functionPresenter);
    return injectFunctionPresenter;
  }

  /**
   * Each list row view holder gets its own HomeFragmentPresenter. With ten holders injected, ten
   * presenters exist, each holding the home page API.
   */
  private BaseListRowViewHolder injectBaseListRowViewHolder(BaseListRowViewHolder instance) {
    BaseListRowViewHolderInjector.injectPresenter(instance, createHomeFragmentPresenter());
    return instance;
  }

  /**
   * The media header view gets a MediaHeaderItemPlayPresenter built directly, with nothing
   * injected into it.
   */
  private MediaHeaderItemPlayView injectMediaHeaderItemPlayView(MediaHeaderItemPlayView instance) {
    MediaHeaderItemPlayViewInjector.injectPresenter(instance, createMediaHeaderItemPlayPresenter());
    return instance;
  }

  /**
   * Sets the user center API as the record repo, then the play record API as the film repo.
   */
  private RecordPresenter injectRecordPresenter(RecordPresenter instance) {
    UserCenterApi userCenterApi = componentDependencies.userCenterApi();
    Preconditions.checkNotNull(userCenterApi, "Cannot return null from a non-@Nullable component method");
    RecordPresenterInjector.injectRecordRepo(instance, userCenterApi);
    MediaPlayRecordApi mediaPlayRecordApi = componentDependencies.mediaPlayRecordApi();
    Preconditions.checkNotNull(mediaPlayRecordApi, "Cannot return null from a non-@Nullable component method");
    RecordPresenterInjector.injectFilmRepo(instance, mediaPlayRecordApi);
    return instance;
  }

  /**
   * Uses a plain constructor with no inject step, so the presenter holds only the activity
   * provider.
   */
  private MediaHeaderItemPlayPresenter createMediaHeaderItemPlayPresenter() {
    MediaHeaderItemPlayPresenter mediaHeaderItemPlayPresenter = new MediaHeaderItemPlayPresenter(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    return mediaHeaderItemPlayPresenter;
  }

  /**
   * The local variable cargoApi holds the user order API, which is injected as the order
   * repository.
   */
  private CargoPresenter injectCargoPresenter(CargoPresenter instance) {
    UserOrderApi cargoApi = componentDependencies.cargoApi();
    Preconditions.checkNotNull(cargoApi, "Cannot return null from a non-@Nullable component method");
    CargoPresenterMembersInjector.injectOrderRepository(instance, cargoApi);
    return instance;
  }

  /**
   * MessageListActivity gets a new MessagePresenter that holds the message API.
   */
  private MessageListActivity injectMessageListActivity(MessageListActivity instance) {
    MessageListActivityInjector.injectPresenter(instance, createMessagePresenter());
    return instance;
  }

  /**
   * Sets the user center API as the data source.
   */
  private UserCenterPresenter injectUserCenterPresenter(UserCenterPresenter instance) {
    UserCenterApi userCenterApi = componentDependencies.userCenterApi();
    Preconditions.checkNotNull(userCenterApi, "Cannot return null from a non-@Nullable component method");
    UserCenterPresenter_MembersInjector.injectDataSource(instance, userCenterApi);
    return instance;
  }

  /**
   * Builds the message presenter with newInstance, then sets its repository.
   */
  private MessagePresenter createMessagePresenter() {
    MessagePresenter messagePresenter = MessagePresenterFactory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    MessagePresenter injectMessagePresenter = injectMessagePresenter(messagePresenter);
    return injectMessagePresenter;
  }

  /**
   * CargoDrawerView gets a CargoPresenter whose order repository is the user order API.
   */
  private CargoDrawerView injectCargoDrawerView(CargoDrawerView instance) {
    CargoDrawerViewMembersInjector.injectPresenter(instance, createCargoPresenter());
    return instance;
  }

  /**
   * Sets the message API as the presenter's repository.
   */
  private MessagePresenter injectMessagePresenter(MessagePresenter instance) {
    MessageApi messageApi = componentDependencies.messageApi();
    Preconditions.checkNotNull(messageApi, "Cannot return null from a non-@Nullable component method");
    MessagePresenterInjector.injectRepository(instance, messageApi);
    return instance;
  }

  /**
   * CollectDialog gets a CollectPresenter that holds the user center and play record APIs.
   */
  private CollectDialog injectCollectDialog(CollectDialog instance) {
    CollectDialogInjector.injectPresenter(instance, createCollectPresenter());
    return instance;
  }

  /**
   * Builds the app download presenter. MineAppActivity's injection is its only caller, where it
   * fills the dialog field.
   */
  private AppDownloadPresenter createAppDownloadPresenter() {
    AppDownloadPresenter appDownloadPresenter = AppDownloadPresenterFactory.create(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    AppDownloadPresenter injectAppDownloadPresenter = injectAppDownloadPresenter(appDownloadPresenter);
    return injectAppDownloadPresenter;
  }

  private CategoryListActivity injectCategoryListActivity(CategoryListActivity instance) {
    // Unlike MainActivity, CategoryListActivity receives only a wallpaper presenter.
    CategoryListActivityInjector.injectWallpaperPresenter(instance, createWallpaperPresenter());
    return instance;
  }

  /**
   * Sets four fields in order, each a separate new object: mine app presenter, setting presenter,
   * wallpaper presenter, then the app download presenter as the dialog. appDownloadRepository() is
   * called twice during this injection, once by the mine app presenter and once by the download
   * presenter.
   */
  private MineAppActivity injectMineAppActivity(MineAppActivity instance) {
    MineAppActivity_MembersInjector.injectPresenter(instance, createMineAppPresenter());
    MineAppActivity_MembersInjector.injectSetting(instance, createSettingPresenter());
    MineAppActivity_MembersInjector.injectWallpaper(instance, createWallpaperPresenter());
    MineAppActivity_MembersInjector.injectDialog(instance, createAppDownloadPresenter());
    return instance;
  }

  /**
   * Sets the user center API as the delete repo, then the play record API as the collect repo.
   */
  private CollectPresenter injectCollectPresenter(CollectPresenter instance) {
    UserCenterApi userCenterApi = componentDependencies.userCenterApi();
    Preconditions.checkNotNull(userCenterApi, "Cannot return null from a non-@Nullable component method");
    CollectPresenterInjector.injectDeleteRepo(instance, userCenterApi);
    MediaPlayRecordApi mediaPlayRecordApi = componentDependencies.mediaPlayRecordApi();
    Preconditions.checkNotNull(mediaPlayRecordApi, "Cannot return null from a non-@Nullable component method");
    CollectPresenterInjector.injectCollectRepo(instance, mediaPlayRecordApi);
    return instance;
  }

  /**
   * The only create method that uses createPresenter on its factory; the rest of the pattern is
   * unchanged.
   */
  private MineAppPresenter createMineAppPresenter() {
    MineAppPresenter mineAppPresenter = MineAppPresenterFactory.createPresenter(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    MineAppPresenter injectMineAppPresenter = injectMineAppPresenter(mineAppPresenter);
    return injectMineAppPresenter;
  }

  /**
   * ChildConfigureInfoActivity gets a ChildConfigurePresenter that holds the child mode API.
   */
  private ChildConfigureInfoActivity injectChildConfigureInfoActivity(ChildConfigureInfoActivity instance) {
    ChildConfigureInfoActivityMembersInjector.injectPresenter(instance, createChildConfigurePresenter());
    return instance;
  }

  /**
   * Sets the app download repository as the presenter's service.
   */
  private AppDownloadPresenter injectAppDownloadPresenter(AppDownloadPresenter instance) {
    AppDownloadRepository appDownloadRepository = componentDependencies.appDownloadRepository();
    Preconditions.checkNotNull(appDownloadRepository, "Cannot return null from a non-@Nullable component method");
    AppDownloadPresenterMembersInjector.injectService(instance, appDownloadRepository);
    return instance;
  }

  /**
   * FavoriteMenuDialog gets the user center FavoritePresenter, not the feed one.
   */
  private FavoriteMenuDialog injectFavoriteMenuDialog(FavoriteMenuDialog instance) {
    FavoriteMenuDialogInjector.injectPresenter(instance, createUserCenterFavoritePresenter());
    return instance;
  }

  /**
   * Builds ParentSettingPresenter with its constructor and no member injection, so
   * ParentSettingActivity's injection reads nothing from componentDependencies.
   */
  private ParentSettingPresenter createChildElderSettingPresenter() {
    return new ParentSettingPresenter(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
  }

  /**
   * Sets the child mode API on the configure presenter.
   */
  private ChildConfigurePresenter injectChildConfigurePresenter(ChildConfigurePresenter instance) {
    ChildModeApi childModeApi = componentDependencies.childModeApi();
    Preconditions.checkNotNull(childModeApi, "Cannot return null from a non-@Nullable component method");
    ChildConfigurePresenterMembersInjector.injectChildModeApi(instance, childModeApi);
    return instance;
  }

  /**
   * Sets the app API first, then the app download repository as the data field.
   */
  private MineAppPresenter injectMineAppPresenter(MineAppPresenter instance) {
    MineAppApi mineAppApi = componentDependencies.mineAppApi();
    Preconditions.checkNotNull(mineAppApi, "Cannot return null from a non-@Nullable component method");
    MineAppPresenterMembersInjector.injectMineAppApi(instance, mineAppApi);
    AppDownloadRepository appDownloadRepository = componentDependencies.appDownloadRepository();
    Preconditions.checkNotNull(appDownloadRepository, "Cannot return null from a non-@Nullable component method");
    MineAppPresenterMembersInjector.injectDataField(instance, appDownloadRepository);
    return instance;
  }

  /**
   * Sets the user center API as the "all case" field and the play record API as the "topic case"
   * field, in that order.
   */
  private FavoritePresenter injectFavoritePresenter(FavoritePresenter instance) {
    UserCenterApi userCenterApi = componentDependencies.userCenterApi();
    Preconditions.checkNotNull(userCenterApi, "Cannot return null from a non-@Nullable component method");
    FavoritePresenterInjector.injectAllCase(instance, userCenterApi);
    MediaPlayRecordApi mediaPlayRecordApi = componentDependencies.mediaPlayRecordApi();
    Preconditions.checkNotNull(mediaPlayRecordApi, "Cannot return null from a non-@Nullable component method");
    FavoritePresenterInjector.injectTopicCase(instance, mediaPlayRecordApi);
    return instance;
  }

  /**
   * Builds the PayPresenter of the secondary.pay package. It is not the setting package's
   * PayPresenter, which createSettingPayPresenter builds.
   */
  private PayPresenter createPayPresenter() {
    PayPresenter payPresenter = PayPresenterFactory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    PayPresenter injectPayPresenter = injectPayPresenter(payPresenter);
    return injectPayPresenter;
  }

  /**
   * Sets the child mode API as the quit presenter's repository.
   */
  private ChildQuitPresenter injectChildQuitPresenter(ChildQuitPresenter instance) {
    ChildModeApi childModeApi = componentDependencies.childModeApi();
    Preconditions.checkNotNull(childModeApi, "Cannot return null from a non-@Nullable component method");
    ChildQuitPresenterInjector.injectRepository(instance, childModeApi);
    return instance;
  }

  /**
   * ParentSettingActivity gets a constructor-built presenter.
   */
  private ParentSettingActivity injectParentSettingActivity(ParentSettingActivity instance) {
    ParentSettingActivityInjector.injectPresenter(instance, createChildElderSettingPresenter());
    return instance;
  }

  /**
   * UserLoginActivity gets a LoginPresenter that holds the login API.
   */
  private UserLoginActivity injectUserLoginActivity(UserLoginActivity instance) {
    UserLoginActivity_MembersInjector.injectPresenter(instance, createLoginPresenter());
    return instance;
  }

  /**
   * Builds the setting package's PayPresenter, written fully qualified because of the name clash.
   * Only the app API is injected into it.
   */
  private com.dalsaria.leradlauncher.rom.ui.setting.pay.PayPresenter createSettingPayPresenter() {
    com.dalsaria.leradlauncher.rom.ui.setting.pay.PayPresenter settingPayPresenter = com.dalsaria.leradlauncher.rom.ui.setting.pay.PayPresenter_Factory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    com.dalsaria.leradlauncher.rom.ui.setting.pay.PayPresenter injectSettingPayPresenter = injectSettingPayPresenter(settingPayPresenter);
    return injectSettingPayPresenter;
  }

  /**
   * ChildFinishQuitActivity gets a quit presenter that holds the child mode API.
   */
  private ChildFinishQuitActivity injectChildFinishQuitActivity(ChildFinishQuitActivity instance) {
    ChildFinishQuitActivityInjector.injectPresenter(instance, createChildFinishQuitPresenter());
    return instance;
  }

  /**
   * PayFilmActivity gets the secondary PayPresenter with its four APIs.
   */
  private PayFilmActivity injectPayFilmActivity(PayFilmActivity instance) {
    PayFilmActivityMembersInjector.injectPresenter(instance, createPayPresenter());
    return instance;
  }

  /**
   * Sets the login API as the data manager.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginApi loginApi = componentDependencies.loginApi();
    Preconditions.checkNotNull(loginApi, "Cannot return null from a non-@Nullable component method");
    LoginPresenter_MembersInjector.injectDataManager(instance, loginApi);
    return instance;
  }

  /**
   * The matching inject method is named injectPlaybackPresenter, not after the full class name.
   */
  private PlaybackSourcePresenter createPlaybackSourcePresenter() {
    PlaybackSourcePresenter playbackSourcePresenter = PlaybackSourcePresenter_Factory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    PlaybackSourcePresenter injectPlaybackSourcePresenter = injectPlaybackPresenter(playbackSourcePresenter);
    return injectPlaybackSourcePresenter;
  }

  /**
   * ChildPassWordActivity gets a password presenter that holds the child pattern API.
   */
  private ChildPassWordActivity injectChildPassWordActivity(ChildPassWordActivity instance) {
    ChildPassWordActivity_MembersInjector.injectPresenter(instance, createChildPasswordPresenter());
    return instance;
  }

  /**
   * Sets four dependencies in order: the pay film API, the home page API as user service, the
   * payment API as pay result service, then the media detail API as film repository. A null at any
   * step throws before the later fields are set.
   */
  private PayPresenter injectPayPresenter(PayPresenter instance) {
    PayFilmApi payFilmApi = componentDependencies.payFilmApi();
    Preconditions.checkNotNull(payFilmApi, "Cannot return null from a non-@Nullable component method");
    PayPresenterMembersInjector.injectFilmPayService(instance, payFilmApi);
    HomePageApi homePageApi = componentDependencies.homePageApi();
    Preconditions.checkNotNull(homePageApi, "Cannot return null from a non-@Nullable component method");
    PayPresenterMembersInjector.injectUserService(instance, homePageApi);
    PaymentApi paymentApi = componentDependencies.paymentApi();
    Preconditions.checkNotNull(paymentApi, "Cannot return null from a non-@Nullable component method");
    PayPresenterMembersInjector.injectPayResultService(instance, paymentApi);
    MediaDetailApi filmApi = componentDependencies.mediaDetailApi();
    Preconditions.checkNotNull(filmApi, "Cannot return null from a non-@Nullable component method");
    PayPresenterMembersInjector.injectFilmRepository(instance, filmApi);
    return instance;
  }

  /**
   * VideoSecondaryActivity gets a presenter with the video channel API as its interactor.
   */
  private VideoSecondaryActivity injectVideoSecondaryActivity(VideoSecondaryActivity instance) {
    VideoSecondaryActivityInjector.injectPresenter(instance, createVideoSecondaryPresenter());
    return instance;
  }

  /**
   * Builds the skip tail presenter with create, then injects its repository.
   */
  private SkipTailPresenter createSkipTailPresenter() {
    SkipTailPresenter skipTailPresenter = SkipTailPresenter_Factory.create(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    SkipTailPresenter injectSkipTailPresenter = injectSkipTailPresenter(skipTailPresenter);
    return injectSkipTailPresenter;
  }

  /**
   * Sets the child pattern API on the password presenter.
   */
  private ChildPassWordPresenter injectChildPasswordPresenter(ChildPassWordPresenter instance) {
    ChildPatternApi childPatternApi = componentDependencies.childPatternApi();
    Preconditions.checkNotNull(childPatternApi, "Cannot return null from a non-@Nullable component method");
    ChildPassWordPresenter_MembersInjector.injectChildPatternApi(instance, childPatternApi);
    return instance;
  }

  /**
   * PayDialog gets the setting package's PayPresenter, which holds the app API.
   */
  private PayDialog injectPayDialog(PayDialog instance) {
    PayDialogMembersInjector.injectPresenter(instance, createSettingPayPresenter());
    return instance;
  }

  /**
   * Sets the video channel API as the interactor.
   */
  private VideoSecondaryPresenter injectVideoSecondaryPresenter(VideoSecondaryPresenter instance) {
    VideoChannelApi videoChannelApi = componentDependencies.videoChannelApi();
    Preconditions.checkNotNull(videoChannelApi, "Cannot return null from a non-@Nullable component method");
    VideoSecondaryPresenterMembersInjector.injectInteractor(instance, videoChannelApi);
    return instance;
  }

  /**
   * Builds the proportion presenter with create; its inject step sets the repository and then runs
   * injectLoad.
   */
  private ProportionPresenter createProportionPresenter() {
    ProportionPresenter proportionPresenter = ProportionPresenter_Factory.create(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    ProportionPresenter injectProportionPresenter = injectProportionPresenter(proportionPresenter);
    return injectProportionPresenter;
  }

  /**
   * ChildRecentActivity is filled through RecentActivityInjector with a RecentPresenter.
   */
  private ChildRecentActivity injectChildRecentActivity(ChildRecentActivity instance) {
    RecentActivityInjector.injectPresenter(instance, createChildRecentPresenter());
    return instance;
  }

  /**
   * Sets the app API as the setting pay presenter's use case.
   */
  private com.dalsaria.leradlauncher.rom.ui.setting.pay.PayPresenter injectSettingPayPresenter(com.dalsaria.leradlauncher.rom.ui.setting.pay.PayPresenter instance) {
    MineAppApi mineAppApi = componentDependencies.mineAppApi();
    Preconditions.checkNotNull(mineAppApi, "Cannot return null from a non-@Nullable component method");
    com.dalsaria.leradlauncher.rom.ui.setting.pay.PayPresenterMembersInjector.injectUseCase(instance, mineAppApi);
    return instance;
  }

  /**
   * Sets the presenter through setPresenter rather than an inject-named method.
   */
  private VipOrderActivity injectVipOrderActivity(VipOrderActivity instance) {
    VipOrderActivityMembersInjector.setPresenter(instance, createVipOrderPresenter());
    return instance;
  }

  /**
   * Builds the ROM active presenter with create, then sets its activation and home page APIs.
   */
  private RomActivePresenter createRomActivePresenter() {
    RomActivePresenter romActivePresenter = RomActivePresenterFactory.create(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    RomActivePresenter injectRomActivePresenter = injectRomActivePresenter(romActivePresenter);
    return injectRomActivePresenter;
  }

  /**
   * Sets the user center API as the recent presenter's data manager.
   */
  private RecentPresenter injectChildRecentPresenter(RecentPresenter instance) {
    UserCenterApi userCenterApi = componentDependencies.userCenterApi();
    Preconditions.checkNotNull(userCenterApi, "Cannot return null from a non-@Nullable component method");
    RecentPresenterMembersInjector.injectDataManager(instance, userCenterApi);
    return instance;
  }

  /**
   * PlaybackSourceDialog gets a presenter that holds the playback API and the app download
   * repository.
   */
  private PlaybackSourceDialog injectPlaybackSourceDialog(PlaybackSourceDialog instance) {
    PlaybackSourceDialog_MembersInjector.injectPresenter(instance, createPlaybackSourcePresenter());
    return instance;
  }

  /**
   * Sets the payment API as the order presenter's repository.
   */
  private VipOrderPresenter injectVipOrderPresenter(VipOrderPresenter instance) {
    PaymentApi paymentApi = componentDependencies.paymentApi();
    Preconditions.checkNotNull(paymentApi, "Cannot return null from a non-@Nullable component method");
    VipOrderPresenterMembersInjector.setRepository(instance, paymentApi);
    return instance;
  }

  /**
   * Builds a HomeFragmentPresenter. Every list row view holder injection calls this and gets its
   * own instance.
   */
  private HomeFragmentPresenter createHomeFragmentPresenter() {
    HomeFragmentPresenter homeFragmentPresenter = HomeFragmentPresenterFactory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    HomeFragmentPresenter injectHomeFragmentPresenter = injectHomeFragmentPresenter(homeFragmentPresenter);
    return injectHomeFragmentPresenter;
  }

  /**
   * ConvenientKeyActivity gets a presenter built by newConvenientKeyPresenter.
   */
  private ConvenientKeyActivity injectConvenientKeyActivity(ConvenientKeyActivity instance) {
    ConvenientKeyActivityInjector.injectPresenter(instance, createConvenientKeyPresenter());
    return instance;
  }

  /**
   * Sets the playback API as the data repository, then the app download repository as the app
   * repository.
   */
  private PlaybackSourcePresenter injectPlaybackPresenter(PlaybackSourcePresenter instance) {
    PlaybackApi playbackApi = componentDependencies.playbackApi();
    Preconditions.checkNotNull(playbackApi, "Cannot return null from a non-@Nullable component method");
    PlaybackSourcePresenter_MembersInjector.injectDataRepository(instance, playbackApi);
    AppDownloadRepository appDownloadRepository = componentDependencies.appDownloadRepository();
    Preconditions.checkNotNull(appDownloadRepository, "Cannot return null from a non-@Nullable component method");
    PlaybackSourcePresenter_MembersInjector.injectAppRepository(instance, appDownloadRepository);
    return instance;
  }

  /**
   * VipStoreActivty is spelled as its type is declared; it gets a VIP store presenter.
   */
  private VipStoreActivty injectVipStoreActivty(VipStoreActivty instance) {
    VipStoreActivtyInjector.injectPresenter(instance, createVipStorePresenter());
    return instance;
  }

  /**
   * Builds the ScreensaverPresenter of the ui.screensaver package. It differs from the
   * ScreenSaverPresenter (capital S in Saver) that MainActivity receives.
   */
  private ScreensaverPresenter createScreensaverPresenter() {
    ScreensaverPresenter screensaverPresenter = ScreensaverPresenterFactory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    ScreensaverPresenter injectScreensaverPresenter = injectScreensaverPresenter(screensaverPresenter);
    return injectScreensaverPresenter;
  }

  /**
   * Fetches the message API, then the weather API, null-checking each before it is set through its
   * own injector method.
   */
  private ConvenientKeyPresenter injectConvenientKeyPresenter(ConvenientKeyPresenter instance) {
    MessageApi messageApi = componentDependencies.messageApi();
    Preconditions.checkNotNull(messageApi, "Cannot return null from a non-@Nullable component method");
    ConvenientKeyPresenterMembersInjector.injectWeatherUseCase(instance, messageApi);
    WeatherApi weatherApi = componentDependencies.weatherApi();
    Preconditions.checkNotNull(weatherApi, "Cannot return null from a non-@Nullable component method");
    ConvenientKeyPresenterMembersInjector.injectMessageUseCase(instance, weatherApi);
    return instance;
  }

  /**
   * SkipTailFragment gets a new skip tail presenter.
   */
  private SkipTailFragment injectSkipTailFragment(SkipTailFragment instance) {
    SkipTailFragment_MembersInjector.injectPresenter(instance, createSkipTailPresenter());
    return instance;
  }

  /**
   * Sets the payment API as the VIP store use case.
   */
  private VipStorePresenter injectVipStorePresenter(VipStorePresenter instance) {
    PaymentApi paymentApi = componentDependencies.paymentApi();
    Preconditions.checkNotNull(paymentApi, "Cannot return null from a non-@Nullable component method");
    VipStorePresenterInjector.injectUseCase(instance, paymentApi);
    return instance;
  }

  /**
   * Builds the screensaver setting presenter, then sets the settings API as its config.
   */
  private ScreensaverSettingPresenter createScreensaverSettingPresenter() {
    ScreensaverSettingPresenter screensaverSettingPresenter = ScreensaverSettingPresenter_Factory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    ScreensaverSettingPresenter injectScreensaverSettingPresenter = injectScreensaverSettingPresenter(screensaverSettingPresenter);
    return injectScreensaverSettingPresenter;
  }

  /**
   * Sets the home page API as the record repository, then the settings API as the shortcut
   * repository.
   */
  private HomeShortcutPresenter injectHomeShortcutPresenter(HomeShortcutPresenter instance) {
    HomePageApi homePageApi = componentDependencies.homePageApi();
    Preconditions.checkNotNull(homePageApi, "Cannot return null from a non-@Nullable component method");
    HomeShortcutPresenterMembersInjector.injectRecordRepository(instance, homePageApi);
    SettingsApi settingsApi = componentDependencies.settingsApi();
    Preconditions.checkNotNull(settingsApi, "Cannot return null from a non-@Nullable component method");
    HomeShortcutPresenterMembersInjector.injectShortcutRepository(instance, settingsApi);
    return instance;
  }

  /**
   * Sets the play settings repository on the skip tail presenter.
   */
  private SkipTailPresenter injectSkipTailPresenter(SkipTailPresenter instance) {
    FunctionRepository playSettingsApi = componentDependencies.playSettingsApi();
    Preconditions.checkNotNull(playSettingsApi, "Cannot return null from a non-@Nullable component method");
    SkipTailPresenter_MembersInjector.injectRepository(instance, playSettingsApi);
    return instance;
  }

  /**
   * VipTransactionActivity gets a presenter that holds the payment and home page APIs.
   */
  private VipTransactionActivity injectVipTransactionActivity(VipTransactionActivity instance) {
    VipTransactionActivityInjector.injectPresenter(instance, createVipTransactionPresenter());
    return instance;
  }

  /**
   * Builds the search presenter, which receives the search repository.
   */
  private SearchPresenter createSearchPresenter() {
    SearchPresenter searchPresenter = SearchPresenterFactory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    SearchPresenter injectSearchPresenter = injectSearchPresenter(searchPresenter);
    return injectSearchPresenter;
  }

  /**
   * PresenterInjector here is the customize package's injector; it sets the customize screensaver
   * presenter.
   */
  private CustomizeScreensaverActivity injectCustomizeScreensaverActivity(CustomizeScreensaverActivity instance) {
    PresenterInjector.injectPresenter(instance, createScreensaverCustomizePresenter());
    return instance;
  }

  /**
   * ProportionFragment gets a presenter whose repository is set and whose injectLoad step has
   * already run.
   */
  private ProportionFragment injectProportionFragment(ProportionFragment instance) {
    ProportionFragment_MembersInjector.injectPresenter(instance, createProportionPresenter());
    return instance;
  }

  /**
   * Sets the payment API as the pay use case, then the home page API as the VIP use case.
   */
  private VipTransactionPresenter injectVipTransactionPresenter(VipTransactionPresenter instance) {
    PaymentApi paymentApi = componentDependencies.paymentApi();
    Preconditions.checkNotNull(paymentApi, "Cannot return null from a non-@Nullable component method");
    VipTransactionPresenterInjector.injectPayUseCase(instance, paymentApi);
    HomePageApi homePageApi = componentDependencies.homePageApi();
    Preconditions.checkNotNull(homePageApi, "Cannot return null from a non-@Nullable component method");
    VipTransactionPresenterInjector.injectVipUseCase(instance, homePageApi);
    return instance;
  }

  /**
   * Builds a SettingPresenter. MainActivity, MineAppActivity and SettingDialog each call this and
   * receive their own instance.
   */
  private SettingPresenter createSettingPresenter() {
    SettingPresenter settingPresenter = SettingPresenter_Factory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    SettingPresenter injectSettingPresenter = injectSettingPresenter(settingPresenter);
    return injectSettingPresenter;
  }

  /**
   * Sets the screensaver store as the customize presenter's data source.
   */
  private CustomizeScreensaverPresenter injectCustomizeScreensaverPresenter(CustomizeScreensaverPresenter instance) {
    ScreensaverStore screensaverStore = componentDependencies.screensaverStore();
    Preconditions.checkNotNull(screensaverStore, "Cannot return null from a non-@Nullable component method");
    CustomizeScreensaverPresenterMembersInjector.injectDataSource(instance, screensaverStore);
    return instance;
  }

  /**
   * Sets the play settings repository, then passes the presenter to injectLoad.
   */
  private ProportionPresenter injectProportionPresenter(ProportionPresenter instance) {
    FunctionRepository playSettingsApi = componentDependencies.playSettingsApi();
    Preconditions.checkNotNull(playSettingsApi, "Cannot return null from a non-@Nullable component method");
    ProportionPresenter_MembersInjector.injectRepository(instance, playSettingsApi);
    // injectLoad takes only the instance and runs after the repository assignment. Keeping this
    // order means it sees the repository field already set.
    ProportionPresenter_MembersInjector.injectLoad(instance);
    return instance;
  }

  /**
   * WallpaperActivity is the one target that gets WallpaperPresenter2 instead of
   * WallpaperPresenter.
   */
  private WallpaperActivity injectWallpaperActivity(WallpaperActivity instance) {
    WallpaperActivityMembersInjector.injectPresenter(instance, createWallpaperPresenter2());
    return instance;
  }

  /**
   * Builds the short video presenter, which receives the short video API.
   */
  private ShortVideoPresenter createShortVideoPresenter() {
    ShortVideoPresenter shortVideoPresenter = ShortVideoPresenterFactory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    ShortVideoPresenter injectShortVideoPresenter = injectShortVideoPresenter(shortVideoPresenter);
    return injectShortVideoPresenter;
  }

  /**
   * ClarityFragment gets a constructor-built ClarityPresenter with no repositories.
   */
  private ClarityFragment injectClarityFragment(ClarityFragment instance) {
    ClarityFragmentInjector.injectPresenter(instance, createThirdPlaySettingsPresenter());
    return instance;
  }

  /**
   * RomActiveActivity gets a presenter that holds the activation API and the home page API.
   */
  private RomActiveActivity injectRomActiveActivity(RomActiveActivity instance) {
    RomActiveActivityInjector.injectPresenter(instance, createRomActivePresenter());
    return instance;
  }

  /**
   * Sets the screensaver store as data source, then the settings API as wallpaper setter.
   */
  private WallpaperPresenter2 injectWallpaperPresenter2(WallpaperPresenter2 instance) {
    ScreensaverStore screensaverStore = componentDependencies.screensaverStore();
    Preconditions.checkNotNull(screensaverStore, "Cannot return null from a non-@Nullable component method");
    WallpaperPresenterMembersInjector2.injectDataSource(instance, screensaverStore);
    SettingsApi settingsApi = componentDependencies.settingsApi();
    Preconditions.checkNotNull(settingsApi, "Cannot return null from a non-@Nullable component method");
    WallpaperPresenterMembersInjector2.injectWallpaperSetter(instance, settingsApi);
    return instance;
  }

  /**
   * Builds the signal selector presenter with create, then sets the app API on it.
   */
  private SignalSelectorPresenter createSignalSelectorPresenter() {
    SignalSelectorPresenter signalSelectorPresenter = SignalSelectorPresenterFactory.create(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    SignalSelectorPresenter injectSignalSelectorPresenter = injectSignalSelectorPresenter(signalSelectorPresenter);
    return injectSignalSelectorPresenter;
  }

  /**
   * EpisodeListDialog gets an episode list presenter with two APIs.
   */
  private EpisodeListDialog injectEpisodeListDialog(EpisodeListDialog instance) {
    EpisodeListDialogMembersInjector.injectPresenter(instance, createEpisodeListPresenter());
    return instance;
  }

  /**
   * Sets the activation API as user service, then the home page API as order service.
   */
  private RomActivePresenter injectRomActivePresenter(RomActivePresenter instance) {
    ActivePayRepository activationApi = componentDependencies.activationApi();
    Preconditions.checkNotNull(activationApi, "Cannot return null from a non-@Nullable component method");
    RomActivePresenterInjector.injectUserService(instance, activationApi);
    HomePageApi homePageApi = componentDependencies.homePageApi();
    Preconditions.checkNotNull(homePageApi, "Cannot return null from a non-@Nullable component method");
    RomActivePresenterInjector.injectOrderService(instance, homePageApi);
    return instance;
  }

  /**
   * WifiActivity gets a WifiPresenter whose cache and settings fields both come from
   * settingsApi().
   */
  private WifiActivity injectWifiActivity(WifiActivity instance) {
    WifiActivity_MembersInjector.injectPresenter(instance, createWifiPresenter());
    return instance;
  }

  /**
   * Builds the image radio presenter with create, then injects its repository.
   */
  private ImageRadioPresenter createImageRadioPresenter() {
    ImageRadioPresenter imageRadioPresenter = ImageRadioPresenter_Factory.create(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    ImageRadioPresenter injectImageRadioPresenter = injectImageRadioPresenter(imageRadioPresenter);
    return injectImageRadioPresenter;
  }

  /**
   * Sets the video play detail API as play service, then the play record API as detail service.
   */
  private EpisodeListPresenter injectEpisodeListPresenter(EpisodeListPresenter instance) {
    VideoPlayDetailApi videoPlayDetailApi = componentDependencies.videoPlayDetailApi();
    Preconditions.checkNotNull(videoPlayDetailApi, "Cannot return null from a non-@Nullable component method");
    EpisodeListPresenterMembersInjector.injectPlayService(instance, videoPlayDetailApi);
    MediaPlayRecordApi mediaPlayRecordApi = componentDependencies.mediaPlayRecordApi();
    Preconditions.checkNotNull(mediaPlayRecordApi, "Cannot return null from a non-@Nullable component method");
    EpisodeListPresenterMembersInjector.injectDetailService(instance, mediaPlayRecordApi);
    return instance;
  }

  /**
   * Sets the home page API as the only repository of the home fragment presenter.
   */
  private HomeFragmentPresenter injectHomeFragmentPresenter(HomeFragmentPresenter instance) {
    HomePageApi homePageApi = componentDependencies.homePageApi();
    Preconditions.checkNotNull(homePageApi, "Cannot return null from a non-@Nullable component method");
    HomeFragmentPresenterMembersInjector.injectRepository(instance, homePageApi);
    return instance;
  }

  /**
   * settingsApi() is called twice, once for each field, and each result has its own null check.
   * Whether the two calls return the same object is up to componentDependencies.
   */
  private WifiPresenter injectWifiPresenter(WifiPresenter instance) {
    SettingsApi cacheSettingsApi = componentDependencies.settingsApi();
    Preconditions.checkNotNull(cacheSettingsApi, "Cannot return null from a non-@Nullable component method");
    WifiPresenter_MembersInjector.injectCache(instance, cacheSettingsApi);
    SettingsApi settingsApi = componentDependencies.settingsApi();
    Preconditions.checkNotNull(settingsApi, "Cannot return null from a non-@Nullable component method");
    WifiPresenter_MembersInjector.injectSettings(instance, settingsApi);
    return instance;
  }

  /**
   * Builds the screensaver.presenter package's ScreenSaverPresenter with create. MainActivity's
   * injection is its only caller.
   */
  private ScreenSaverPresenter createScreenSaverPresenter() {
    ScreenSaverPresenter screenSaverPresenter = ScreenSaverPresenter_Factory.create(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    ScreenSaverPresenter injectScreenSaverPresenter = injectScreenSaverPresenter(screenSaverPresenter);
    return injectScreenSaverPresenter;
  }

  /**
   * Sets the push repository as the handler's push API.
   */
  private PushMessageHandler injectPushMessageHandler(PushMessageHandler instance) {
    PushRepository pushRepository = componentDependencies.pushRepository();
    Preconditions.checkNotNull(pushRepository, "Cannot return null from a non-@Nullable component method");
    PushMessageHandlerMembersInjector.injectPushApi(instance, pushRepository);
    return instance;
  }

  /**
   * ScreensaverActivity gets the ui.screensaver presenter, which holds the screensaver store.
   */
  private ScreensaverActivity injectScreensaverActivity(ScreensaverActivity instance) {
    ScreensaverActivityMembersInjector.injectPresenter(instance, createScreensaverPresenter());
    return instance;
  }

  /**
   * The only way to obtain a component, since the Builder's constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the sport presenter with create, then sets the sport and play record APIs.
   */
  private SportPresenter createSportPresenter() {
    SportPresenter sportPresenter = SportPresenterFactory.create(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    SportPresenter injectSportPresenter = injectSportPresenter(sportPresenter);
    return injectSportPresenter;
  }

  /**
   * EvaluateDetailActivity gets the tertiary.evaluate EvaluatePresenter, which holds the evaluate
   * API.
   */
  private EvaluateDetailActivity injectEvaluateDetailActivity(EvaluateDetailActivity instance) {
    EvaluateDetailActivity_MembersInjector.injectPresenter(instance, createEvaluatePresenter());
    return instance;
  }

  /**
   * Sets the screensaver store as the repository.
   */
  private ScreensaverPresenter injectScreensaverPresenter(ScreensaverPresenter instance) {
    ScreensaverStore screensaverStore = componentDependencies.screensaverStore();
    Preconditions.checkNotNull(screensaverStore, "Cannot return null from a non-@Nullable component method");
    ScreensaverPresenterMembersInjector.injectRepository(instance, screensaverStore);
    return instance;
  }

  /**
   * Builds the activation code display presenter, then sets the activation API on it.
   */
  private ActCodeDisplayPresenter createActCodeDisplayPresenter() {
    ActCodeDisplayPresenter actCodeDisplayPresenter = ActCodeDisplayPresenterFactory.create(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    ActCodeDisplayPresenter injectActCodeDisplayPresenter = injectActCodeDisplayPresenter(actCodeDisplayPresenter);
    return injectActCodeDisplayPresenter;
  }

  /**
   * Builds the star list presenter with create, then sets its repository.
   */
  private StarListPresenter createStarListPresenter() {
    StarListPresenter starListPresenter = StarListPresenter_Factory.create(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    StarListPresenter injectStarListPresenter = injectStarListPresenter(starListPresenter);
    return injectStarListPresenter;
  }

  /**
   * Names the tertiary.evaluate members injector in full, because the simple name resolves to the
   * app.evaluate one.
   */
  private EvaluatePresenter injectEvaluatePresenter(EvaluatePresenter instance) {
    EvaluateApi evaluateApi = componentDependencies.evaluateApi();
    Preconditions.checkNotNull(evaluateApi, "Cannot return null from a non-@Nullable component method");
    com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.EvaluatePresenter_MembersInjector.injectRepository(instance, evaluateApi);
    return instance;
  }

  /**
   * ScreensaverSettingActivity gets a presenter whose config is the settings API.
   */
  private ScreensaverSettingActivity injectScreensaverSettingActivity(ScreensaverSettingActivity instance) {
    ScreensaverSettingActivity_MembersInjector.injectPresenter(instance, createScreensaverSettingPresenter());
    return instance;
  }

  /**
   * Builds the shortcut presenter for AddAppDialog, then sets its three APIs.
   */
  private ShortcutPresenter createShortcutPresenter() {
    ShortcutPresenter shortcutPresenter = ShortcutPresenterFactory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    ShortcutPresenter injectShortcutPresenter = injectShortcutPresenter(shortcutPresenter);
    return injectShortcutPresenter;
  }

  /**
   * Builds the star topic detail presenter, then sets its topic and collect repositories.
   */
  private StarTopicDetailPresenter createStarTopicDetailPresenter() {
    StarTopicDetailPresenter starTopicDetailPresenter = StarTopicDetailPresenterFactory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    StarTopicDetailPresenter injectStarTopicDetailPresenter = injectStarTopicDetailPresenter(starTopicDetailPresenter);
    return injectStarTopicDetailPresenter;
  }

  /**
   * FileUploadActivity gets a presenter that holds the file upload API.
   */
  private FileUploadActivity injectFileUploadActivity(FileUploadActivity instance) {
    FileUploadActivityInjector.injectPresenter(instance, createFileUploadPresenter());
    return instance;
  }

  /**
   * Sets the settings API as the screensaver setting presenter's config.
   */
  private ScreensaverSettingPresenter injectScreensaverSettingPresenter(
      ScreensaverSettingPresenter instance) {
    SettingsApi settingsApi = componentDependencies.settingsApi();
    Preconditions.checkNotNull(settingsApi, "Cannot return null from a non-@Nullable component method");
    ScreensaverSettingPresenter_MembersInjector.injectConfig(instance, settingsApi);
    return instance;
  }

  /**
   * Builds the app detail presenter, then sets its detail API and download repository.
   */
  private AppDetailPresenter createAppDetailPresenter() {
    AppDetailPresenter appDetailPresenter = AppDetailPresenter_Factory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    AppDetailPresenter injectAppDetailPresenter = injectAppDetailPresenter(appDetailPresenter);
    return injectAppDetailPresenter;
  }

  /**
   * Builds the set play duration presenter, then sets the suggested duration API on it.
   */
  private SetPlayDurationPresenter createSetPlayDurationPresenter() {
    SetPlayDurationPresenter setPlayDurationPresenter = SetPlayDurationPresenterFactory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    SetPlayDurationPresenter injectSetPlayDurationPresenter = injectSetPlayDurationPresenter(setPlayDurationPresenter);
    return injectSetPlayDurationPresenter;
  }

  /**
   * The file upload API comes from componentDependencies.fileUploadApi(), the same accessor that
   * fileUploadRecorder() falls back to.
   */
  private FileUploadPresenter injectFileUploadPresenter(FileUploadPresenter instance) {
    FastUploadApi fileUploadApi = componentDependencies.fileUploadApi();
    Preconditions.checkNotNull(fileUploadApi, "Cannot return null from a non-@Nullable component method");
    FileUploadPresenterMembersInjector.injectDataManager(instance, fileUploadApi);
    return instance;
  }

  /**
   * SearchActivity gets a presenter that holds the search repository.
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    SearchActivityMembersInjector.injectPresenter(instance, createSearchPresenter());
    return instance;
  }

  /**
   * Builds the app.evaluate presenter through that package's factory, then sets the app detail
   * API.
   */
  private com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate.EvaluatePresenter createAppEvaluatePresenter() {
    com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate.EvaluatePresenter appEvaluatePresenter = EvaluatePresenterFactory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate.EvaluatePresenter injectAppEvaluatePresenter = injectAppEvaluatePresenter(appEvaluatePresenter);
    return injectAppEvaluatePresenter;
  }

  /**
   * Uses newSearchPresenter on the Etna factory, then sets the Etna repository.
   */
  private EtnaSearchPresenter createEtnaSearchPresenter() {
    EtnaSearchPresenter etnaSearchPresenter = EtnaSearchPresenterFactory.newSearchPresenter(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    EtnaSearchPresenter injectEtnaSearchPresenter = injectEtnaSearchPresenter(etnaSearchPresenter);
    return injectEtnaSearchPresenter;
  }

  /**
   * FilmDetailActivity gets a presenter with four fields set.
   */
  private FilmDetailActivity injectFilmDetailActivity(FilmDetailActivity instance) {
    FilmDetailActivityInjector.injectPresenter(instance, createFilmDetailPresenter());
    return instance;
  }

  /**
   * Sets the search repository on the search presenter.
   */
  private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
    SearchRepository searchRepository = componentDependencies.searchRepository();
    Preconditions.checkNotNull(searchRepository, "Cannot return null from a non-@Nullable component method");
    SearchPresenterMembersInjector.injectRepository(instance, searchRepository);
    return instance;
  }

  /**
   * Builds the AppSecondaryPresenter, then sets its app recommend API and search repository.
   */
  private AppSecondaryPresenter createAppPresenter() {
    AppSecondaryPresenter appSecondaryPresenter = AppSecondaryPresenter_Factory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    AppSecondaryPresenter injectAppSecondaryPresenter = injectAppSecondaryPresenter(appSecondaryPresenter);
    return injectAppSecondaryPresenter;
  }

  /**
   * Builds the sport team presenter, then sets the sport API.
   */
  private SportTeamPresenter createTeamPresenter() {
    SportTeamPresenter sportTeamPresenter = SportTeamPresenterFactory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    SportTeamPresenter injectSportTeamPresenter = injectSportTeamPresenter(sportTeamPresenter);
    return injectSportTeamPresenter;
  }

  /**
   * Sets four fields. The first three go through MediaDetailPresenter_MembersInjector: media
   * detail API, play record API, and user center API as jump interactor. The last sets the media
   * detail API again through FilmDetailPresenterInjector. mediaDetailApi() is called twice here,
   * and each result is checked separately.
   */
  private FilmDetailPresenter injectFilmDetailPresenter(FilmDetailPresenter instance) {
    MediaDetailApi filmApi = componentDependencies.mediaDetailApi();
    Preconditions.checkNotNull(filmApi, "Cannot return null from a non-@Nullable component method");
    MediaDetailPresenter_MembersInjector.injectMediaDetailInteractor(instance, filmApi);
    MediaPlayRecordApi mediaPlayRecordApi = componentDependencies.mediaPlayRecordApi();
    Preconditions.checkNotNull(mediaPlayRecordApi, "Cannot return null from a non-@Nullable component method");
    MediaDetailPresenter_MembersInjector.injectPlayRecordInteractor(instance, mediaPlayRecordApi);
    UserCenterApi userCenterApi = componentDependencies.userCenterApi();
    Preconditions.checkNotNull(userCenterApi, "Cannot return null from a non-@Nullable component method");
    MediaDetailPresenter_MembersInjector.injectJumpInteractor(instance, userCenterApi);
    MediaDetailApi mediaDetailApi = componentDependencies.mediaDetailApi();
    Preconditions.checkNotNull(mediaDetailApi, "Cannot return null from a non-@Nullable component method");
    FilmDetailPresenterInjector.injectInteractor(instance, mediaDetailApi);
    return instance;
  }

  /**
   * SetPlayDurationDialog gets a presenter that holds the suggested duration API.
   */
  private SetPlayDurationDialog injectSetPlayDurationDialog(SetPlayDurationDialog instance) {
    SetPlayDurationDialogMembersInjector.injectPresenter(instance, createSetPlayDurationPresenter());
    return instance;
  }

  /**
   * Builds the app topic presenter, then sets the app topic API.
   */
  private AppTopicPresenter createTopicPresenter() {
    AppTopicPresenter appTopicPresenter = AppTopicPresenterFactory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    AppTopicPresenter injectAppTopicPresenter = injectAppTopicPresenter(appTopicPresenter);
    return injectAppTopicPresenter;
  }

  /**
   * Uses PresenterFactory from the videoplay detail package, then sets the play repository.
   */
  private VideoPlayDetailPresenter createVideoPlayDetailPresenter() {
    VideoPlayDetailPresenter videoPlayDetailPresenter = PresenterFactory.create(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    VideoPlayDetailPresenter injectVideoPlayDetailPresenter = injectVideoPlayDetailPresenter(videoPlayDetailPresenter);
    return injectVideoPlayDetailPresenter;
  }

  /**
   * FilmTopicActivity gets a presenter that holds the film topic API and the play record API.
   */
  private FilmTopicActivity injectFilmTopicActivity(FilmTopicActivity instance) {
    FilmTopicActivityInjector.injectPresenter(instance, createFilmTopicPresenter());
    return instance;
  }

  /**
   * SettingDialog gets its own new SettingPresenter.
   */
  private SettingDialog injectSettingDialog(SettingDialog instance) {
    SettingDialog_MembersInjector.injectPresenter(instance, createSettingPresenter());
    return instance;
  }

  /**
   * Builds the cargo presenter, then sets the user order API on it.
   */
  private CargoPresenter createCargoPresenter() {
    CargoPresenter cargoPresenter = CargoPresenterFactory.newInstance(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    CargoPresenter injectCargoPresenter = injectCargoPresenter(cargoPresenter);
    return injectCargoPresenter;
  }

  /**
   * Builds the USB wallpaper presenter with create, then sets the screensaver store.
   */
  private UsbWallpaperPresenter createUsbWallpaperPresenter() {
    UsbWallpaperPresenter usbWallpaperPresenter = UsbWallpaperPresenterFactory.create(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    UsbWallpaperPresenter injectUsbWallpaperPresenter = injectUsbWallpaperPresenter(usbWallpaperPresenter);
    return injectUsbWallpaperPresenter;
  }

  /**
   * Sets the film topic API, then the play record API, through FilmTopicPresenterInjector.
   */
  private FilmTopicPresenter injectFilmTopicPresenter(FilmTopicPresenter instance) {
    FilmTopicApi filmTopicApi = componentDependencies.filmTopicApi();
    Preconditions.checkNotNull(filmTopicApi, "Cannot return null from a non-@Nullable component method");
    FilmTopicPresenterInjector.injectFilmTopicApi(instance, filmTopicApi);
    MediaPlayRecordApi mediaPlayRecordApi = componentDependencies.mediaPlayRecordApi();
    Preconditions.checkNotNull(mediaPlayRecordApi, "Cannot return null from a non-@Nullable component method");
    FilmTopicPresenterInjector.injectMediaPlayRecordApi(instance, mediaPlayRecordApi);
    return instance;
  }

  /**
   * Sets the app API as config, then the settings API as repository.
   */
  private SettingPresenter injectSettingPresenter(SettingPresenter instance) {
    MineAppApi mineAppApi = componentDependencies.mineAppApi();
    Preconditions.checkNotNull(mineAppApi, "Cannot return null from a non-@Nullable component method");
    SettingPresenter_MembersInjector.injectConfig(instance, mineAppApi);
    SettingsApi settingsApi = componentDependencies.settingsApi();
    Preconditions.checkNotNull(settingsApi, "Cannot return null from a non-@Nullable component method");
    SettingPresenter_MembersInjector.injectRepository(instance, settingsApi);
    return instance;
  }

  /**
   * Builds the child configure presenter with create, then sets the child mode API.
   */
  private ChildConfigurePresenter createChildConfigurePresenter() {
    ChildConfigurePresenter childConfigurePresenter = ChildConfigurePresenterFactory.create(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    ChildConfigurePresenter injectChildConfigurePresenter = injectChildConfigurePresenter(childConfigurePresenter);
    return injectChildConfigurePresenter;
  }

  /**
   * Builds the record presenter with create, then sets its two repos.
   */
  private RecordPresenter createRecordPresenter() {
    RecordPresenter recordPresenter = RecordPresenterFactory.create(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule));
    RecordPresenter injectRecordPresenter = injectRecordPresenter(recordPresenter);
    return injectRecordPresenter;
  }

  /**
   * FootballPlayerDetailActivity gets a football presenter that holds the football API.
   */
  private FootballPlayerDetailActivity injectFootballPlayerDetailActivity(
      FootballPlayerDetailActivity instance) {
    FootballPlayerDetailActivityMembersInjector.injectPresenter(instance, createFootballPlayerPresenter());
    return instance;
  }

  /**
   * ShortVideoActivity gets a presenter that holds the short video API.
   */
  private ShortVideoActivity injectShortVideoActivity(ShortVideoActivity instance) {
    ShortVideoActivityMembersInjector.injectPresenter(instance, createShortVideoPresenter());
    return instance;
  }

  /**
   * Each public overload only delegates. Java picks the overload by the argument's compile-time
   * type, so a target passed through a variable of another declared type would reach that type's
   * overload. This one fetches the file upload API.
   */
  @Override
  public void inject(FileUploadActivity activity) {
    injectFileUploadActivity(activity);
  }

  /**
   * Injection touches only settingsApi(), through the wallpaper presenter.
   */
  @Override
  public void inject(CategoryListActivity activity) {
    injectCategoryListActivity(activity);
  }

  /**
   * Injection depends on shortVideoApi() alone.
   */
  @Override
  public void inject(ShortVideoActivity activity) {
    injectShortVideoActivity(activity);
  }

  /**
   * Injection fetches the app recommend API and the search repository.
   */
  @Override
  public void inject(AppSecondaryActivity activity) {
    injectAppSecondaryActivity(activity);
  }

  /**
   * Injection calls settingsApi() twice, through the Wifi presenter.
   */
  @Override
  public void inject(WifiActivity activity) {
    injectWifiActivity(activity);
  }

  /**
   * Injection fetches the star topic and play record APIs.
   */
  @Override
  public void inject(StarTopicDetailActivity activity) {
    injectStarTopicDetailActivity(activity);
  }

  /**
   * Injection fetches the user center and play record APIs for the user center FavoritePresenter.
   */
  @Override
  public void inject(FavoriteMenuDialog dialog) {
    injectFavoriteMenuDialog(dialog);
  }

  /**
   * Injection depends on the app topic API.
   */
  @Override
  public void inject(AppTopicActivity activity) {
    injectAppTopicActivity(activity);
  }

  /**
   * Injection fetches the screensaver store and settings API for WallpaperPresenter2.
   */
  @Override
  public void inject(WallpaperActivity activity) {
    injectWallpaperActivity(activity);
  }

  /**
   * Injection fetches the play settings repository.
   */
  @Override
  public void inject(ImageRadioFragment fragment) {
    injectImageRadioFragment(fragment);
  }

  /**
   * Injection builds four presenters and fetches the app, download, settings and screensaver-free
   * dependencies they need; see injectMineAppActivity.
   */
  @Override
  public void inject(MineAppActivity activity) {
    injectMineAppActivity(activity);
  }

  /**
   * Injection fetches the settings and home page APIs.
   */
  @Override
  public void inject(GuideActivity activity) {
    injectGuideActivity(activity);
  }

  /**
   * Builds StatusBarPresenter directly and passes it to the view with no member injection, so this
   * overload calls no componentDependencies accessor.
   */
  @Override
  public void inject(StateBarView view) {
    StateBarViewInjector.injectPresenter(view, new StatusBarPresenter(ActivityModule_ProvideActivityProviderFactory.provideActivityProvider(appModule)));
  }

  /**
   * Injection depends on the app API only.
   */
  @Override
  public void inject(SignalSelectorActivity activity) {
    injectSignalSelectorActivity(activity);
  }

  /**
   * Injection fetches the media detail, play record and user center APIs.
   */
  @Override
  public void inject(FilmDetailActivity activity) {
    injectFilmDetailActivity(activity);
  }

  /**
   * Each holder gets its own HomeFragmentPresenter, which holds the home page API.
   */
  @Override
  public void inject(BaseListRowViewHolder holder) {
    injectBaseListRowViewHolder(holder);
  }

  /**
   * Injection fetches the message and weather APIs.
   */
  @Override
  public void inject(ConvenientKeyActivity activity) {
    injectConvenientKeyActivity(activity);
  }

  /**
   * Injection fetches the home page and settings APIs.
   */
  @Override
  public void inject(ChannelSelectDialog dialog) {
    injectChannelSelectDialog(dialog);
  }

  /**
   * Injection fetches the app and settings APIs for a new SettingPresenter.
   */
  @Override
  public void inject(SettingDialog dialog) {
    injectSettingDialog(dialog);
  }

  /**
   * Injection depends on the user center API.
   */
  @Override
  public void inject(UserCenterActivity activity) {
    injectUserCenterActivity(activity);
  }

  /**
   * Injection fetches the sport and play record APIs.
   */
  @Override
  public void inject(SportSecondaryActivity activity) {
    injectSportSecondaryActivity(activity);
  }

  /**
   * Injection fetches the play settings repository and runs injectLoad.
   */
  @Override
  public void inject(ProportionFragment fragment) {
    injectProportionFragment(fragment);
  }

  /**
   * Injection depends on the interest label API.
   */
  @Override
  public void inject(DissatisfiedDialog dialog) {
    injectDissatisfiedDialog(dialog);
  }

  /**
   * Injection fetches the pay film, home page, payment and media detail APIs.
   */
  @Override
  public void inject(PayFilmActivity activity) {
    injectPayFilmActivity(activity);
  }

  /**
   * Injection depends on the search Etna repository.
   */
  @Override
  public void inject(TEtnaSearchActivity activity) {
    injectTEtnaSearchActivity(activity);
  }

  /**
   * Injection fetches the settings, app and home page APIs.
   */
  @Override
  public void inject(AddAppDialog dialog) {
    injectAddAppDialog(dialog);
  }

  /**
   * Injection calls no componentDependencies accessor; the presenter is built with its
   * constructor.
   */
  @Override
  public void inject(ParentSettingActivity activity) {
    injectParentSettingActivity(activity);
  }

  /**
   * Injection depends on the video channel API.
   */
  @Override
  public void inject(VideoSecondaryActivity activity) {
    injectVideoSecondaryActivity(activity);
  }

  /**
   * Injection depends on the screensaver store.
   */
  @Override
  public void inject(ScreensaverActivity activity) {
    injectScreensaverActivity(activity);
  }

  /**
   * Injection depends on the child mode API.
   */
  @Override
  public void inject(ChildConfigureInfoActivity activity) {
    injectChildConfigureInfoActivity(activity);
  }

  /**
   * Injection depends on the activation API.
   */
  @Override
  public void inject(ActCodeDisplayActivity activity) {
    injectActCodeDisplayActivity(activity);
  }

  /**
   * Injection depends on the evaluate API.
   */
  @Override
  public void inject(EvaluateDetailActivity activity) {
    injectEvaluateDetailActivity(activity);
  }

  /**
   * Injection depends on the user center API.
   */
  @Override
  public void inject(ChildRecentActivity activity) {
    injectChildRecentActivity(activity);
  }

  /**
   * Injection calls no componentDependencies accessor.
   */
  @Override
  public void inject(ClarityFragment fragment) {
    injectClarityFragment(fragment);
  }

  /**
   * Injection depends on the sport API.
   */
  @Override
  public void inject(TEtnaSportTeamActivity activity) {
    injectTEtnaSportTeamActivity(activity);
  }

  /**
   * Injection depends on settingsApi() only.
   */
  @Override
  public void inject(SwitchDialog dialog) {
    injectSwitchDialog(dialog);
  }

  /**
   * Injection depends on settingsApi() only.
   */
  @Override
  public void inject(ScreensaverSettingActivity activity) {
    injectScreensaverSettingActivity(activity);
  }

  /**
   * Injection depends on the football API.
   */
  @Override
  public void inject(FootballPlayerDetailActivity activity) {
    injectFootballPlayerDetailActivity(activity);
  }

  /**
   * Injection depends on the user order API.
   */
  @Override
  public void inject(CargoDrawerView view) {
    injectCargoDrawerView(view);
  }

  /**
   * Injection depends on the play settings repository.
   */
  @Override
  public void inject(SkipTailFragment fragment) {
    injectSkipTailFragment(fragment);
  }

  /**
   * Injection fetches the user center and play record APIs.
   */
  @Override
  public void inject(OperationDialog dialog) {
    injectOperationDialog(dialog);
  }

  /**
   * Injection depends on the play settings repository.
   */
  @Override
  public void inject(SelectionFragment fragment) {
    injectSelectionFragment(fragment);
  }

  /**
   * Injection depends on the screensaver store.
   */
  @Override
  public void inject(CustomizeScreensaverActivity activity) {
    injectCustomizeScreensaverActivity(activity);
  }

  /**
   * Injection fetches the film topic and play record APIs.
   */
  @Override
  public void inject(FilmTopicActivity activity) {
    injectFilmTopicActivity(activity);
  }

  /**
   * Injection depends on the play settings repository.
   */
  @Override
  public void inject(FunctionFragment fragment) {
    injectFunctionFragment(fragment);
  }

  /**
   * Injection depends on the suggested play duration API.
   */
  @Override
  public void inject(SetPlayDurationDialog dialog) {
    injectSetPlayDurationDialog(dialog);
  }

  /**
   * Injection depends on the payment API.
   */
  @Override
  public void inject(VipStoreActivty activty) {
    injectVipStoreActivty(activty);
  }

  /**
   * Injection depends on settingsApi() only.
   */
  @Override
  public void inject(HomeTipDialog dialog) {
    injectHomeTipDialog(dialog);
  }

  /**
   * Injection fetches five APIs plus the push repository for a new MainPresenter.
   */
  @Override
  public void inject(MainFragment fragment) {
    injectMainFragment(fragment);
  }

  /**
   * Injection depends on the screensaver store.
   */
  @Override
  public void inject(UTransmissionSetActivity activity) {
    injectUTransmissionSetActivity(activity);
  }

  /**
   * Injection fetches the app detail API and the app download repository.
   */
  @Override
  public void inject(AppDetailActivity activity) {
    injectAppDetailActivity(activity);
  }

  /**
   * Injection fetches the video play detail and play record APIs.
   */
  @Override
  public void inject(EpisodeListDialog dialog) {
    injectEpisodeListDialog(dialog);
  }

  /**
   * Injection depends on the play record API, through the feed FavoritePresenter.
   */
  @Override
  public void inject(OptionsDialog dialog) {
    injectOptionsDialog(dialog);
  }

  /**
   * Injection depends on the search repository.
   */
  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  /**
   * Injection depends on the login API.
   */
  @Override
  public void inject(UserLoginActivity activity) {
    injectUserLoginActivity(activity);
  }

  /**
   * Injection depends on the media detail API.
   */
  @Override
  public void inject(StarListActivity activity) {
    injectStarListActivity(activity);
  }

  /**
   * Injection depends on the payment API.
   */
  @Override
  public void inject(VipOrderActivity activity) {
    injectVipOrderActivity(activity);
  }

  /**
   * Injection depends on the child mode API.
   */
  @Override
  public void inject(ChildFinishQuitActivity activity) {
    injectChildFinishQuitActivity(activity);
  }

  /**
   * Injection depends on the app API, through the setting package's PayPresenter.
   */
  @Override
  public void inject(PayDialog dialog) {
    injectPayDialog(dialog);
  }

  /**
   * Injection fetches the user center and play record APIs.
   */
  @Override
  public void inject(CollectDialog dialog) {
    injectCollectDialog(dialog);
  }

  /**
   * Injection fetches the activation and home page APIs.
   */
  @Override
  public void inject(RomActiveActivity activity) {
    injectRomActiveActivity(activity);
  }

  /**
   * Injection fetches the payment and home page APIs.
   */
  @Override
  public void inject(VipTransactionActivity activity) {
    injectVipTransactionActivity(activity);
  }

  /**
   * Injection calls no componentDependencies accessor.
   */
  @Override
  public void inject(MediaHeaderItemPlayView view) {
    injectMediaHeaderItemPlayView(view);
  }

  /**
   * Injection depends on the look-at-it API.
   */
  @Override
  public void inject(LookAtItActivity activity) {
    injectLookAtItActivity(activity);
  }

  /**
   * Injection fetches the playback API and the app download repository.
   */
  @Override
  public void inject(PlaybackSourceDialog dialog) {
    injectPlaybackSourceDialog(dialog);
  }

  /**
   * Injection depends on the message API.
   */
  @Override
  public void inject(MessageListActivity activity) {
    injectMessageListActivity(activity);
  }

  /**
   * Injection depends on the app detail API.
   */
  @Override
  public void inject(EvaluateDialog dialog) {
    injectEvaluateDialog(dialog);
  }

  /**
   * The heaviest injection in the class: four presenters and their dependencies, in the order set
   * out in injectMainActivity.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * Routes the play view to injectPlayDetailView, which depends on the video play detail API.
   */
  @Override
  public void inject(IqiyiPlayView view) {
    injectPlayDetailView(view);
  }

  /**
   * Injection depends on the child pattern API.
   */
  @Override
  public void inject(ChildPassWordActivity activity) {
    injectChildPassWordActivity(activity);
  }

  /**
   * Stores the two holders. The launcherState field initializer runs before this body. The
   * provider fields stay null, so the public accessors fall back to componentDependencies when a
   * component is built this way.
   */
  private DaggerRomComponent(WeakRefHolder appModuleParam,
      RomComponentDependencies componentDependenciesParam) {
    this.appModule = appModuleParam;
    this.componentDependencies = componentDependenciesParam;
  }

  /**
   * Set only by the three-argument constructor and null otherwise; settingsApi() tests this null
   * to choose its source.
   */
  private Provider<SettingsApi> settingsApiProvider;

  /**
   * Same rule as settingsApiProvider: non-null only on the ProviderModule route, and read only by
   * screensaverStore().
   */
  private Provider<ScreensaverStore> screensaverStoreProvider;

  /**
   * Same rule again: set only on the ProviderModule route and read only by fileUploadRecorder().
   */
  private Provider<FastUploadApi> fastUploadApiProvider;

  /**
   * One LauncherState per component, created with it and returned unchanged by every
   * getLauncherState() call.
   */
  private final LauncherState launcherState = new LauncherState();

  /** The application-level graph: built from the ProviderModule alone. */
  private DaggerRomComponent(ProviderModule providerModule) {
    // Passes null for both holders. Because the delegate sets all three providers, the public
    // accessors never reach the null componentDependencies.
    this(null, null, providerModule);
  }

  /**
   * Delegates to the two-argument constructor first, so the final fields and launcherState are set
   * before the providers.
   */
  private DaggerRomComponent(WeakRefHolder appModuleParam,
      RomComponentDependencies componentDependenciesParam, ProviderModule providerModule) {
    this(appModuleParam, componentDependenciesParam);
    // DoubleCheck.provider memoizes: the first get() asks the factory, and later calls return that
    // same instance, even across threads. So each of these three APIs is created at most once per
    // component.
    settingsApiProvider = DoubleCheck.provider(SettingsApiFactory.create(providerModule));
    screensaverStoreProvider = DoubleCheck.provider(ScreensaverStoreFactory.create(providerModule));
    fastUploadApiProvider = DoubleCheck.provider(FastUploadApiFactory.create(providerModule));
  }

  @Override
  public SettingsApi settingsApi() {
    // With a provider, this returns the memoized value; without one, it asks componentDependencies
    // on each call, without a null check. The private inject methods call
    // componentDependencies.settingsApi() directly, so presenters never see the provider's
    // instance.
    return settingsApiProvider != null ? settingsApiProvider.get() : componentDependencies.settingsApi();
  }

  @Override
  public ScreensaverStore screensaverStore() {
    // Same choice as settingsApi(): the memoized store when built with a ProviderModule, otherwise
    // componentDependencies on every call.
    return screensaverStoreProvider != null ? screensaverStoreProvider.get() : componentDependencies.screensaverStore();
  }

  @Override
  public FastUploadApi fileUploadRecorder() {
    // The method name differs from the type it returns. The fallback calls
    // componentDependencies.fileUploadApi(), the same source injectFileUploadPresenter uses.
    return fastUploadApiProvider != null ? fastUploadApiProvider.get() : componentDependencies.fileUploadApi();
  }

  @Override
  public LauncherState getLauncherState() {
    // Returns the same object every time; nothing here replaces it.
    return launcherState;
  }

  /**
   * Collects up to three inputs; build() decides which private constructor they reach.
   */
  public static final class Builder {
    /**
     * Required unless a ProviderModule is set, and then only by build()'s check.
     */
    private WeakRefHolder appModule;

    /**
     * Required under the same condition as appModule.
     */
    private RomComponentDependencies componentDependencies;

    /**
     * When non-null, it switches build() onto the route that skips the other two checks.
     */
    private ProviderModule providerModule;

    /**
     * checkNotNull returns its argument, so the check and the assignment happen in one step; a
     * null throws NullPointerException right away.
     */
    public Builder setProviderModule(ProviderModule module) {
      this.providerModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * providerModule takes priority. For example, builder().setProviderModule(m).build() uses the
     * three-argument constructor even without setAppModule or setDependencies, leaving those two
     * fields null. Without a ProviderModule, both must be set, or checkBuilderRequirement throws
     * IllegalStateException naming the missing class.
     */
    public DaggerRomComponent build() {
      if (providerModule != null) {
        return new DaggerRomComponent(appModule, componentDependencies, providerModule);
      }
      // appModule is checked before componentDependencies, so when both are missing the error
      // names WeakRefHolder.
      Preconditions.checkBuilderRequirement(appModule, WeakRefHolder.class);
      Preconditions.checkBuilderRequirement(componentDependencies, RomComponentDependencies.class);
      return new DaggerRomComponent(appModule, componentDependencies);
    }

    /**
     * Rejects null at the call site, so a missing dependencies object surfaces here rather than at
     * the first injection.
     */
    public Builder setDependencies(RomComponentDependencies dependencies) {
      Preconditions.checkNotNull(dependencies);
      this.componentDependencies = dependencies;
      return this;
    }

    /**
     * Like setDependencies, this fails at once on null; the fluent return lets calls chain into
     * build().
     */
    public Builder setAppModule(WeakRefHolder module) {
      Preconditions.checkNotNull(module);
      this.appModule = module;
      return this;
    }

    /**
     * Private, so builder() is the only way to get a Builder.
     */
    private Builder() {
    }
  }
}
