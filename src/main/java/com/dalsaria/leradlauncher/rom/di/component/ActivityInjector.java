/*
 * Declares one interface whose only members are one-argument void inject overloads, one per target
 * class imported above. A caller hands an existing object to the overload for its type, and
 * nothing comes back, so any effect is a side effect of the call. Java picks the overload at
 * compile time from the argument's declared type. That makes the parameter types listed here, plus
 * their subclasses, the full set of objects a caller can pass. The interface holds no state and
 * fixes no call order between overloads.
 */
package com.dalsaria.leradlauncher.rom.di.component;

import com.dalsaria.leradlauncher.rom.fileupload.ui.FileUploadActivity;
import com.dalsaria.leradlauncher.rom.home.HomeTipDialog;
import com.dalsaria.leradlauncher.rom.home.SwitchDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.ConvenientKeyActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.search.TEtnaSearchActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.team.TEtnaSportTeamActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.AppSecondaryActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargo.CargoDrawerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.ChildConfigureInfoActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.SetPlayDurationDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.ParentSettingActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.ChildPassWordActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.ChildFinishQuitActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent.ChildRecentActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.MessageListActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.PayFilmActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.SportSecondaryActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.collect.dialog.CollectDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favoritemenu.FavoriteMenuDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.operation.OperationDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.VipOrderActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store.VipStoreActivty;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.VipTransactionActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.VideoSecondaryActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.ShortVideoActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.AppDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate.EvaluateDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.EvaluateDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemPlayView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.FilmDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source.PlaybackSourceDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.FootballPlayerDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.StarListActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.AppTopicActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.StarTopicDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.page.clarity.ClarityFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.selection.SelectionFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.function.FunctionFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.skiptail.SkipTailFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.proportion.ProportionFragment;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.imageradio.ImageRadioFragment;
import com.dalsaria.leradlauncher.rom.ui.active.RomActiveActivity;
import com.dalsaria.leradlauncher.rom.ui.active.display.ActCodeDisplayActivity;
import com.dalsaria.leradlauncher.rom.ui.category.CategoryListActivity;
import com.dalsaria.leradlauncher.rom.ui.guide.GuideActivity;
import com.dalsaria.leradlauncher.rom.ui.statusbar.StateBarView;
import com.dalsaria.leradlauncher.rom.ui.home.dialog.AddAppDialog;
import com.dalsaria.leradlauncher.rom.ui.lookatit.LookAtItActivity;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.MainFragment;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.favorite.OptionsDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.base.BaseListRowViewHolder;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.channel.view.ChannelSelectDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied.DissatisfiedDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mine.MineAppActivity;
import com.dalsaria.leradlauncher.rom.ui.screensaver.ScreensaverActivity;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.CustomizeScreensaverActivity;
import com.dalsaria.leradlauncher.rom.ui.screensaver.setting.ScreensaverSettingActivity;
import com.dalsaria.leradlauncher.rom.ui.screensaver.usb.UTransmissionSetActivity;
import com.dalsaria.leradlauncher.rom.ui.setting.SettingDialog;
import com.dalsaria.leradlauncher.rom.ui.setting.pay.PayDialog;
import com.dalsaria.leradlauncher.rom.ui.signal.SignalSelectorActivity;
import com.dalsaria.leradlauncher.rom.ui.topic.FilmTopicActivity;
import com.dalsaria.leradlauncher.rom.ui.wallpaper.WallpaperActivity;
import com.dalsaria.leradlauncher.rom.ui.wifi.WifiActivity;
import com.ralrerix.launcher.home.MainActivity;
import com.dalsaria.leradlauncher.rom.episodelist.EpisodeListDialog;
import com.dalsaria.leradlauncher.rom.gala.player.IqiyiPlayView;

/**
 * Every method is abstract, so an implementing class must supply all 70 overloads. To add a
 * target, add one overload whose parameter type is not already listed. Two overloads with the same
 * parameter type would not compile.
 */
public interface ActivityInjector {
    /**
     * MainActivity comes from com.ralrerix.launcher.home, outside the com.dalsaria package tree
     * that every other target comes from. A class with the same simple name in another package
     * does not match this overload.
     */
    void inject(MainActivity mainActivity);

    /**
     * The parameter name plays no part in resolution here or in the other overloads whose names
     * differ from their types. Only the declared type MainFragment selects this method.
     */
    void inject(MainFragment mainActivity);

    void inject(StarTopicDetailActivity starTopicDetailActivity);

    void inject(FilmTopicActivity filmTopicDetailActivity);

    void inject(SportSecondaryActivity sportSecondaryActivity);

