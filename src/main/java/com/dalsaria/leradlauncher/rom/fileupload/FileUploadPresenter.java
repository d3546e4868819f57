/*
 * Drives the fast-upload file screen: it loads and deletes file records through dataManager,
 * pushes the lists to a weakly held view, and opens a chosen file. Opening chooses between a
 * system intent per file type and a preferred app for documents and mp4 video, and network state
 * sets the order. refreshFiles also calls loadUploadedApps, which fills uploadedApps from the
 * server; openWithAppIfInstalled reads that list, so the list stays empty until a refresh has
 * finished while online. dataManager must be injected before any loading call.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import com.dalsaria.leard.leradlauncher.provider.common.util.json.JsonHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;
import com.dalsaria.leradlauncher.rom.bean.UpLoadUsedApp;
import com.dalsaria.leradlauncher.rom.bll.api.FastUploadApi;
import com.dalsaria.leradlauncher.rom.fileupload.imagepreview.FileFastImagePreviewActivity;
import com.dalsaria.leradlauncher.rom.fileupload.usedapp.UsedAppDialog;
import com.dalsaria.leradlauncher.rom.fileupload.util.FileNameHelper;
import com.dalsaria.leradlauncher.rom.fileupload.util.FileUtils;
import com.dalsaria.leradlauncher.rom.fileupload.util.Network;
import com.dalsaria.leradlauncher.rom.fileupload.util.FileOpenHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leard.leradlauncher.provider.common.app.pkg.PackageUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FileUploadPresenter extends BaseRecyclerAdapter implements FilmDetailPresenterContract {

    /**
     * Package-private so FileUploadPresenterMembersInjector can set it; it stays null until
     * injection runs.
     */
    FastUploadApi dataManager;
    /**
     * Weak so the presenter does not keep the view alive; get() returns null once the view has
     * been collected.
     */
    private WeakReference<FastUploadView> viewRef;

    /**
     * Apps offered by the server; each successful loadUploadedApps replaces the whole list, and
     * openWithAppIfInstalled searches it by package name.
     */
    private ArrayList<UpLoadUsedApp> uploadedApps = new ArrayList<>();

    public FileUploadPresenter(BaseView view) {
        // The cast requires the view to be a FastUploadView, or construction throws
        // ClassCastException.
        this.viewRef = new WeakReference((FastUploadView) view);
        attachView(view);
    }

    /**
     * Deletes the file on disk, drops its record from dataManager, then emits the remaining
     * records to the view with true as the second argument.
     */
    public void uploadFile(final FastUploadFileInfo fastUploadFileInfo) {
        io.reactivex.Observable.<List<FastUploadFileInfo>>create(observableEmitter -> {
            // The record list is read only after the removal, so the emitted list no longer holds
            // this entry.
            FileUtils.delete(new File(fastUploadFileInfo.getFilePath()));
            dataManager.removeFastUploadFile(fastUploadFileInfo);
            observableEmitter.onNext(dataManager.getFastUploadFiles());
        }).subscribeOn(SchedulerTransformers.mainThread())
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new SimpleObserver<List<FastUploadFileInfo>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void doNext(List<FastUploadFileInfo> fastUploadFileInfos) {
                        viewRef.get().showFileList(fastUploadFileInfos, true);
                    }

                    @Override
                    public void doComplete() {
                    }
                });
    }

    public void refreshFiles() {
        // Emits one snapshot of the stored records; this subscription is registered through
        // addDisposable.
        io.reactivex.Observable.<List<FastUploadFileInfo>>create(observableEmitter -> observableEmitter.onNext(dataManager.getFastUploadFiles()))
                .subscribeOn(SchedulerTransformers.mainThread())
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new SimpleObserver<List<FastUploadFileInfo>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(List<FastUploadFileInfo> fastUploadFileInfos) {
                        viewRef.get().showFileList(fastUploadFileInfos, false);
                        // Every refresh fetches the uploaded-app list again, after the view
                        // already has the files.
                        loadUploadedApps();
                    }
                });
    }

    public void onFileRefresh(FastUploadFileInfo fastUploadFileInfo) {
        refreshFiles();
    }

    /**
     * Missing files are reported and stop here. Online, the preferred app is tried first and the
     * system route second; offline the order is reversed. Example: an mp4 (fType 3) opened offline
     * goes to openVideo first, and tryOpenWithApp runs only if that fails.
     */
    public void openFile(FastUploadFileInfo fastUploadFileInfo) {
        File file = new File(fastUploadFileInfo.getFilePath());

        if (!file.exists()) {
            viewRef.get().showToast("文件已丢失");
            return;
        }

        //网络是否可用
        if (Network.isConnected(viewRef.get().context())) {
            //先尝试用应用打开
            boolean opened = tryOpenWithApp(fastUploadFileInfo);
            if (!opened) {
                opened = tryOpenWithSystem(fastUploadFileInfo);
            }

            if (!opened) {
                viewRef.get().showToast("该格式文件暂不支持查看");
            }
        } else {
            boolean opened = tryOpenWithSystem(fastUploadFileInfo);
            if (!opened) {
                opened = tryOpenWithApp(fastUploadFileInfo);
                // Offline, success through the app route still shows the network-error toast; if
                // both routes fail, the unsupported-format toast appears instead.
                if (opened) {
                    viewRef.get().showToast("网络连接错误，请稍后重试");
                } else {
                    viewRef.get().showToast("该格式文件暂不支持查看");
                }
            }
        }
    }

    /**
     * Maps a file type to a preferred package. Types 6 to 10 go to gameHallPkg, and type 3 goes to
     * kuaisouPkg only when getExtension of the lowercased path is mp4, so a path like /x/Clip.MP4
     * qualifies. Every other type, including other video extensions, returns false.
     */
    public boolean tryOpenWithApp(FastUploadFileInfo item) {
        String gameHallPkg = "cn.wps.moffice_i18n_TV";
        String kuaisouPkg = "com.tv.kuaisou";

        switch (item.getfType()) {
            //文档
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                return openWithAppIfInstalled(gameHallPkg, item.getFilePath());
            //视频
            case 3:
                if (item.getFilePath() != null) {
                    String theExtenstion = FileNameHelper.getInstance().getExtension(item.getFilePath().toLowerCase());
                    if ("mp4".equals(theExtenstion)) {
                        return openWithAppIfInstalled(kuaisouPkg, item.getFilePath());
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Opens a file by type with no preferred app: 1 installs it as an APK, 2 opens the image
     * previewer, 3 plays video, 4 plays audio, and 5 to 10 send a typed view intent. Other types
     * and any exception give false.
     */
    private boolean tryOpenWithSystem(FastUploadFileInfo item) {
        if (item == null) {
            return false;
        }

        try {
            boolean opened = false;
            File file = new File(item.getFilePath());

            // A missing file shows its own toast and returns true, so openFile treats it as
            // handled and adds no second message.
            if (!file.exists()) {
                viewRef.get().showToast("文件已丢失!");
                return true;
            }

            switch (item.getfType()) {
                case 2: {
                    //图片
                    ArrayList<String> imgPathList = new ArrayList<>();
                    ArrayList<FastUploadFileInfo> files = new ArrayList<>();
                    // Builds a gallery from the view's current list, keeping only images (fType 2)
                    // in list order, and finds the tapped image's index in it. Example: the list
                    // [img A, doc, img B] with B tapped gives paths [A, B] and index 1. If two
                    // entries share a path, the last match wins because the loop never stops
                    // early.
                    List<FastUploadFileInfo> allFiles = viewRef.get().getFileList();
                    for (int i = 0; i < allFiles.size(); i++) {
                        if (allFiles.get(i).getfType() == 2) {
                            files.add(allFiles.get(i));
                        }
                    }

                    int openIndex = -1;
                    String openPath = item.getFilePath();
                    for (int i = 0; i < files.size(); i++) {
                        String path = files.get(i).getFilePath();
                        if (openPath.equals(path)) {
                            openIndex = i;
                        }
                        imgPathList.add(path);
                    }

                    // If the item is not in the view's list, no previewer opens and the method
                    // returns false.
                    if (openIndex != -1 && openIndex < imgPathList.size()) {
                        FileFastImagePreviewActivity.start(RalrerixApplication.instance, imgPathList, openIndex);
                        return true;
                    }

                    break;
                }
                //安装包
                case 1:
                    opened = FileOpener.installApk(viewRef.get().context(), file);
                    break;
                //视频
                case 3:
                    opened = FileOpener.openVideo(file);
                    break;
                //音频
                case 4:
                    opened = FileOpener.openAudio(file);
                    break;
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    opened = FileOpener.openWithChooser(file);
                    break;
                default:
                    break;
            }

            return opened;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Fetches the list only when a view, its context and a network connection are all present;
     * otherwise uploadedApps keeps its old contents.
     */
    private void loadUploadedApps() {
        if (viewRef == null) {
            return;
        } else if (viewRef.get() == null) {
            return;
        } else if (viewRef.get().context() == null) {
            return;
        } else if (!Network.isConnected(viewRef.get().context())) {
            return;
        }

        dataManager.getUploadUrl()
                .subscribeOn(SchedulerTransformers.mainThread())
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(String result) {
                        try {
                            if (uploadedApps == null) {
                                return;
                            } else {
                                // The list is cleared before parsing, so a reply that fails to
                                // parse leaves it empty. Example: with no list array, optJSONArray
                                // returns null, the toString call throws, the exception is
                                // printed, and uploadedApps stays empty.
                                uploadedApps.clear();
                            }

                            if (result != null) {
                                JSONObject json = new JSONObject(result);
                                JSONArray list = json.optJSONArray("list");

                                Gson gson = JsonHelper.getGson();
                                ArrayList<UpLoadUsedApp> gameHallList = gson.fromJson(list.toString(), new TypeToken<ArrayList<UpLoadUsedApp>>() {
                                }.getType());
                                uploadedApps.addAll(gameHallList);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Uses the built-in handler when the package is installed. If the package is absent or the
     * handler fails, it searches uploadedApps for the same package, shows a dialog offering that
     * one app for the file, and returns true once the dialog is shown. It returns false when no
     * server entry matches, which is always so before loadUploadedApps has filled the list.
     */
    private boolean openWithAppIfInstalled(String pkgName, String filePath) {
        if (PackageUtils.isInstalled(pkgName)) {
            if (openWithBuiltinHandler(pkgName, filePath)) {
                return true;
            }
        }
        if (uploadedApps == null) {
            return false;
        }

        if (uploadedApps.size() > 0) {
            for (UpLoadUsedApp upLoadUsedApp : uploadedApps) {
                if (pkgName.equals(upLoadUsedApp.getPackname())) {
                    UsedAppDialog dialog = new UsedAppDialog(viewRef.get().context());

                    ArrayList<UpLoadUsedApp> list = new ArrayList<>();
                    list.add(upLoadUsedApp);
                    dialog.setApps(list);
                    dialog.setSourcePackage(filePath);
                    // Picking the app shows its title as a toast and closes the dialog.
                    dialog.setItemListener((title, message) -> {
                        viewRef.get().showToast(title);
                        dialog.dismiss();
                    });
                    dialog.show();
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Only the two preferred packages have handlers. gameHallPkg sends a typed view intent through
     * openWithChooser that is not aimed at that package, and kuaisouPkg goes through
     * FileOpenHelper.openFile. Any other package gives false.
     */
    private boolean openWithBuiltinHandler(String pkg, String filePath) {

        switch (pkg) {
            case "cn.wps.moffice_i18n_TV":
                return FileOpener.openWithChooser(new File(filePath));
            case "com.tv.kuaisou":
                return FileOpenHelper.openFile(RalrerixApplication.instance,
                        filePath, false, null, null, null);
            default:
                return false;
        }
    }

}
