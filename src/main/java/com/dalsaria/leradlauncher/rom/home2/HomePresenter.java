package com.dalsaria.leradlauncher.rom.home2;

import android.util.Log;

import com.dalsaria.leard.leradlauncher.provider.common.util.json.JsonHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.Shortcut;
import com.dalsaria.leradlauncher.rom.bean.WeatherWrapper;
import com.dalsaria.leradlauncher.rom.bll.api.HomePageApi;
import com.dalsaria.leradlauncher.rom.bll.api.MessageApi;
import com.dalsaria.leradlauncher.rom.bll.api.MineAppApi;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;
import com.dalsaria.leradlauncher.rom.bll.api.WeatherApi;
import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.BaseView;
import com.dalsaria.xfunc.function.Action;
import com.dalsaria.xfunc.function.Consumer;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Presenter of the launcher home screen (MainActivity): the two shortcut rows, the clock, the
 * weather and the latest unread message. The repositories are set by DaggerRomComponent.
 */
public class HomePresenter extends BasePresenter {

    /** Built-in entries that open the launcher's own screens; they lead the top row. */
    static final String[] BUILT_IN_PACKAGES = {"com.launcher.xbsj.wish.see", "com.qsj.user.center", "com.launcher.xbsj.my.app"};
    private static final String[] BUILT_IN_NAMES = {"随心看", "个人中心", "我的应用"};

    /** The last weather shown, with the time it was requested at. */
    static WeatherWrapper.Weather lastWeather;
    static long lastWeatherTime;

    SettingsApi shortcutRepository;
    WeatherApi weatherRepository;
    HomePageApi recommendRepository;
    MessageApi messageRepository;
    MineAppApi settingRepository;

    private final WeakReference<BaseView> viewRef;
    private Disposable clockDisposable;

    public HomePresenter(BaseView view) {
        viewRef = new WeakReference<>(view);
    }

    private WeatherMessageView view() {
        return (WeatherMessageView) viewRef.get();
    }

    /** Raw weather text for the request made at key. */
    static void access$3300(Long key, String text) {
        Log.d("HomePresenter", "weather " + key + ": " + text);
    }

    /** Keeps the weather of the request made at key. */
    static void access$3400(Long key, WeatherWrapper.Weather weather) {
        lastWeather = weather;
        lastWeatherTime = key;
    }

    /** A weather request made at key failed. */
    static void access$3500(Long key, Throwable throwable) {
        Log.w("HomePresenter", "weather " + key, throwable);
    }

    /** Appends the emitted shortcuts to the captured list. */
    static void access$3600(List items, List emitted) {
        items.addAll(emitted);
    }

    /**
     * Top row: the built-in entries, then the shortcuts picked in the guide (or moved/added here),
     * or the server's home rows while the guide has saved nothing; the empty last slot adds one.
     */
    public void loadTopRow(Consumer<List<Shortcut>> consumer) {
        List<Shortcut> row = new ArrayList<>();
        for (int i = 0; i < BUILT_IN_PACKAGES.length; i++) {
            row.add(new Shortcut(Shortcut.ShortcutType.VIDEO_CAT, BUILT_IN_NAMES[i], BUILT_IN_PACKAGES[i]));
        }
        shortcutRepository.getShortcutHistory()
                .flatMap(history -> history != null && history.size() > 0 ? Single.just(picked(history))
                        : recommendRepository.getHomePageShortcuts().onErrorReturnItem(new ArrayList<>()))
                .map(new KeyedListHandler(row))
                .map(list -> {
                    row.add(new Shortcut());
                    return row;
                })
                .observeOn(SchedulerTransformers.mainThread())
                .subscribe(new RowObserver(consumer));
    }

    /** The guide saves every offered shortcut, with the picked ones marked selected. */
    static List<Shortcut> picked(List<Shortcut> history) {
        List<Shortcut> picked = new ArrayList<>();
        for (Shortcut shortcut : history) {
            if (shortcut.isSelected()) {
                picked.add(shortcut);
            }
        }
        return picked;
    }

    /** Bottom row: the installed apps with a launcher entry, less the hidden ones and this one. */
    public void loadBottomRow(Consumer<List<Shortcut>> consumer) {
        settingRepository.getMineAppToken()
                .map(token -> {
                    HashSet<String> packages = JsonHelper.getGson().fromJson(token, new com.google.gson.reflect.TypeToken<HashSet<String>>() {
                    }.getType());
                    if (packages == null) {
                        packages = new HashSet<>();
                    }
                    packages.add(RalrerixApplication.instance.getPackageName());
                    return packages;
                })
                .flatMap(packages -> settingRepository.getMineShortcuts(packages, Shortcut.ShortcutType.THIRD_APP))
                .observeOn(SchedulerTransformers.mainThread())
                .subscribe(new RowObserver(consumer));
    }

