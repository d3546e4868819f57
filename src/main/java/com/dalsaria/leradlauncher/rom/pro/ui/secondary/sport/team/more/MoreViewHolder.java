/*
 * Row holder for a team page's "more" entry. On bind and on click it reads the TeamFeedViewModel
 * at the row's source position from the shared SportTeamAdapter and takes the first SportTeamMore
 * from it. Binding shows that item's title; clicking passes it to the OnMoreClickListener and then
 * records a "match_more" event through AlpsHelper. Focus changes are mirrored onto the button
 * text's selected state, and a left d-pad press is forwarded to the page's BackKeyListener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.more;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamMore;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.SportTeamAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.feed.TeamFeedViewModel;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class MoreViewHolder extends b implements XBaseFocusItemLayout.ItemClickListener, View.OnKeyListener, XBaseFocusItemLayout.FocusChangeListener {

    private SportTeamAdapter teamData;
    private OnMoreClickListener listener;
    private BackKeyListener pageListener;

    private XBaseItemLayout itemLayout;
    private XTextView buttonText;

    public MoreViewHolder(ViewGroup parent, SportTeamAdapter teamData,BackKeyListener pageListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sport_team_more, parent, false));
        this.teamData = teamData;
        this.pageListener=pageListener;
        buttonText=itemView.findViewById(R.id.item_sport_team_more_button);
        itemLayout= itemView.findViewById(R.id.item_sport_team_more_item_layout);

        ViewHelper.setGone(buttonText);
        // The item layout, not the button text, receives clicks, keys and focus, so all three
        // callbacks below come from itemLayout.
        itemLayout.setOnItemClickListener(this);
        itemLayout.setOnKeyListener(this);
        itemLayout.setOnFocusChangeListener(this);
    }

    public void setListener(OnMoreClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(View view) {
        // A null seize position skips the click entirely. Nothing happens either when no listener
        // is set, the feed row is missing, or the row holds no SportTeamMore.
        Conditions.consumeIfNonNull(getSeizePosition(), position -> {
            if (listener != null) {
                TeamFeedViewModel feed = teamData.getItemAt(position.getSourcePosition());
                if (feed == null) return;
                List<SportTeamMore> sportTeamMoreList = feed.filterItems(SportTeamMore.class);
                if (CollectionUtils.isEmpty(sportTeamMoreList)) return;
                // Only the first SportTeamMore in the row is used and any others are ignored.
                // onBindViewHolder follows the same rule, so the clicked item is the one whose
                // title is shown.
                SportTeamMore sportTeamMore = sportTeamMoreList.get(0);
                listener.onMoreClick(position.getSourcePosition(), sportTeamMore);
                //埋点
                StatisticParamsInfo p = sportTeamMore.getStatisticParamsInfo();
                // The statistic parameters are formatted only when the item has them and are
                // passed as null otherwise.
                AlpsHelper.getInstance().recordSecContent("match_more", sportTeamMore.getCid() + "", sportTeamMore.getVodid() + "", sportTeamMore.getPid() + "", sportTeamMore.getRid() + "", sportTeamMore.getAid() + "", p == null ? null : p.formatParams(), null);

            }
        });
    }

    @Override
    public void onFocusChange(View view, boolean focus) {
        buttonText.setSelected(focus);
    }


    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only key-down events are handled, so one left press calls onBackPressed2 once and not
        // again on key-up.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (pageListener!=null) {
                        pageListener.onBackPressed2();
                    }
                    break;
            }
        }
        // Returning false leaves the event unconsumed, so the view's default key handling still
        // sees the left press after the back callback has run.
        return false;
    }

    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder vh, SeizePosition value) {
        TeamFeedViewModel feed = teamData.getItemAt(value.getSourcePosition());
        if (feed == null) return;
        List<SportTeamMore> sportTeamMoreList = feed.filterItems(SportTeamMore.class);
        // If the feed row is missing or has no SportTeamMore, the method returns before setText,
        // so the view keeps whatever title it showed before.
        if (CollectionUtils.isEmpty(sportTeamMoreList)) return;
        SportTeamMore sportTeamMore = sportTeamMoreList.get(0);
        buttonText.setText(sportTeamMore.getTitle());
    }

    @Override
    public void onBindViewHolderDelayed(com.wangjie.seizerecyclerview.BaseViewHolder vh, SeizePosition value) {

    }

    /**
     * adapterPosition receives the same position.getSourcePosition() value that onItemClick used to read the feed.
     */
    public interface OnMoreClickListener {
        void onMoreClick(int adapterPosition, SportTeamMore data);
    }
}
