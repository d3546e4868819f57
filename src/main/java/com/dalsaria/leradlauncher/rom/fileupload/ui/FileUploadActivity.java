/*
 * Shows the files that arrive through the upload web server and lets the user open them, switching
 * between a file list and an empty-state panel that shows the server address and a QR code.
 * onCreate finds the views, injects the presenter, registers a broadcast receiver and two
 * event-bus subscriptions, then asks the presenter to refresh. The presenter answers through the
 * FastUploadView methods such as showFileList and showToast. New files arrive in onFileReceived
 * and are passed on to the presenter. fileToOpen is shared state: showToast sets it, and a later
 * successful install event opens it with the newly installed app.
 */
package com.dalsaria.leradlauncher.rom.fileupload.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;

import com.dalsaria.gonzalez.layout.GonRelativeLayout;
import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventResultType;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventType;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;
import com.dalsaria.leradlauncher.rom.bean.event.FileUploadEvent;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity2;
import com.dalsaria.leradlauncher.rom.fileupload.FastUploadReceiver;
import com.dalsaria.leradlauncher.rom.fileupload.FastUploadReceiver.FastUploadReceiverListener;
import com.dalsaria.leradlauncher.rom.fileupload.FastUploadView;
import com.dalsaria.leradlauncher.rom.fileupload.FileItemAdapter;
import com.dalsaria.leradlauncher.rom.fileupload.FileItemViewHolder.FileItemListener;
import com.dalsaria.leradlauncher.rom.fileupload.FileOpener;
import com.dalsaria.leradlauncher.rom.fileupload.FileUploadPresenter;
import com.dalsaria.leradlauncher.rom.fileupload.FilterableAdapter;
import com.dalsaria.leradlauncher.rom.fileupload.UpFocusBean;
import com.dalsaria.leradlauncher.rom.fileupload.WebServerThread;
import com.dalsaria.leradlauncher.rom.fileupload.util.FileOpenHelper;
import com.dalsaria.leradlauncher.rom.fileupload.util.Network;
import com.dalsaria.leradlauncher.rom.fileupload.util.ServerConfig;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.yangqi.rom.launcher.free.R;

import java.io.File;
import java.util.List;

