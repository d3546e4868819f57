/*
 * Builds the player's settings menus as FunctionRoot and SelectionRoot trees: playback options,
 * image mode choices, aspect ratio, clarity and sound effect. Each menu is handed out through a
 * one-item Observable. Menu entries carry numeric function ids, and getVideoConfigMode turns the
 * image mode ids 910, 920 and 930 back into video config modes. Two builders read the stored
 * skip-tail preference and the player's AdConfig, so their output depends on that state at the
 * moment the public method is called.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.R;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.UserPreferenceDao;
import com.dalsaria.leard.leradlauncher.provider.player.gala.GalaPlayerManager;
import com.dalsaria.leard.leradlauncher.provider.player.gala.model.AdConfig;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserPreference;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.SelectionRoot;
import com.dalsaria.ralrerix.api.PlatFormFrameworkApi.Display.Image.VideoConfig.EmVideoConfigMode;
import com.dalsaria.leard.leradlauncher.provider.dal.util.FunctionFeedUtil;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.FunctionRepository;

import io.reactivex.Observable;

import java.util.ArrayList;

public class DisplaySettingsInteractor extends BizResponseTransformers implements FunctionRepository {

    public DisplaySettingsInteractor() {
        getUserScopeComponent().inject(this);
    }

    /**
     * All three image mode entries start unselected and carry category 900 with ids 910, 920 and
     * 930, the same ids that getVideoConfigMode switches on.
     */
    private SelectionRoot buildImageModeSelection() {
        SelectionRoot root = new SelectionRoot();
        root.setRootTitle("图像模式");
        String[] titles = {"柔和", "标准", "明亮"};
        Boolean[] selected = {false, false, false};
        Integer[] functionIds = {910, 920, 930};
        ArrayList<FunctionFeed> functions = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            FunctionFeedUtil.addTextOneSelectionFeed(titles[i], selected[i], 900, functionIds[i], true, functions);
        }
        root.setFunctionFeedList(functions);
        return root;
    }

    private FunctionRoot buildPlaybackSettings() {
        UserPreferenceDao userPreferenceDao = getUserScopeComponent().getUserPreferenceDao();
        UserPreference skipTailEntity = null;
        try {
            // The default "1" applies when no preference is stored; any exception leaves the
            // entity null, which reads as not skipping.
            skipTailEntity = userPreferenceDao.getPreferenceOrDefault("is_skip_tail", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the exact value "1" turns skipping on; "0", an empty value or a missing entity
        // gives false.
        boolean isSkipTail = skipTailEntity != null && !TextUtils.isEmpty(skipTailEntity.getValue()) && "1".equals(skipTailEntity.getValue());

        FunctionRoot root = new FunctionRoot();
        root.setRootTitle("播放设置");
        ArrayList<FunctionFeed> feeds = new ArrayList<>();
        AdConfig config = GalaPlayerManager.getInstance().getConfig();
        // With no player config the skip entry is left out, and with positionX equal to 4 it is
        // also left out, so this menu holds either two or three entries.
        if (config != null && config.positionX != 4) {
            FunctionFeedUtil.addTextOneRadioFeed("跳过片头片尾", 11, isSkipTail, true, feeds);
        }
        FunctionFeedUtil.addTextOneFeed("图像模式", 1705, true, feeds);
        FunctionFeedUtil.addTextOneFeed("亮度选择", 1706, true, feeds);
        root.setFunctionFeedList(feeds);
        return root;
    }

    private FunctionRoot buildAspectRatioSettings() {
        FunctionRoot functions = new FunctionRoot();
        functions.setRootTitle("画面比例");
        AdConfig config = GalaPlayerManager.getInstance().getConfig();
        // A null config counts as mode 0.
        int mode = config != null ? config.count : 0;
        String[] titles = {"原始比例", "16：9", "4：3"};
        Boolean[] selected = {false, false, false};
        // Mode 1 selects the first entry and mode 3 the second; every other value, including 0,
        // selects the third.
        if (mode == 1) {
            selected[0] = true;
        } else if (mode == 3) {
            selected[1] = true;
        } else {
            selected[2] = true;
        }
        // Each id matches the mode that selects its entry: first 1, second 3, third 2. For
        // example, mode 3 marks the entry with id 3, and any unrecognised mode falls to the entry
        // with id 2.
        Integer[] functionIds = {1, 3, 2};
        ArrayList<FunctionFeed> functionFeedList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            FunctionFeedUtil.addTextOneSelectionFeed(titles[i], selected[i], null, functionIds[i], true, functionFeedList);
        }
        functions.setFunctionFeedList(functionFeedList);
        return functions;
    }

    private FunctionRoot buildClaritySettings() {
        FunctionRoot functions = new FunctionRoot();
        functions.setRootTitle("播放设置");

        ArrayList<FunctionFeed> functionFeedList = new ArrayList<>();

        String[] titles = {"清晰度"};
        Integer[] functionIds = {1701};
        for (int i = 0; i < titles.length; i++) {
            FunctionFeedUtil.addTextOneFeed(titles[i], functionIds[i], true, functionFeedList);
        }

        // Same skip-tail reading as in buildPlaybackSettings; the radio entry is appended after
        // clarity entry 1701 under the same config condition.
        UserPreferenceDao userPreferenceDao = getUserScopeComponent().getUserPreferenceDao();
        UserPreference skipTailEntity = null;
        try {
            skipTailEntity = userPreferenceDao.getPreferenceOrDefault("is_skip_tail", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isSkipTail = skipTailEntity != null && !TextUtils.isEmpty(skipTailEntity.getValue()) && "1".equals(skipTailEntity.getValue());

        AdConfig config = GalaPlayerManager.getInstance().getConfig();
        if (config != null && config.positionX != 4) {
            FunctionFeedUtil.addTextOneRadioFeed("跳过片头片尾", 11, isSkipTail, true, functionFeedList);
        }
        functions.setFunctionFeedList(functionFeedList);
        return functions;
    }

    private FunctionRoot buildSoundEffectSettings(Boolean supportMadowo) {
        FunctionRoot functions = new FunctionRoot();
        functions.setRootTitle("音效设置");

        ArrayList<FunctionFeed> functionFeedList = new ArrayList<>();
        // The radio state comes straight from supportMadowo, and the null argument is passed on to
        // FunctionFeedUtil unchanged.
        FunctionFeedUtil.addImageOneRadioFeed("虚拟环绕声", null, 3, R.drawable.icon_set_surround_sound, supportMadowo, true, functionFeedList);
        functions.setFunctionFeedList(functionFeedList);
        return functions;
    }

    @Override
    public Observable<FunctionRoot> getFunctions() {
        // Observable.just evaluates its argument when this method is called, so the menu is built
        // on the caller's thread at call time. A failure while building throws here and does not
        // reach onError.
        return Observable.just(buildAspectRatioSettings()).compose(SchedulerTransformers.observeOnMain());
    }

    @Override
    public Observable<FunctionRoot> getFunctionRoot() {
        return Observable.just(buildPlaybackSettings()).compose(SchedulerTransformers.observeOnMain());
    }

    @Override
    public Observable<SelectionRoot> getSelectionRoot() {
        return Observable.just(buildImageModeSelection()).compose(SchedulerTransformers.observeOnMain());
    }

    @Override
    public Observable<FunctionRoot> getFunctionRootByFlag(Boolean supportMadowo) {
        // Unlike the other getters, this one composes observeOn() instead of observeOnMain().
        return Observable.just(buildSoundEffectSettings(supportMadowo)).compose(SchedulerTransformers.observeOn());
    }

    @Override
    public Observable<EmVideoConfigMode> getVideoConfigMode(Integer categoryId, Integer functionId, String value) {
        // A null functionId makes Observable.just throw NullPointerException; any id other than
        // 910, 920 or 930 maps to EM_VIDEO_CONFIG_MODE_UNKNOW.
        return Observable.just(functionId).compose(SchedulerTransformers.observeOnMain()).map(selectedId -> {
            switch (selectedId) {
                case 910:
                    return EmVideoConfigMode.EM_VIDEO_CONFIG_MODE_1;
                case 920:
                    return EmVideoConfigMode.EM_VIDEO_CONFIG_MODE_2;
                case 930:
                    return EmVideoConfigMode.EM_VIDEO_CONFIG_MODE_3;
                default:
                    return EmVideoConfigMode.EM_VIDEO_CONFIG_MODE_UNKNOW;
            }
        });
    }

    @Override
    public Observable<FunctionRoot> getFunctionList() {
        return Observable.just(buildClaritySettings()).compose(SchedulerTransformers.observeOnMain());
    }
}
