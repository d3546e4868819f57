/*
 * Row of the duration list that shows one entry's label, saves the entry as the current child's
 * play limit when clicked, and then tells the listener. Text color follows focus. bindItem
 * replaces the shown entry as views are recycled; a null item is ignored and the previous one
 * stays.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.item;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.SetPlayDurationDialog.DurationSetListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.holder.SuggestTargetHolder;
import com.yangqi.rom.launcher.free.R;

public class DurationItemView extends XBaseFocusItemLayout implements XBaseFocusItemLayout.ItemClickListener {
    private XTextView durationTv;

    private DurationSetListener listener;
    private SuggestTargetHolder item;

    public DurationItemView(Context context) {
        super(context);
        initView(context);
    }


    public void initView(Context context) {
        RelativeLayout.inflate(context, R.layout.item_set_play_duration, this);
        durationTv = findViewById(R.id.play_duration_tv);
        setOnItemClickListener(this);
    }

    public void bindItem(SuggestTargetHolder item) {
        if (item == null) {
            return;
        }
        this.item = item;
        durationTv.setText(item.getModel().getText());
    }

    @Override
    public void onItemClick(View view) {
        // Nothing happens until both a listener and an item are set.
        if (listener != null && item != null) {
            try {
                ChildInfo childInfo = UserUtil.getCurrentUser().getChildInfo();
                // The unlimited entry (-1) is stored as 0. sleepTime is now plus the limit:
                // picking 30 minutes stores 1,800,000 ms and sleepTime = now + 1,800,000, while
                // unlimited stores sleepTime = now.
                long time=item.getModel().getTime() == -1 ? 0 : item.getModel().getTime();
                childInfo.setPlayLimitTime(time);
                childInfo.setSleepTime(System.currentTimeMillis()+time);
                ProviderApplication.INSTANCE.providerUserInteractorComponent.getUserInteractor().updateChildInfo(childInfo);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // The listener gets the entry's raw time, so the unlimited entry still reports -1
            // here.
            listener.onSetSuccess(item.getModel().getTime());
        }
    }

    public void setListener(DurationSetListener listener) {
        this.listener = listener;
    }


    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        if(hasFocus){
            durationTv.setTextColor(ResourceUtils.getColor(R.color.FEFFFFFF));
        }else {
            durationTv.setTextColor(ResourceUtils.getColor(R.color.FF455A9E));
        }
    }
}
