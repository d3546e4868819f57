/*
 * Dialog that offers to download an app able to open a file and sends the user to a market app's
 * details page. onCreate binds the views and starts a network request. From the returned list it
 * keeps the first app whose type equals the constructor's type, stores it in recommendApp and
 * updates the tip text. Confirm dismisses the dialog and opens the details page, or, if no app is
 * stored yet, shows a toast and sets clickedConfirm so doNext retries later. Cancel only
 * dismisses.
 */
package com.dalsaria.yggdrasill.filemanager.filelist.downloadapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.palaemon.view.DBTextView;
import com.dalsaria.yggdrasill.base.base.viewer.BaseYggdrasillDialog;
import com.dalsaria.yggdrasill.filemanager.FileManagerToastUtil;
import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.filelist.downloadapp.p000vm.RecommendApp;
import com.dalsaria.yggdrasill.filemanager.filelist.downloadapp.p000vm.RecommendAppResponse;
import com.dalsaria.yggdrasill.filemanager.http.XRequestCreator;

import io.reactivex.Maybe;
import io.reactivex.disposables.Disposable;

public class GoDownloadAppDialog extends BaseYggdrasillDialog implements View.OnClickListener {

    /**
     * Null until doNext delivers a matching app, and it stays null when no app matches.
     */
    private RecommendApp recommendApp;
    private DBTextView goDownloadTv;
    private DBTextView tipTv;
    /**
     * Set by the confirm click so that a result arriving afterwards still leads to goGoDownload.
     */
    private boolean clickedConfirm;
    /**
     * Subscription handed over in onSubscribe for the recommended-app request.
     */
    public Disposable disposable;
    /**
     * Value compared with RecommendApp.getType to choose which recommended app to show.
     */
    private final int type;

    public GoDownloadAppDialog(Context context, int type) {
        super(context, R.style.FileManagerOptionDialog);
        setBlurBgDisable(true);
        setUseDefaultBG(false);
        this.type = type;
    }

    private void goGoDownload() {
        // Null means the result has not arrived or no app matched. Either way the user gets a
        // toast instead of a market intent.
        if (recommendApp == null) {
            FileManagerToastUtil.getInstance().showToast("请稍后");
            return;
        }
        // The app id is sent as a string, and getAppId turns a missing id into 0. So an entry
        // without "appid" would open the details for "0".
        startDetailsActivity(getContext(), getContext().getPackageName(), String.valueOf(recommendApp.getAppId()));
    }

    private void initView() {
        goDownloadTv = findViewById(R.id.dialog_go_download_app_submit_tv);
        tipTv = findViewById(R.id.dialog_go_download_app_tip_tv);
        goDownloadTv.setOnClickListener(this);
        // Confirm gets focus first, so a single select press goes straight to the download.
        goDownloadTv.requestFocus();
        findViewById(R.id.dialog_go_download_app_cancel_tv).setOnClickListener(this);
    }

    /**
     * Builds a DEFAULT-category intent restricted to a fixed market package. NEW_TASK lets it
     * start from a context that is not an activity.
     */
    private static Intent newMarketIntent() {
        Intent intent = new Intent();
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.dalsaria.mimir.market");
        return intent;
    }

    private void requestRecommendApp() {
        new XRequestCreator().createRequest("http://api.example/os/other/defaultapp/").get().observable(RecommendAppResponse.class).compose(SchedulerTransformers.subscribeOnIo()).doOnNext(response -> {
            // A response with a non-zero code is turned into an ApiException, which reaches
            // doError and is shown as a toast.
            if (response != null && response.getCode() != 0)
                throw new ApiException(response.getCode(), response.getMessage());
        }).map(RecommendAppResponse::getData).flatMapMaybe(recommendApps -> {
            // The first app whose type equals the dialog type is used. With none, nothing is
            // emitted and doComplete hands doNext a null app.
            for (RecommendApp _recommendApp : recommendApps) {
                if (_recommendApp.getType() == type) {
                    return Maybe.just(_recommendApp);
                }
            }
            return Maybe.empty();
        }).compose(SchedulerTransformers.observeOnImmediate()).subscribe(new SimpleObserver<RecommendApp>() {
            @Override
            public void doError(ApiException e) {
                super.doError(e);
                FileManagerToastUtil.getInstance().showToast(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void doNext(RecommendApp recommendApp) {
                GoDownloadAppDialog.this.recommendApp = recommendApp;

                // Refreshes the tip to name the app once it is known, or resets it to the generic
                // text when the app is null.
                resetBtnConfirmText();

                // If confirm was pressed before the result arrived, the details page opens now.
                // With a null app, goGoDownload only shows the toast again.
                if (clickedConfirm)
                    goGoDownload();
            }

            @Override
            public void doComplete() {
                if (recommendApp == null)
                    doNext(null);
            }
        });
    }

    /**
     * 根据推荐应用重置提示文本
     */
    private void resetBtnConfirmText() {
        if (recommendApp == null) {
            tipTv.setText("下载应用，打开文件");
        } else {
            tipTv.setText("下载" + recommendApp.getName() + "，打开文件");
        }
    }

    public static void startDetailsActivity(Context context, String packName, String appId) {
        try {
            Intent intent = newMarketIntent();
            intent.setAction("mimir.action.activity.market.details");
            intent.putExtra("detail_from", packName);
            intent.putExtra("detail_app_id", appId);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons dismiss first; only the confirm button goes on to open the market.
        dismiss();
        if (v == goDownloadTv) {
            clickedConfirm = true;
            goGoDownload();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_go_download_app);
        initView();
        requestRecommendApp();
    }
}