public class FileUploadActivity extends BaseActivity2 implements FastUploadView,
        FastUploadReceiverListener, View.OnClickListener, View.OnFocusChangeListener, FileItemListener {

    /**
     * Package-visible so FileUploadActivityInjector can assign it; it must be set before
     * registerListeners and refreshFiles run.
     */
    FileUploadPresenter presenter;
    private GonTextView titleText;
    private GonTextView noFileUrlText;
    private GonImageView noFileQrImage;
    private GonTextView fileUrlText;
    GonTextView fileQrView;
    private GonRelativeLayout fileLayout;
    private GonRelativeLayout noFileLayout;
    /**
     * Position recorded by onDeleteClick, which showFileList reads to restore the selection after
     * a removal.
     */
    private int selectedIndex;
    DBVerticalRecyclerView fileRecyclerView;
    private FastUploadReceiver uploadReceiver;
    private RxRequestHelper<UpFocusBean> uploadSubscriber;
    private RxRequestHelper<CarpoEvent> installSubscriber;
    /**
     * Path stored by showToast and opened after a matching app install succeeds; while it is null,
     * install events do nothing.
     */
    String fileToOpen;
    /**
     * Created only in showFileList when the list is non-empty; getFileList reads its current list.
     */
    private FilterableAdapter<FastUploadFileInfo> adapter;
    /**
     * Launch extra from start(); it picks the title and is forwarded with uploads whose fType is
     * 2.
     */
    String type;

    /**
     * Must run after initView because it uses fileQrView and fileRecyclerView; each subscription
     * is kept in a field so onDestroy can unregister it.
     */
    private void registerListeners() {
        uploadReceiver = new FastUploadReceiver();
        uploadReceiver.setListener(this);
        IntentFilter intentFilter = new IntentFilter();
        // The receiver only hears broadcasts carrying exactly this action string.
        intentFilter.addAction("com.dnagbeimarket.fileupload.action");
        registerReceiver(uploadReceiver, intentFilter);
        fileQrView.setOnClickListener(this);
        fileQrView.setOnFocusChangeListener(this);
        // UpFocusBean events move focus to the QR button, handled on the main thread.
        uploadSubscriber = EventBus.getInstance().register(UpFocusBean.class);
        uploadSubscriber
                .getProcessor()
                .observeOn(SchedulerTransformers.main())
                .subscribe(uploadSubscriber.new BaseSubscriber<UpFocusBean>() {
                    @Override
                    public void doNext(UpFocusBean upFocusBean) {
                        fileQrView.requestFocus();
                    }
                });
        installSubscriber = EventBus.getInstance().register(CarpoEvent.class);
        installSubscriber
                .subscribeOn(SchedulerTransformers.io())
                .observeOn(SchedulerTransformers.main())
                .subscribe(installSubscriber.new BaseSubscriber<CarpoEvent>() {
                    @Override
                    public void doNext(CarpoEvent carpoEvent) {
                        // Only successful INSTALL events act; every other type or result is
                        // ignored.
                        if (carpoEvent.getEventType() == EmCarpoEventType.INSTALL
                                && carpoEvent.getResultType() == EmCarpoEventResultType.SUCCESS) {
                            // Give the freshly installed app time before opening the pending file with it
                            fileRecyclerView.postDelayed(() -> {
                                if (fileToOpen != null) {
                                    // The data string is matched by substring: one package name
                                    // opens the file through FileOpenHelper, the other through a
                                    // chooser, and any other value leaves it unopened. fileToOpen
                                    // is not cleared here.
                                    String intent = carpoEvent.getDataString();
                                    if (intent != null) {
                                        Log.d("InstallAppReceiver", "fileToOpen" + fileToOpen
                                                + "-----intent.getDataString()--" + intent);
                                        if (intent.contains("com.tv.kuaisou")) {
                                            FileOpenHelper.openFile(RalrerixApplication
                                                    .instance, fileToOpen, false, null
                                                    , null, null);
                                        } else if (intent.contains("cn.wps.moffice_i18n_TV")) {
                                            FileOpener.openWithChooser(new File(fileToOpen));
                                        }
                                    }
                                }
                            }, 2000);
                        }
                    }
                });
        // Pressing up from the list moves focus to the QR button, which has the same id as
        // fileQrView.
        fileRecyclerView.setNextFocusUpId(R.id.activity_file_fast_file_zxing_fiv);
    }

    /**
     * The type should match one of the SETTING, SCREENSAVER or WALLPAPER constants to get its own
     * title.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, FileUploadActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void initView() {
        titleText = findViewById(R.id.activity_file_transfer_title_tv);
        noFileUrlText = findViewById(R.id.activity_file_fast_no_file_url_ftv);
        noFileQrImage = findViewById(R.id.activity_file_fast_no_file_zxing_fiv);
        fileUrlText = findViewById(R.id.activity_file_fast_file_url_ftv);
        fileQrView = findViewById(R.id.activity_file_fast_file_zxing_fiv);
        fileLayout = findViewById(R.id.activity_file_fast_file_frl);
        noFileLayout = findViewById(R.id.activity_file_fast_no_file_frl);
        fileRecyclerView = findViewById(R.id.activity_file_fast_file_rv);
    }

    /**
     * Compared exactly against the "type" extra, so case matters: "wallpaper" matches none of
     * them.
     */
    private static final String SCREENSAVER = "Screensaver";
    private static final String SETTING = "setting";
    private static final String WALLPAPER = "WALLPAPER";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_transfer);
        // Injection comes first because registerListeners and refreshFiles both depend on the
        // presenter.
        createPresenter().inject(this);
        initView();
        registerListeners();
        presenter.refreshFiles();
        type = getIntent().getStringExtra("type");
        // Each known type sets its own title; any other value keeps the title from the layout.
        switch (type) {
            case SETTING:
                titleText.setText("文件快传");
                break;
            case SCREENSAVER:
                titleText.setText("屏保快传");
                break;
            case WALLPAPER:
                titleText.setText("壁纸快传");
                break;
            default:
                break;
        }
    }

    /**
     * Asks the presenter to act on the item and records its position for showFileList's selection
     * restore.
     */
    @Override
    public void onDeleteClick(View view, FastUploadFileInfo info, int position) {
        presenter.tryOpenWithApp(info);
        selectedIndex = position;
    }

    @Override
    public void onOpenClick(View view, FastUploadFileInfo info) {
        presenter.openFile(info);
    }

    /**
     * Files with fType 2 are also posted on the event bus with their path and the launch type;
     * every file then goes to the presenter.
     */
    @Override
    public void onFileReceived(FastUploadFileInfo info) {
        if (info.getfType() == 2) {
            EventBus.getInstance().post(new FileUploadEvent(info.getFilePath(), type));
        }
        presenter.onFileRefresh(info);
    }

    /**
     * Only stores the path; the install subscription opens it later.
     */
    @Override
    public void showToast(String path) {
        fileToOpen = path;
    }

    @Override
    public List<FastUploadFileInfo> getFileList() {
        return adapter.getList();
    }

    /**
     * Rebuilds the adapter on every call rather than updating the existing one.
     */
    @Override
    public void showFileList(List<FastUploadFileInfo> list, boolean isRemove) {
        if (list != null && list.size() > 0) {
            noFileLayout.setVisibility(View.GONE);
            fileLayout.setVisibility(View.VISIBLE);
            adapter = new FilterableAdapter<>();
            // All items share one view type
            adapter.setItemTypeGetter(i -> -214340);
            adapter.addSubAdapter(-214340, new FileItemAdapter(this, adapter, this));
            adapter.attachRecyclerView(fileRecyclerView);
            adapter.setList(list);
            fileRecyclerView.setAdapter(com.wangjie.seizerecyclerview.i.a.E(adapter));
            if (Network.isNetworkAvailable(this)) {
                // The address is shown only when it contains a '.'; an address without a dot
                // yields empty text, and no network shows a fixed hint instead.
                fileUrlText.setText(WebServerThread.serverAddress.indexOf('.') >= 0 ?
                        WebServerThread.serverAddress : "");
            } else {
                fileUrlText.setText("请检查网络连接");
            }
            fileRecyclerView.requestFocus();
            // After a removal, the item before the recorded index is selected, e.g. index 3
            // selects 2, and index 0 leaves the selection as it is. Otherwise the last item is
            // selected, e.g. 5 items select 4.
            if (isRemove) {
                if (selectedIndex > 0) {
                    fileRecyclerView.setSelectedPosition(selectedIndex - 1);
                }
            } else {
                fileRecyclerView.setSelectedPosition(list.size() - 1);
            }

        } else {
            noFileLayout.setVisibility(View.VISIBLE);
            fileLayout.setVisibility(View.GONE);
            if (Network.isNetworkAvailable(this)) {
                noFileUrlText.setText(WebServerThread.serverAddress.indexOf('.') >= 0 ?
                        WebServerThread.serverAddress : "");
            } else {
                noFileUrlText.setText("请检查网络连接");
            }
            Bitmap qrCode = ServerConfig.createQrCode(Html.fromHtml("http://" + WebServerThread
                    .serverAddress + "/wap")
                    .toString());
            if (qrCode == null) {
                return;
            }
            noFileQrImage.setImageBitmap(qrCode);
        }
    }

    @Override
    protected void onDestroy() {
        // The null check and reset keep the receiver from being unregistered twice.
        if (uploadReceiver != null) {
            FileUploadActivity.this.unregisterReceiver(uploadReceiver);
            uploadReceiver = null;
        }
        EventBus.getInstance().unregister(CarpoEvent.class, installSubscriber);
        EventBus.getInstance().unregister(UpFocusBean.class, uploadSubscriber);
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Fixed ARGB text colours for the focused and unfocused states, paired with the two
        // background drawables.
        int textColorFocused = -13421773;
        int textColorNormal = -921103;

        fileQrView.setBackgroundResource(hasFocus ? R.drawable.bg_foc : R.drawable.bg_nor);
        fileQrView.setTextColor(hasFocus ? textColorFocused : textColorNormal);
    }

    /**
     * Each click opens a new QR dialog; fileQrView is the only view registered with this listener.
     */
    @Override
    public void onClick(View view) {
        QrCodeDialog qrCodeDialog = new QrCodeDialog(this);
        qrCodeDialog.show();
    }
}
