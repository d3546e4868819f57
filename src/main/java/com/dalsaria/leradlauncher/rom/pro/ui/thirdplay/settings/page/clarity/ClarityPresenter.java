/*
 * Builds the clarity rows from the player's current stream map and passes them to the view.
 * buildFunctionRoot turns each supported stream key into a titled text row with a tag and a
 * checked flag. loadFunctionRoot wraps the result in an Observable, tracks its disposable through
 * addDisposable, and hands the root to the view, which is held only weakly.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.page.clarity;

import android.util.Log;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.util.FunctionFeedUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.player.gala.GalaPlayerManager;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.norlelor.sdk.player.BitStreamType;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ClarityPresenter extends BaseRecyclerAdapter implements com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract {

    /**
     * Held weakly so the presenter does not keep the fragment alive.
     */
    private WeakReference<FunctionView> viewRef;

    /**
     * The cast needs the view to be a FunctionView; any other BaseView throws ClassCastException
     * here.
     */
    public ClarityPresenter(com.dalsaria.mvparchitecture.viewer.BaseView view) {
        viewRef = new WeakReference<>((FunctionView) view);
    }

    /**
     * Gives an empty list when streams are null or empty or there is no ad model. Keys other than
     * 1, 2, 4, 5 and 10 add no row. Rows follow the key set's iteration order, so their order
     * depends on the map type returned.
     */
    private FunctionRoot buildFunctionRoot() {
        FunctionRoot funRoot = new FunctionRoot();
        funRoot.setRootTitle("清晰度");
        List<FunctionFeed> functionFeeds = new ArrayList<>();

        Map<Integer, BitStreamType> streamTypes = GalaPlayerManager.getInstance().getStreams();
        if (streamTypes != null && streamTypes.size() > 0 &&
                GalaPlayerManager.getInstance().getAdModel() != null) {
            Set<Integer> streamKeys = streamTypes.keySet();
            for (Integer key : streamKeys) {
                BitStreamType streamType = streamTypes.get(key);
                // A selectedBitStreamId of 0 falls back to defaultBitStreamId. For example,
                // selected 0 and default 4 checks the row for key 4, while selected 5 checks key
                // 5.
                Integer offerKey = GalaPlayerManager.getInstance().getAdModel().selectedBitStreamId == 0 ?
                        GalaPlayerManager.getInstance().getAdModel().defaultBitStreamId : GalaPlayerManager.getInstance().getAdModel().selectedBitStreamId;
                boolean isCheck = offerKey == key.intValue();
                Log.d("FX_text", "curBitStreamId: " + offerKey);
                String tag = null;
                // A getAccessLevel() of 0 tags the row VIP. A getAccessLevel() of 1 tags it for login only while logged out,
                // and other values get no tag.
                switch (streamType.getAccessLevel()) {
                    case 0x00:
                        tag = "VIP";
                        break;
                    case 0x01:
                        tag = UserUtil.isLogin2() ? null : "登录";
                        break;
                }
                // The key becomes the row's cid, which onSelected and ClaritySwitchObserver match
                // against. For example, key 2 with access level 0 gives a second row tagged VIP.
                switch (key.intValue()) {
                    case 1:
                        FunctionFeedUtil.addTextOneSelectionFeedWithTag("标清", tag, isCheck, null, 1, true, functionFeeds);
                        break;
                    case 2:
                        FunctionFeedUtil.addTextOneSelectionFeedWithTag("高清", tag, isCheck, null, 2, true, functionFeeds);
                        break;
                    case 4:
                        FunctionFeedUtil.addTextOneSelectionFeedWithTag("720", tag, isCheck, null, 4, true, functionFeeds);
                        break;
                    case 5:
                        FunctionFeedUtil.addTextOneSelectionFeedWithTag("1080", tag, isCheck, null, 5, true, functionFeeds);
                        break;
                    case 10:
                        // Key 10 is always tagged VIP, whatever getAccessLevel() returns.
                        FunctionFeedUtil.addTextOneSelectionFeedWithTag("4K", "VIP", isCheck, null, 10, true, functionFeeds);
                        break;
                }
            }
        }
        funRoot.setFunctionFeedList(functionFeeds);
        return funRoot;
    }

    /**
     * buildFunctionRoot runs on the calling thread as soon as Observable.just is called, before
     * any scheduler applies. Only the delivery to showFunctionRoot goes through the composed
     * schedulers.
     */
    public void loadFunctionRoot() {
        Observable.just(buildFunctionRoot()).compose(SchedulerTransformers.subscribeOnMain())
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<FunctionRoot>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(FunctionRoot filmDetailBitmap) {
                        viewRef.get().showFunctionRoot(filmDetailBitmap);
                    }
                });
    }
}
