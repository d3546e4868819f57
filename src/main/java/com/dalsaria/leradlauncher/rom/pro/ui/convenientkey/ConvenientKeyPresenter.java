/*
 * Feeds a convenient-key panel: it builds the list of shortcut keys, loads the latest messages and
 * the weather, saves messages and clears background processes. Each result goes to a
 * ConvenientKeyView held through a weak reference. Every public method builds an RxJava chain and
 * passes its subscription to addDisposable from the base class. Each view callback is skipped once
 * the view has been collected. The weatherUseCase and messageUseCase fields are assigned after
 * construction by the members injector, so loadMessages, sendMessage and loadWeather need that
 * injection to have run; loadMajorFunctions and loadMemoryInfo use neither field.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.os.Debug;

import com.dalsaria.ralrerix.application.BaseApplication;
import com.dalsaria.leard.leradlauncher.provider.b.a.d.NoticeEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.CompletableCallback;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.convenientkey.ConvenientKeyMajorFunctionBean;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.WeatherEnEntity;
import com.dalsaria.leradlauncher.rom.bll.api.MessageApi;
import com.dalsaria.leradlauncher.rom.bll.api.WeatherApi;
import com.dalsaria.leradlauncher.rom.util2.MemoryUtils;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util.UsbDiskUtil;
import com.dalsaria.leradlauncher.rom.message.model.MessageList;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.model.MajorFunctionItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.vm.MessageItem;
import com.yangqi.rom.launcher.free.R;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class ConvenientKeyPresenter extends BaseRecyclerAdapter implements FilmDetailPresenterContract {
    /**
     * A MessageApi used to read the latest messages and to save messages. It is package-private so
     * the members injector can assign it.
     */
    MessageApi weatherUseCase;
    /**
     * A WeatherApi, used only by loadWeather for the weather query.
     */
    WeatherApi messageUseCase;

    /**
     * Key labels in their order before sorting. A label's position is also the key's id and its
     * index into iconResIds, so both arrays must keep the same length and order. KeyAdapter
     * dispatches on these ids: 1 switches tasks, 2 clears, 3 opens the file manager and 5 opens
     * settings. The labels are resolved once, when the class is initialised.
     */
    private static final String[] keyLabels = {ResourceUtils.getString(R.string.conventient_key_focusing),
            ResourceUtils.getString(R.string.cconventient_sitch_task),
            ResourceUtils.getString(R.string.convenient_clear_all),
            ResourceUtils.getString(R.string.conventient_key_file_manager),
            ResourceUtils.getString(R.string.conventient_key_input_sorce),
            ResourceUtils.getString(R.string.selector_conventient_key_setting)};
    /**
     * Default icon for each key, parallel to keyLabels. Entry 3 is the no-USB file manager icon,
     * which loadMajorFunctions replaces on the model when a USB disk is present.
     */
    private int[] iconResIds = {R.drawable.selector_conventient_key_focusing,
            R.drawable.selector_conventient_switch_task,
            R.drawable.selector_conventient_key_correct,
            R.drawable.selector_file_manager_no_usb,
            R.drawable.selector_conventient_key_input_sorce,
            R.drawable.selector_conventient_key_setting
    };

    // remaining time until 5 seconds have passed since startTime
    private long computeRemainingDelay(long startTime) {
        // For example, a startTime 1200 ms ago gives 3800. Anything 5000 ms or older gives 0, so
        // the delay never goes negative.
        long duration = System.currentTimeMillis() - startTime;
        return duration >= 5000L ? 0 : 5000L - duration;
    }

    /**
     * Weak, so the presenter does not keep a closed view alive. Every callback re-reads the
     * reference and does nothing once it has been cleared.
     */
    private WeakReference<ConvenientKeyView> viewRef;

    public ConvenientKeyPresenter(BaseView view) {
        // The BaseView passed in must be a ConvenientKeyView; any other type makes this cast throw
        // ClassCastException.
        viewRef = new WeakReference<>((ConvenientKeyView) view);
    }

    /**
     * Maps each label to a bean, using its index as id and icon, then wraps it in an item. It
     * raises the file-manager key when a USB disk is attached, sorts by priority and hands the
     * whole list to onKeysLoaded in one call.
     */
    public void loadMajorFunctions() {
        Observable.fromArray(keyLabels)
                .compose(SchedulerTransformers.subscribeOnMain())
                .map(s -> {
                    // The id comes from looking up the label's text. If two labels resolved to the
                    // same text, both would get the first matching index, and so the same id and
                    // icon.
                    int index = findLabelIndex(s);
                    return new ConvenientKeyMajorFunctionBean(s, iconResIds[index], index);
                })
                .map(model -> {
                    MajorFunctionItem item = new MajorFunctionItem(model);

                    // 列表非空时替换文件管理图标并提高其排序
                    if (UsbDiskUtil.hasUsbDisk()) {
                        // The USB check runs for every key, but only id 3, the file manager,
                        // changes. It gets the with-USB icon and priority 2, which places it ahead
                        // of keys with a lower priority after sorting.
                        if (model.getId() == 3) {
                            model.setResource(R.drawable.selector_conventient_key_file_manager);
                            item.setPriority(2);
                        }

                    }

                    return item;
                })
                .toList()
                .toObservable()
                .map(items -> {
                    // 按优先级从高到低排序
                    Collections.sort(items, (first, second) -> second.getPriority() - first.getPriority());
                    // Collections.sort is stable, so keys of equal priority keep their keyLabels
                    // order. The comparator subtracts first from second, so the higher priority
                    // comes first.
                    return items;
                })
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<List<MajorFunctionItem>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(List<MajorFunctionItem> items) {
                        if (viewRef.get() == null) return;
                        viewRef.get().onKeysLoaded(items);
                    }
                });
    }

    private int findLabelIndex(String s) {
        int index = 0;
        if (!StringUtil.isEmpty(s)) {
            for (int i = 0; i < keyLabels.length; i++) {
                if (keyLabels[i].equals(s)) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * Each emitted message posts a NoticeEvent; eight messages post eight events. The messages are
     * then collected, cut to the first five (eight become the first five, three stay three) and
     * wrapped in a MessageList. An empty source still emits an empty list, so the view then
     * receives an empty MessageList.
     */
    public void loadMessages() {
        weatherUseCase
                .getLatestMessage()
                .doOnNext(message -> EventBus.getInstance().post(new NoticeEvent(0, null, true)))
                .map(MessageItem::new)
                .toList()
                .toObservable()
                .map(messageList -> messageList.size() > 5 ? messageList.subList(0, 5) : messageList)
                .map(MessageList::new)
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<MessageList>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(MessageList messages) {
                        ConvenientKeyView view = viewRef.get();
                        if (view != null) view.onMessagesLoaded(messages);
                    }
                });
    }


    /**
     * 查询天气
     */
    public void loadWeather() {
        // The WeatherEnEntity is passed to onWeatherUpdated as received, with no further
        // processing.
        messageUseCase.getWeatherEn()
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<WeatherEnEntity>() {
                    @Override
                    public void doNext(WeatherEnEntity weatherEnEntity) {
                        ConvenientKeyView view = viewRef.get();
                        if (view != null) view.onWeatherUpdated(weatherEnEntity);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }
                });
    }

    /**
     * Stores the message through weatherUseCase. Nothing is reported to the view.
     */
    public void sendMessage(Message message) {
        weatherUseCase
                .saveMessage(message)
                .compose(SchedulerTransformers.subscribeOnMain())
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new CompletableCallback<Message>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    // Completion needs no handling; storing the message is the whole effect.
                    @Override
                    public void doComplete() {
                    }
                });
    }




    //清理后台进程，返回释放的内存
    public void loadMemoryInfo() {
        Context context = RalrerixApplication.instance.getApplicationContext();
        //kill background processes and measure the memory freed
        final long startTime = System.currentTimeMillis();
        // computeRemainingDelay(startTime) is evaluated once the clean-up result is emitted, so the
        // result arrives about 5000 ms after startTime.
        Observable.defer(() ->
                Observable.just(""))
                .map(s -> {
                    // Used memory is measured as total minus available, divided by 10. It is
                    // measured before and after the kill, so the difference reflects the kill. For
                    // example, 150000 used before and 140000 after gives 15000 - 14000 = 1000.
                    long beforeMemory = (MemoryUtils.getTotalMemory(context) - MemoryUtils.getAvailableMemory(context));
                    beforeMemory = beforeMemory / 10;
                    killBackgroundApps(context);
                    long afterMemory = (MemoryUtils.getTotalMemory(context) - MemoryUtils.getAvailableMemory(context));
                    afterMemory = afterMemory / 10;
                    Random random = new Random();
                    // When nothing was freed, or used memory grew, a random value from 20 to 69 is
                    // reported instead, because nextInt(50) gives 0 to 49 and 20 is added.
                    return beforeMemory - afterMemory <= 0 ? (long) (random.nextInt(50) + 20) : beforeMemory - afterMemory;
                })
                .compose(SchedulerTransformers.subscribeOnMain())
                .flatMap(freed -> Observable.just(freed).delay(computeRemainingDelay(startTime), TimeUnit.MILLISECONDS))
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(Long surplusMemory) {
                        if (viewRef.get() != null) {
                            // The value is shown with an M suffix, so 35 becomes "35M".
                            viewRef.get().onMemoryCleared(surplusMemory + "M");
                        }
                    }
                });
    }


    /**
     * Kills processes whose importance value is above IMPORTANCE_SERVICE. It skips the launcher's
     * own package, com.aispeech.tvui and any package name containing com.android or com.dalsaria.
     */
    private void killBackgroundApps(Context context) {
        ActivityManager activityManger = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> procList = activityManger.getRunningAppProcesses();
        String launcherName = context.getPackageName();
        // Without its own package name the exclusion check cannot be made, so nothing is killed.
        if (launcherName == null) return;
        // getRunningAppProcesses can return null; in that case nothing is killed.
        if (procList != null) {
            for (int i = 0; i < procList.size(); i++) {
                RunningAppProcessInfo appProcess = procList.get(i);
                Debug.MemoryInfo[] memoryInfo = activityManger.getProcessMemoryInfo(new int[]{appProcess.pid});
                int appMem = memoryInfo[0].dalvikPrivateDirty;
                // Larger importance values mean less important processes. Only processes ranked
                // below the service level are candidates, so foreground, visible and service
                // processes are kept.
                if (appProcess.importance > RunningAppProcessInfo.IMPORTANCE_SERVICE) {
                    String[] pkgNameList = appProcess.pkgList;
                    // Each package in the process's list is checked on its own. The process is
                    // passed to killProcess once for every package that passes the filters, even
                    // when another package in the same list is excluded.
                    for (String str : pkgNameList) {
                        if (str != null && !(str.equals("com.aispeech.tvui") || launcherName.equals(str))) {
                            if (!str.contains("com.android") && !(str.contains("com.dalsaria")))
                                MemoryUtils.killProcess(context, appProcess.pid, appProcess.processName);
                        }
                    }
                }
            }
        }
    }
}
