/*
 * Delegate for the child-mode entrance tile of a video row, acting as click listener for every
 * entrance holder it creates. A click on the watch-record part jumps to the first inner entry's
 * target and records statistics, while a click anywhere else starts the child password page in set
 * or check mode. While attached to a RecyclerView it subscribes to PasswordConfig events on the
 * bus, and PasswordCheckCallback opens the parent settings for events tagged with this class's
 * simple name, so the subscription exists only between attach and detach.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ui.banner;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.ChildVideoBannerThree;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.ChildVideoBannerThreeEntrance;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.ChildVideoBannerThreeInner;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.ParentSettingActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.ChildPassWordActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.model.PasswordConfig;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.childmode.banner.ChildVideoBannerThreeItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;
import com.yangqi.rom.launcher.free.R;

import java.util.List;
import java.util.Objects;

public class ChildVideoEntranceAdapter extends ViewHolderDelegate implements ChildVideoEntranceHolder.ChildEntranceClickListener {

    private FocusListAdapter<ChildVideoBannerThreeItem> presenter;
    /**
     * Bus subscription for PasswordConfig events; it is set in onAttachedToRecyclerView and is
     * null before the first attach.
     */
    private RxRequestHelper<PasswordConfig> passwordBus;

    public ChildVideoEntranceAdapter(Context context, FocusListAdapter<ChildVideoBannerThreeItem> presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        ChildVideoEntranceHolder entranceHolder = new ChildVideoEntranceHolder(parent, presenter);
        entranceHolder.setListener(this);
        return entranceHolder;
    }

    @Override
    public void onAttachedToRecyclerView() {
        super.onAttachedToRecyclerView();
        // Listens for the password page result to open the parent settings
        passwordBus = EventBus.getInstance().register(PasswordConfig.class);
        // Delivery is moved to the main thread, where the callback starts the parent settings
        // activity; the callback also takes the helper because it is an inner subscriber of
        // RxRequestHelper.
        passwordBus.observeOn(SchedulerTransformers.mainThread())
                .subscribeOn(SchedulerTransformers.immediateThread())
                .subscribe(new PasswordCheckCallback(this, Objects.requireNonNull(passwordBus)));
    }

    @Override
    public void onDetachedFromRecyclerView() {
        super.onDetachedFromRecyclerView();
        // Guards a detach with no earlier attach, where no subscription exists.
        if (passwordBus != null) {
            EventBus.getInstance().unregister(PasswordConfig.class, passwordBus);
        }
    }

    @Override
    public void onBannerClick(ChildVideoBannerThreeItem badge, int viewId) {
        // Only the watch-record view id takes the jump path; every other id falls through to the
        // password flow.
        if (viewId == R.id.view_two_child_mode_watch_record_view) {
            ChildVideoBannerThree item = badge.getModel();
            if (item instanceof ChildVideoBannerThreeEntrance) {
                List<ChildVideoBannerThreeInner> inner = ((ChildVideoBannerThreeEntrance) item).getInner();
                // The first inner entry supplies the jump target; an entrance without one is
                // ignored.
                if (inner.isEmpty()) {
                    return;
                }
                JumpHelper.jump(context, inner.get(0).getJumpConfig());
                // Statistics use the ids of the outer entrance model, even though the jump target
                // came from its first inner entry.
                AlpsHelper.getInstance().recordSecContentDefault("" + item.getCid(), "" + item.getVodid(), "" + item.getPid(), "" + item.getRid(),
                        "" + item.getAid(), item.getStatisticParamsInfo() != null ? item.getStatisticParamsInfo().formatParams() : null, null);
            }
        } else {
            // Parent settings are guarded by the child password; set one first if none exists
            String pwd = null;
            // Any exception while walking from the current user to its child info is caught and
            // leaves pwd null.
            try {
                pwd = UserUtil.getCurrentUser().getChildInfo().getPassword();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (StringUtil.isEmpty(pwd)) {
                // The class's simple name is the tag that PasswordCheckCallback compares with the
                // event's launcher tag, so only password events carrying this tag open the parent
                // settings.
                ChildPassWordActivity.start(context, null, ChildVideoEntranceAdapter.class.getSimpleName(), ChildPassWordActivity.ActionType.SET_PASSWORD);
            } else {
                ChildPassWordActivity.start(context, pwd, ChildVideoEntranceAdapter.class.getSimpleName(), ChildPassWordActivity.ActionType.CHECK_PASSWORD);
            }
        }

    }
}
