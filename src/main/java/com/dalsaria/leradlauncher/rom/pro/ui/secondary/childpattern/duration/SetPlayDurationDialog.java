/*
 * Lets the user pick a play-time limit for the current user's child profile from a looping list,
 * with a subtitle from the suggested-duration request. onCreate injects the presenter, attaches
 * the dialog as its view, inflates the layout, builds the list and starts the request. The
 * presenter answers through onError or onSuggestionLoaded. A pick is saved by the item view, which
 * then calls the listener passed to the constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BlurBackgroundContainer;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.ChildPatternFocusedView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.adapter.DurationAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.model.DurationItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.holder.SuggestPlayDurationHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.holder.SuggestTargetHolder;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SetPlayDurationDialog extends BlurBackgroundContainer implements SetPlayDurationView {

    SetPlayDurationPresenter presenter;

    private DurationSetListener listener;

    private ChildPatternFocusedView focusView;

    private XBlurVerticalRecyclerView durationRv;
    private XTextView subTitleTv;
    private DurationAdapter durationAdapter;

    public SetPlayDurationDialog(Context context, DurationSetListener listener) {
        super(context);
        this.listener = listener;

    }


    /**
     * Builds 13 entries: 10 to 120 minutes in 10-minute steps, then unlimited with time -1. The
     * stored limit is in milliseconds, so 1,800,000 matches i = 3 and currentIndex becomes 2. A
     * null, failing or zero limit matches nothing and leaves currentIndex at -1.
     */
    private void initDurationList() {
        List durations = new ArrayList<>(13);

        int currentIndex = -1;

        Long t;
        try {
            t = UserUtil.getCurrentUser().getChildInfo().getPlayLimitTime();
        } catch (Exception e) {
            e.printStackTrace();
            t = null;
        }
        if (t==null){
            t = 0L;
        }
        for (int i = 1; i < 13; i++) {
            ValueHolder<DurationItem> item = new SuggestTargetHolder(new DurationItem(TimeUnit.MINUTES.toMillis(i * 10), String.format("%d分钟", i * 10)));
            if (t == item.getModel().getTime()) {
                currentIndex = i - 1;
            }
            durations.add(item);
        }
        //不限时选项
        durations.add(new SuggestTargetHolder(new DurationItem(-1, "不限制")));

        durationAdapter.setDurations(durations);

        int position;
        // The adapter repeats the 13 entries endlessly, so the start sits 20 cycles (260) in,
        // leaving room to scroll back. No match selects unlimited at 12 + 260 = 272, and 30
        // minutes selects 2 + 260 = 262. Position modulo 13 maps both back to their entries.
        if (currentIndex == -1) {
            position = durations.size() - 1 + durations.size() * 20;
        } else {
            position = currentIndex + durations.size() * 20;
        }

        durationRv.setSelectedPositionSmooth(position);
        durationAdapter.notifyDataSetChanged();
    }

    /**
     * 请求建议时长
     */
    private void requestSuggestedDuration() {
        showLoading(true);
        presenter.requestSuggestedDuration();
    }

    /**
     * Needs the layout already set, and must run before initDurationList, which uses
     * durationAdapter and durationRv.
     */
    private void initViews() {
        View root = findViewById(R.id.set_play_duration_root_ll);
        UserUtil.getCurrentUser().getChildInfo().getBg();
        root.setBackgroundResource(R.drawable.bg_children);

        focusView = findViewById(R.id.set_play_duration_focus_view);
        focusView.updateFocusState(true);
        durationRv = findViewById(R.id.set_play_duration_rv);
        XTextView titleTv = findViewById(R.id.set_play_duration_title_tv);
        subTitleTv = findViewById(R.id.set_play_duration_sub_title_tv);

        durationAdapter = new DurationAdapter(listener);
        durationRv.setAdapter(durationAdapter);
    }

    @Override
    public void onError(String error) {
        hideLoading();
        showToast(error);
    }

    @Override
    public void onSuggestionLoaded(SuggestPlayDurationHolder holder) {
        hideLoading();
        // TextUtils.isEmpty treats null as empty, so a missing subtitle hides the view.
        if (TextUtils.isEmpty(holder.getModel().getSubTile())) {
            subTitleTv.setVisibility(View.GONE);
        } else {
            subTitleTv.setText(holder.getModel().getSubTile());
            subTitleTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: presenter is null until injected, and both attachView and the request
        // use it.
        createInjector().inject(this);

        presenter.attachView(this);

        setContentView(R.layout.dialog_set_play_duration);

        setCancelable(true);
        setCanceledOnTouchOutside(false);

        initViews();

        requestSuggestedDuration();

        initDurationList();
    }

    public interface DurationSetListener {
        void onSetSuccess(long duration);
    }
}
