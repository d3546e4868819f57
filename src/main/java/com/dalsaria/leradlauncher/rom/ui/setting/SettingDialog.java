/*
 * Full-screen settings dialog that shows one list at a time: the primary list of setting rows, or
 * a secondary list opened from one of them. Rows come from SettingPresenter through callbacks, and
 * click and action events from SettingAdapter are routed by currentDirectory. Most actions call
 * the presenter and flip the row's toggle only when it reports success. The left key opens
 * SettingItemMoveDialog to reorder primary rows in place, and that order is saved before any
 * primary action and again on dismiss. Purchases go through PayDialog, whose success reloads the
 * primary list, and outside effects reach the owner through SettingDialogCallback.
 */
package com.dalsaria.leradlauncher.rom.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leradlauncher.rom.bean.SettingItem;
import com.dalsaria.leradlauncher.rom.bll.util.ChannelUtils;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.DelegatingDialog;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.fileupload.ui.FileUploadActivity;
import com.dalsaria.leradlauncher.rom.helper.DalsariaUpdateHelper;
import com.dalsaria.leradlauncher.rom.home2.HomeRedirect;
import com.dalsaria.leradlauncher.rom.ui.location.CityPickerDialog;
import com.dalsaria.leradlauncher.rom.ui.screensaver.setting.ScreensaverSettingActivity;
import com.dalsaria.leradlauncher.rom.ui.setting.pay.PayDialog;
import com.dalsaria.leradlauncher.rom.ui.setting.password.PasswordDialog;
import com.dalsaria.leradlauncher.rom.ui.wifi.WifiActivity;
import com.dalsaria.leradlauncher.rom.util2.NetworkUtil;
import com.dalsaria.leradlauncher.rom.util.TvBrandChecker;
import com.ralrerix.launcher.home.databinding.DialogSettingBinding;
import com.yangqi.rom.launcher.free.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class SettingDialog extends DelegatingDialog implements SettingAdapter.SettingItemListener,
        PayDialog.Listener {

    /**
     * Package-private so SettingDialog_MembersInjector can assign it;
     * createInjector().inject(this) in onCreate sets it before any handler uses it.
     */
    SettingPresenter presenter;

    private DialogSettingBinding binding;

    private enum Directory {
        PRIMARY_DIRECTORY,
        SECONDARY_DIRECTORY;
    }

    /**
     * Which list the adapter currently holds; it decides how clicks, actions and the back key are
     * handled.
     */
    private Directory currentDirectory = Directory.PRIMARY_DIRECTORY;

    /**
     * Built once in onCreate and reused when back returns to the primary list.
     */
    private SpannableString titleText;

    /**
     * Primary-list row to reselect after leaving a secondary list; -1 means none. Each secondary
     * entry sets its own value (0, 1 or 2), and back resets it to -1 after use.
     */
    private int savedPosition = -1;

    /**
     * Created on first use and shared by the reset and password-lock flows; each flow replaces its
     * listener before showing it.
     */
    private PasswordDialog passwordDialog;

    private PasswordDialog.PasswordDialogType passwordDialogType;

    /**
     * Value loaded from presenter.loadSystemPackage and compared with the typed password in
     * CONFIRM mode.
     */
    private String pendingPassword;

    private AnimationDrawable loadingAnimation;

    /**
     * Time of the previous tap on the update row in ms; 0 means no tap yet, which keeps the first
     * tap from resetting the count.
     */
    private long lastUpdateTapTime;

    private int updateTapCount;

    /**
     * Set while a hide-app toggle is in flight, so further presses are ignored until it reports
     * back.
     */
    private boolean hideAppBusy;

    /**
     * Set once a hide-app toggle succeeds; dismiss then calls onSettingsChanged.
     */
    private boolean settingsChanged;

    private SettingAdapter adapter;

    private SettingDialogCallback callback;

    /**
     * Implemented by the owner to react to changes made here: wallpaper, location, launcher mode
     * and signal source.
     */
    public interface SettingDialogCallback {

        void onSettingsChanged();

        void onWallpaperClick();

        void onLocationChanged();

        void onSystemLauncherChanged(boolean enabled);

        void onSignalSourceChanged(boolean enabled);
    }

    public SettingDialog(Context context, SettingDialogCallback callback) {
        super(context, R.style.DialogBase);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attached through setContentView on the next line.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_setting, null, false);
        setContentView(binding.getRoot());

        // Injection must come before attachView and every other presenter call below, since
        // presenter is null until then.
        createInjector().inject(this);
        presenter.attachView(this);

        Window window = getWindow();
        if (window != null) {
            window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        }

        // Adds a scaleY(35) gap above the first row and below the last; with a single row only the
        // top gap applies because of the else-if.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                RecyclerView.Adapter adapter = parent.getAdapter();
                int position = parent.getChildAdapterPosition(view);
                int size = com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleY(35);
                if (position == 0) {
                    outRect.top = size;
                } else if (position == adapter.getItemCount() - 1) {
                    outRect.bottom = size;
                }
            }
        });

        adapter = new SettingAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        // Fills the primary list, then asks the presenter to check signal-source expiry once the
        // rows are set.
        presenter.loadAllItems(items -> {
            adapter.setItems(items);
            adapter.notifyDataSetChanged();

            presenter.checkSignalSourceExpired(null);
        });

        titleText = new SpannableString("桌面设置（按左键自由排序）");


        // The title is 13 characters; indices 4 to 13 cover the bracketed part after the first
        // four, which gets an absolute size of scaleY(24) pixels while the first four keep the
        // view's own size.
        titleText.setSpan(new AbsoluteSizeSpan(com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleY(24)), 4, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.titleTv.setText(titleText);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back inside a secondary list is consumed: the primary list is reloaded and the
                // row saved on entry is reselected. In the primary list back falls through to the
                // default handling.
                if (currentDirectory == Directory.SECONDARY_DIRECTORY) {
                    presenter.loadAllItems(items -> {
                        currentDirectory = Directory.PRIMARY_DIRECTORY;
                        binding.titleTv.setText(titleText);

                        adapter.setItems(items);
                        adapter.notifyDataSetChanged();

                        // Reset to -1 so a later back does not reuse a stale position.
                        if (savedPosition != -1) {
                            binding.recyclerView.setSelectedPosition(savedPosition);
                            savedPosition = -1;
                        }
                    });
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // In the main list the left key opens a dialog for moving the focused item up or down
                if (currentDirectory == Directory.PRIMARY_DIRECTORY) {
                    RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int selectedPosition;
                        // Any exception from the position lookup becomes -1, and then no move
                        // dialog opens.
                        try {
                            selectedPosition = layoutManager.getPosition(layoutManager.getFocusedChild());
                        } catch (Exception e) {
                            e.printStackTrace();
                            selectedPosition = -1;
                        }
                        if (selectedPosition != -1) {
                            // The move dialog is anchored at the parent of the focused view, with
                            // the up arrow hidden on the first row and the down arrow on the last.
                            new SettingItemMoveDialog(getContext(), (dialog, up) -> {
                                // Read afresh on each press instead of reusing selectedPosition,
                                // which stays at the row's position from when the dialog opened.
                                int position = layoutManager.getPosition((ViewGroup) layoutManager.getFocusedChild());
                                // Moves only inside bounds: up needs position > 0 and down needs
                                // position < count - 1, so presses at the ends do nothing.
                                if ((up && position > 0) || (!up && position < adapter.getItemCount() - 1)) {
                                    int newPosition;

                                    if (up) {
                                        newPosition = position - 1;
                                    } else {
                                        newPosition = position + 1;
                                    }

                                    // The animation distance is one row height toward the target
                                    // minus the target's selected offset. Moving row 3 up with a
                                    // 100px neighbour and offset[1] of 20 gives newPosition 2 and
                                    // distance -100 - 20 = -120.
                                    int[] offset = new int[2];
                                    View child = layoutManager.findViewByPosition(newPosition);
                                    binding.recyclerView.getViewSelectedOffsets(child, offset);

                                    int distance = up ? (-child.getHeight()) : child.getHeight();
                                    distance -= offset[1];

                                    dialog.animateMove(distance);
                                    // The row is moved in the adapter's live list and
                                    // notifyItemMoved animates it; the new order is persisted
                                    // later by saveSortOrder.
                                    List<SettingItem> items = adapter.getItems();
                                    SettingItem item = items.get(position);
                                    items.remove(item);
                                    items.add(newPosition, item);
                                    adapter.notifyItemMoved(position, newPosition);

                                    // Arrows follow the new position: reaching row 0 hides up,
                                    // reaching the last row hides down.
                                    dialog.setUpArrowVisibility(newPosition == 0 ? View.GONE : View.VISIBLE);
                                    dialog.setDownArrowVisibility(newPosition == adapter.getItemCount() - 1 ? View.GONE : View.VISIBLE);
                                }
                            }).show((ViewGroup) binding.recyclerView.findFocus().getParent(),
                                    selectedPosition == 0, selectedPosition == adapter.getItemCount() - 1);
                        }
                    }
                }
                break;
            default:

        }
        // Every key other than a consumed back reaches the default dialog handling, including the
        // left key after the move dialog opens.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onItemClick(int position) {
        // Clicks act only in the primary list; secondary rows react through onItemAction.
        SettingItem item = adapter.getItem(position);
        if (currentDirectory == Directory.PRIMARY_DIRECTORY) {
            switch (item.type) {
                case BOOT_SETTING:
                    // For these three rows the presenter runs a state check and calls back to open
                    // PayDialog for the row's id; when that callback runs is decided by the
                    // presenter.
                    presenter.checkBootLockState(() -> new PayDialog(getContext(), item.id, this).show());
                    break;
                case PASSWORD_LOCK:
                    presenter.checkPasswordLock(() -> new PayDialog(getContext(), item.id, this).show());
                    break;
                case HIDE_APP:
                    presenter.checkHideAppState(() -> new PayDialog(getContext(), item.id, this).show());
                    break;
                case UPDATE:
                    // Five quick taps on the update item show the channel
                    if (lastUpdateTapTime != 0 && System.currentTimeMillis() - lastUpdateTapTime > 500) {
                        updateTapCount = 0;
                    }
                    lastUpdateTapTime = System.currentTimeMillis();
                    updateTapCount++;
                    // The count restarts at 5, so another five quick taps are needed to show the
                    // toast again.
                    if (updateTapCount == 5) {
                        updateTapCount = 0;

                        String debugInfo = String.format("版本号:%s, Code:%s, 渠道:%s", "1.2.0.4", 39, ChannelUtils.getChannel());

                        Toast.makeText(getContext(), ChannelUtils.getChannel(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:

            }
        }
    }

    @Override
    public void onItemAction(int position) {
        // Dispatches on which list is showing, since the same row type means different things in
        // each.
        SettingItem item = adapter.getItem(position);
        switch (currentDirectory) {
            case PRIMARY_DIRECTORY:
                handlePrimaryItemClick(item, position);
                break;
            case SECONDARY_DIRECTORY:
                handleSecondaryItemClick(item);
                break;
            default:
                break;
        }
    }

    /**
     * Applies the action of a row in a secondary list; each branch asks the presenter first and
     * updates the row only from its result.
     */
    private void handleSecondaryItemClick(SettingItem item) {
        switch (item.type) {
            case HIDE_APP:
                // The flag is cleared once the toggle reports back, whether or not it succeeded.
                if (!hideAppBusy) {
                    hideAppBusy = true;
                    // The launcher package is fetched first and passed along with the row's
                    // package to toggleSignalSource.
                    presenter.loadLauncherPackage(packageName -> {
                        presenter.toggleSignalSource(item.packageName, packageName, success -> {
                            if (success) {
                                item.toggle = !item.toggle;
                                adapter.notifyDataSetChanged();
                                settingsChanged = true;
                            }
                            hideAppBusy = false;
                        });
                    });
                }
                break;
            case BOOT_SETTING:
                // Single-choice list: if the presenter's current package equals this row's, the
                // row is on and null is sent to turn it off; otherwise this row's package is sent.
                // With current "a", picking "b" sends "b", clears every toggle and sets b on;
                // picking "a" sends null and sets a off.
                presenter.loadBootSetting(packageName -> {
                    boolean oldEnabled = TextUtils.equals(packageName, item.packageName);
                    String lockedApp = oldEnabled ? null : item.packageName;
                    presenter.setPassword(lockedApp, success -> {
                        if (success) {
                            if (!oldEnabled) {
                                // Clearing every row first keeps at most one toggle on after the
                                // new choice.
                                for (int i = 0; i < adapter.getItemCount(); i++) {
                                    adapter.getItem(i).toggle = false;
                                }
                                // Choosing a boot app starts its trial (recorded once).
                                presenter.resetPasswordTime();
                            }
                            item.toggle = !oldEnabled;
                            adapter.notifyDataSetChanged();

                            // The toast text depends on oldEnabled and names the row's title when
                            // turning on.
                            showToast(oldEnabled ? "已关闭 开机自启动 功能" : "开机后将自动打开应用「" + item.title + "」");
                        }
                    });
                });
                break;
            case XIAOMI_SIGNAL_SOURCE_BOOT:
                // Same single-choice flow as the boot-setting branch, differing only in calling
                // resetHideAppTime when a row is turned on.
                presenter.loadBootSetting(packageName -> {
                    boolean oldEnabled = TextUtils.equals(packageName, item.packageName);
                    String lockedApp = oldEnabled ? null : item.packageName;
                    presenter.setPassword(lockedApp, success -> {
                        if (success) {
                            if (!oldEnabled) {
                                for (int i = 0; i < adapter.getItemCount(); i++) {
                                    adapter.getItem(i).toggle = false;
                                }
                                // Choosing a boot source starts its trial (recorded once).
                                presenter.resetHideAppTime();
                            }
                            item.toggle = !oldEnabled;
                            adapter.notifyDataSetChanged();

                            showToast(oldEnabled ? "已关闭 开机自启动 功能" : "开机后将自动打开应用「" + item.title + "」");
                        }
                    });
                });
                break;
            case CHILD_LOCK:
                // The requested state is the opposite of the shown toggle, and the toggle flips
                // only on success, so a failure leaves the row as it was.
                presenter.setLowPerformance(!item.toggle, success -> {
                    if (success) {
                        item.toggle = !item.toggle;
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            case BOOT_LOCK:
                // Same request-then-flip pattern through setHomeKeyTip.
                presenter.setHomeKeyTip(!item.toggle, success -> {
                    if (success) {
                        item.toggle = !item.toggle;
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            case RESET_LOCK:
                // Reuses the shared dialog and replaces any listener left by the password-lock
                // flow.
                if (passwordDialog == null) {
                    passwordDialog = new PasswordDialog(getContext());
                }
                passwordDialog.setListener(input -> {
                    // The typed value is stored through setSignalSource; its callback closes the
                    // dialog and reloads the password-lock list, staying in the secondary
                    // directory.
                    presenter.setSignalSource(input, o -> {
                        passwordDialog.dismiss();

                        showToast("密码重置成功!");

                        presenter.loadPasswordLockItems(items -> {
                            currentDirectory = Directory.SECONDARY_DIRECTORY;
                            binding.titleTv.setText("密码锁");

                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                        });
                    });
                });
                passwordDialog.showWithType(PasswordDialog.PasswordDialogType.RESET_PASSWORD);
                break;
        }
    }

    /**
     * Handles an action on a primary row. The current order, which the move dialog may have
     * changed, is saved first, and the row's branch runs only in saveSortOrder's completion
     * callback.
     */
    private void handlePrimaryItemClick(SettingItem item, int position) {
        presenter.saveSortOrder(adapter.getItems(), () -> {
            switch (item.type) {
                case WIFI_SETTING:
                    int networkType = NetworkUtil.getNetworkType();
                    // Network type 0 shows a toast and does not open WifiActivity.
                    if (networkType == 0) {

                        showToast("网络已连接, 请拔掉网线重试");

                    } else {
                        WifiActivity.start(getContext());
                    }
                    break;
                case XIAOMI_SIGNAL_SOURCE_BOOT:
                    // isNeedBuy is a nullable Boolean; only an explicit true opens PayDialog, and
                    // null counts as already available.
                    Boolean isNeedBuy = item.isNeedBuy;
                    if (isNeedBuy != null && isNeedBuy) {
                        new PayDialog(getContext(), item.id, this).show();

                    } else {
                        // Sets savedPosition to 0 as the primary row that back will reselect, and
                        // selects the first row of the new list.
                        presenter.loadSignalSourceItems(items -> {
                            currentDirectory = Directory.SECONDARY_DIRECTORY;
                            binding.titleTv.setText("小米开机信号源");

                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();

                            savedPosition = 0;
                            binding.recyclerView.setSelectedPosition(0);
                        });
                    }
                    break;
                case SYSTEM_LAUNCHER:
                    // On success, turning on loads the launcher sort before telling the callback
                    // true; turning off tells it false at once.
                    presenter.setWifiLock(!item.toggle, success -> {
                        if (success) {
                            item.toggle = !item.toggle;
                            adapter.notifyDataSetChanged();

                            if (item.toggle) {
                                presenter.loadLauncherSort(sortList -> callback.onSystemLauncherChanged(true));
                            } else {
                                callback.onSystemLauncherChanged(false);
                            }
                        }
                    });
                    break;
                case WALLPAPER:

                    callback.onWallpaperClick();

                    break;
                case SIGNAL_SOURCE:
                    // The callback receives the new toggle state only after a successful
                    // setFileLock.
                    presenter.setFileLock(!item.toggle, success -> {
                        if (success) {
                            item.toggle = !item.toggle;
                            adapter.notifyDataSetChanged();

                            callback.onSignalSourceChanged(item.toggle);
                        }
                    });
                    break;
                case PASSWORD_LOCK:
                    isNeedBuy = item.isNeedBuy;
                    if (isNeedBuy != null && isNeedBuy) {
                        new PayDialog(getContext(), item.id, this).show();

                    } else {
                        // An empty stored value means no password exists yet, so the dialog opens
                        // in CREATE mode; otherwise CONFIRM mode compares the input with
                        // pendingPassword.
                        presenter.loadSystemPackage(pkg -> {
                            pendingPassword = pkg;

                            passwordDialogType = TextUtils.isEmpty(pkg) ?
                                    PasswordDialog.PasswordDialogType.CREATE_PASSWORD : PasswordDialog.PasswordDialogType.CONFIRM_PASSWORD;

                            if (passwordDialog == null) {
                                passwordDialog = new PasswordDialog(getContext());
                            }
                            // The listener is replaced on each entry, and passwordDialogType is
                            // read when input arrives.
                            passwordDialog.setListener(s -> {
                                switch (passwordDialogType) {
                                    case CREATE_PASSWORD:
                                        // setSignalSource stores the new value; its callback
                                        // closes the dialog and opens the lock list.
                                        presenter.setSignalSource(s, o -> {
                                            passwordDialog.dismiss();

                                            showToast("密码创建成功!");
                                            // Creating the password starts the lock's trial (recorded once).
                                            presenter.resetBootLockTime();

                                            presenter.loadPasswordLockItems(items -> {
                                                currentDirectory = Directory.SECONDARY_DIRECTORY;
                                                binding.titleTv.setText("密码锁");

                                                adapter.setItems(items);
                                                adapter.notifyDataSetChanged();
                                            });
                                        });
                                        break;
                                    case CONFIRM_PASSWORD:
                                        // TextUtils.equals treats two nulls as equal and compares
                                        // content otherwise.
                                        if (TextUtils.equals(s, pendingPassword)) {
                                            passwordDialog.dismiss();

                                            showToast("密码输入正确!");

                                            presenter.loadPasswordLockItems(items -> {
                                                currentDirectory = Directory.SECONDARY_DIRECTORY;
                                                binding.titleTv.setText("密码锁");

                                                adapter.setItems(items);
                                                adapter.notifyDataSetChanged();
                                            });
                                        } else {

                                            // A wrong entry keeps the dialog open with the input
                                            // cleared for another try.
                                            passwordDialog.clearInput();

                                            showToast("密码输入错误!");
                                        }
                                        break;
                                    default:
                                        break;
                                }

                                // Runs after every submission, right or wrong, without waiting for
                                // the presenter callbacks: back will reselect primary row 2, and
                                // the list selects its first row.
                                savedPosition = 2;
                                binding.recyclerView.setSelectedPosition(0);
                            });
                            passwordDialog.showWithType(passwordDialogType);
                        });
                    }
                    break;
                case SCREENSAVER:
                    ScreensaverSettingActivity.start(getContext());
                    break;
                case HIDE_APP:
                    isNeedBuy = item.isNeedBuy;
                    if (isNeedBuy != null && isNeedBuy) {
                        new PayDialog(getContext(), item.id, this).show();

                    } else {
                        // savedPosition 1 here, and 0 for the boot-setting list below, mark the
                        // primary row that back will reselect.
                        presenter.loadItemsByType(SettingItem.SettingType.HIDE_APP, items -> {
                            currentDirectory = Directory.SECONDARY_DIRECTORY;
                            binding.titleTv.setText("隐藏应用");

                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();

                            savedPosition = 1;
                            binding.recyclerView.setSelectedPosition(0);
                        });
                    }
                    break;
                case BOOT_SETTING:
                    isNeedBuy = item.isNeedBuy;
                    if (isNeedBuy != null && isNeedBuy) {
                        new PayDialog(getContext(), item.id, this).show();

                    } else {
                        presenter.loadItemsByType(SettingItem.SettingType.BOOT_SETTING, items -> {
                            currentDirectory = Directory.SECONDARY_DIRECTORY;
                            binding.titleTv.setText("开机自启动");

                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();

                            savedPosition = 0;
                            binding.recyclerView.setSelectedPosition(0);
                        });
                    }
                    break;
                case LOCATION:
                    // The chosen code goes to removeLockedApp, and onLocationChanged runs from its
                    // completion callback.
                    new CityPickerDialog(getContext(), locatedCode ->
                            presenter.removeLockedApp(locatedCode, () -> callback.onLocationChanged())).show();
                    break;
                case UPDATE:

                    // A toast appears only when there is no newer version; posting through titleTv
                    // runs it on the UI thread whichever thread delivers the result.
                    DalsariaUpdateHelper.INSTANCE.checkUpdate(null, hasNewVersion -> {
                        if (!hasNewVersion) {

                            binding.titleTv.post(() -> showToast("当前已是最新版本!"));
                        }
                    });

                    break;
                case SYSTEM_SETTING:
                    // Only devices that fail the TvBrandChecker test get a toast here; for others
                    // this branch does nothing further.
                    boolean specialDevice = TvBrandChecker.isSpecialDevice(getContext());
                    if (!specialDevice) {
                        showToast("您的设备暂不支持打开系统设置");
                    }

                    break;
                case FILE_TRANSFER:
                    FileUploadActivity.start(getContext(), "setting");
                    break;
                case LIGHTNING_LIVE:
                    // When on, an empty string is sent; when off, a fixed package name. The toggle
                    // flips only on success.
                    presenter.setPassword(item.toggle ? "" : "com.fasthdtv.com", success -> {
                        if (success) {
                            item.toggle = !item.toggle;
                            adapter.notifyDataSetChanged();
                        }
                    });
                    break;
                case HOME_KEY_TIP:
                    // The presenter returns the new state, which is copied as is, and only this
                    // row is refreshed.
                    presenter.toggleSecurity(newState -> {
                        item.toggle = newState;
                        adapter.notifyItemChanged(position);
                    });
                    break;
                case LOW_PERFORMANCE:
                    // On success, turning the mode on also finishes the activity held by
                    // HomeRedirect.activityRef if it is still alive; the toast text depends on the
                    // new state.
                    presenter.setLowPerformanceMode(!item.toggle, success -> {
                        if (success) {
                            item.toggle = !item.toggle;
                            adapter.notifyDataSetChanged();
                            if (item.toggle) {
                                WeakReference<Activity> activityRef = HomeRedirect.activityRef;
                                if (activityRef != null) {
                                    Activity activity = activityRef.get();
                                    if (activity != null) {
                                        activity.finish();
                                    }
                                }
                            }
                            Toast.makeText(getContext(), item.toggle ? "下拉影视列表会反复加载，内存占用会减少！" : "下拉影视列表不再反复加载，内存占用会加大！", Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;
            }
        });
    }

    @Override
    public void cancelLoadingDialog() {
        // Does nothing when no animation is running, so calling it twice is harmless.
        if (loadingAnimation != null) {
            loadingAnimation.stop();

            binding.loadingView.setBackground(null);
            loadingAnimation = null;
        }
    }

    @Override
    public void dismiss() {

        // The real dismiss runs only in saveSortOrder's callback, so the order is saved before the
        // dialog closes. The settingsChanged check runs right after the request, not from that
        // callback.
        presenter.saveSortOrder(adapter.getItems(), () -> SettingDialog.super.dismiss());

        if (settingsChanged) {
            callback.onSettingsChanged();
        }
    }

    @Override
    public void onPaySuccess() {
        // Reloads the primary list after a purchase; currentDirectory is not changed here.
        presenter.loadAllItems(items -> {
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void showLoadingDialog(String tips) {
        // A running animation is stopped first, so repeated calls do not leave two going.
        if (loadingAnimation != null) {
            loadingAnimation.stop();

            binding.loadingView.setBackground(null);
            loadingAnimation = null;
        }

        binding.loadingView.setBackground(ResourceUtils.getDrawable(R.drawable.loading_animation_whole));
        // The drawable must be an AnimationDrawable, or this cast throws ClassCastException.
        loadingAnimation = (AnimationDrawable) binding.loadingView.getBackground();
        loadingAnimation.start();
    }

}