    /**
     * A subclass of BaseListRowViewHolder binds to this overload because no more specific one
     * exists. Inside the implementation, the argument is seen only through the
     * BaseListRowViewHolder type.
     */
    void inject(BaseListRowViewHolder baseListRowViewHolder);

    void inject(ScreensaverActivity screensaverActivity);

    void inject(AddAppDialog addAppDialog);

    void inject(FileUploadActivity fileUploadActivity);

    void inject(OptionsDialog optionsDialog);

    void inject(GuideActivity guideActivity);

    /**
     * Any reference whose static type is StateBarView can be passed. The interface sets no rule on
     * when in that object's life the call happens, so each caller fixes that order itself.
     */
    void inject(StateBarView stateBarView);

    void inject(MineAppActivity mineAppActivity);

    void inject(AppTopicActivity appTopicActivity);

    void inject(MessageListActivity messageListActivity);

    void inject(ScreensaverSettingActivity screensaverSettingActivity);

    void inject(CustomizeScreensaverActivity customizeScreensaverActivity);

    void inject(SetPlayDurationDialog suggestPlayDurationDialog);

    void inject(ChildFinishQuitActivity childFinishQuitActivity);

    void inject(ChildRecentActivity childRecentActivity);

    void inject(EpisodeListDialog playListDialog);

    void inject(VipOrderActivity vipOrderActivity);

    void inject(UTransmissionSetActivity uTransmissionSetActivity);

    void inject(CollectDialog collectDialog);

    void inject(PayFilmActivity payFilmActivity);

    void inject(DissatisfiedDialog tagDialog);

    void inject(PlaybackSourceDialog playbackSourceDialog);

    void inject(FavoriteMenuDialog collectVideoDialog);

    void inject(ChannelSelectDialog channelSelectDialog);

    void inject(SettingDialog settingDialog);

    void inject(AppDetailActivity appDetailActivity);

    void inject(VideoSecondaryActivity detailSecondaryActivity);

    void inject(ConvenientKeyActivity funSettingActivity);

    void inject(SwitchDialog switchDialog);

    void inject(AppSecondaryActivity appSecondaryActivity);

    void inject(FootballPlayerDetailActivity footballPlayerDetailActivity);

    void inject(TEtnaSportTeamActivity eTnaSportTeamDetailActivity);

    void inject(LookAtItActivity lookAtItActivity);

    void inject(RomActiveActivity activateActivity);

    void inject(CategoryListActivity categoryListActivity);

    void inject(PayDialog payDialog);

    void inject(HomeTipDialog homeTipDialog);

    void inject(EvaluateDetailActivity evaluateDetailActivity);

    void inject(EvaluateDialog evaluateDialog);

    void inject(FilmDetailActivity filmDetailActivity);

    void inject(StarListActivity starListActivity);

    void inject(UserLoginActivity userLoginActivity);

    void inject(SearchActivity searchActivity);

    void inject(SignalSelectorActivity signalSelectorActivity);

    void inject(ParentSettingActivity parentPasswordSettingActivity);

    void inject(WifiActivity wifiActivity);

    void inject(WallpaperActivity wallpaperActivity);

    void inject(OperationDialog operationDialog);

    void inject(TEtnaSearchActivity tEtnaSearchActivity);

    /**
     * CargoDrawerView, like StateBarView and MediaHeaderItemPlayView, is matched only by its exact
     * type or a subtype. A caller holding it as a more general type must cast before calling, or
     * the call will not compile.
     */
    void inject(CargoDrawerView cargoDrawerView);

    void inject(UserCenterActivity userCenterActivity);

    void inject(ChildConfigureInfoActivity childConfigureInfoActivity);

    /**
     * ClarityFragment, ImageRadioFragment, SelectionFragment, FunctionFragment, SkipTailFragment
     * and ProportionFragment each have a separate overload. A reference typed as a common
     * supertype would not compile unless that supertype also got an overload.
     */
    void inject(ClarityFragment fragmentClarity);

    void inject(ImageRadioFragment fragmentImageRadio);

    void inject(SelectionFragment fragmentSelection);

    void inject(FunctionFragment fragmentFunction);

    void inject(IqiyiPlayView iqiyiPlayView);

    void inject(ActCodeDisplayActivity actCodeDisplayActivity);

    void inject(VipStoreActivty vipStoreActivty);

    void inject(ChildPassWordActivity childPassWordActivity);

    void inject(SkipTailFragment fragmentSkipTail);

    void inject(MediaHeaderItemPlayView mediaHeaderView);

    void inject(VipTransactionActivity vipTransactionActivity);

    void inject(ProportionFragment proportionFragment);

    /**
     * Declaration order carries no meaning, because overloads are matched by parameter type, so a
     * new one can go anywhere in the body.
     */
    void inject(ShortVideoActivity shortVideoActivity);
}