    /**
     * Saves the top row without its built-in entries and the empty slot, then runs confirm. Used
     * when a move ends and when a shortcut is added.
     */
    public void runIfFirstRowContains(List<Shortcut> shortcuts, Action confirm) {
        List<Shortcut> picked = new ArrayList<>();
        for (Shortcut shortcut : shortcuts) {
            if (shortcut.getType() != null && !isBuiltIn(shortcut)) {
                shortcut.setSelected(true);
                picked.add(shortcut);
            }
        }
        shortcutRepository.saveShortcutsAsync(picked)
                .observeOn(SchedulerTransformers.mainThread())
                .subscribe(new io.reactivex.SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Boolean saved) {
                        confirm.call();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view().showError(e.getMessage());
                    }
                });
    }

    static boolean isBuiltIn(Shortcut shortcut) {
        for (String pkg : BUILT_IN_PACKAGES) {
            if (pkg.equals(shortcut.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the time now and every minute after, and refreshes weather and message each hour and on
     * every (re)start, e.g. after the location is changed in the settings.
     */
    public void startClock() {
        if (clockDisposable != null) {
            clockDisposable.dispose();
        }
        clockDisposable = Observable.interval(0, 1, TimeUnit.MINUTES)
                .observeOn(SchedulerTransformers.mainThread())
                .subscribe(tick -> {
                    view().showData(System.currentTimeMillis());
                    if (tick % 60 == 0) {
                        requestWeather();
                        requestMessage();
                    }
                });
        addDisposable(clockDisposable);
    }

    /**
     * Network time, then the city's weather code, then its weather. The code's weather from the
     * app's server is fetched first, so the quick panel has it to show.
     */
    public void requestWeather() {
        weatherRepository.getWeatherText(true)
                .toObservable()
                .flatMap(time -> weatherRepository.getWeatherCode(Long.parseLong(time)))
                .flatMap(code -> weatherRepository.getWeatherByCity(code).ignoreElements().onErrorComplete().andThen(Observable.just(code)))
                .flatMap(weatherRepository::getWeatherCityName)
                .filter(text -> !text.isEmpty())
                .map(text -> JsonHelper.getGson().fromJson(text, WeatherWrapper.Weather.class))
                .observeOn(SchedulerTransformers.mainThread())
                .subscribe(new io.reactivex.Observer<WeatherWrapper.Weather>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WeatherWrapper.Weather weather) {
                        if (weather != null && weather.area != null && !weather.area.isEmpty()) {
                            access$3400(System.currentTimeMillis(), weather);
                            view().showWeather(weather);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        access$3500(System.currentTimeMillis(), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** The launcher password set under the settings' password lock ("" when none). */
    public void loadPassword(Consumer<String> consumer) {
        settingRepository.getMineAppName()
                .observeOn(SchedulerTransformers.mainThread())
                .subscribe(new ValueObserver<>(consumer));
    }

    /** Whether the child lock asks for the password before each home action. */
    public void loadChildLock(Consumer<Boolean> consumer) {
        settingRepository.isMineAppSynced()
                .observeOn(SchedulerTransformers.mainThread())
                .subscribe(new ValueObserver<>(consumer));
    }

    /** Whether the signal-source icon shows; until it is set, the device's default is stored. */
    public void loadSignalSourceVisible(boolean deviceDefault, Consumer<Boolean> consumer) {
        shortcutRepository.updateFlagAsync(deviceDefault)
                .observeOn(SchedulerTransformers.mainThread())
                .subscribe(new ValueObserver<>(consumer));
    }

    /** Runs action on the first start only: the first-run shortcut picker. */
    public void checkFirstRun(Action action) {
        shortcutRepository.loadFlagAsync()
                .observeOn(SchedulerTransformers.mainThread())
                .subscribe(new ValueObserver<Boolean>(first -> {
                    if (first) {
                        action.call();
                    }
                }));
    }

    /** Runs action until the operation guide has been shown once, and marks it shown. */
    public void checkOperationGuide(Action action) {
        addDisposable(shortcutRepository.resetFlagAsync()
                .filter(shown -> !shown)
                .flatMapSingleElement(shown -> shortcutRepository.checkAvailabilityAsync())
                .observeOn(SchedulerTransformers.mainThread())
                .subscribe(marked -> action.call(), e -> view().showError(e.getMessage())));
    }

    /** The latest unread message, or null when there is none. */
    public void requestMessage() {
        messageRepository.getLatestMessage()
                .take(1)
                .observeOn(SchedulerTransformers.mainThread())
                .subscribe(new io.reactivex.Observer<Message>() {
                    private boolean found;

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Message message) {
                        found = true;
                        view().showMessage(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view().showMessage(null);
                    }

                    @Override
                    public void onComplete() {
                        if (!found) {
                            view().showMessage(null);
                        }
                    }
                });
    }

    private final class ValueObserver<T> implements io.reactivex.SingleObserver<T> {
        private final Consumer<T> consumer;

        ValueObserver(Consumer<T> consumer) {
            this.consumer = consumer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            addDisposable(d);
        }

        @Override
        public void onSuccess(T value) {
            consumer.accept(value);
        }

        @Override
        public void onError(Throwable e) {
            view().showError(e.getMessage());
        }
    }

    private final class RowObserver implements io.reactivex.SingleObserver<List<Shortcut>> {
        private final Consumer<List<Shortcut>> consumer;

        RowObserver(Consumer<List<Shortcut>> consumer) {
            this.consumer = consumer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            addDisposable(d);
        }

        @Override
        public void onSuccess(List<Shortcut> shortcuts) {
            consumer.accept(new ArrayList<>(shortcuts));
        }

        @Override
        public void onError(Throwable e) {
            view().showError(e.getMessage());
        }
    }
}
