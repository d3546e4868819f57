/*
 * Shows a ranking card with up to four rows. bindRankItem hides the row container when the item,
 * its extra data or its rank list is missing or empty. Otherwise it sets the bottom title, picks
 * header labels for the inner type, and fills or hides each of the first four container children.
 * Those children are cast to FSportRankTeamItemView, so the layout's container must hold four of
 * them. Focus scales the card, toggles the selected state on headers and rows, and is passed to
 * focusListener when one is present; clicks go to the optional ClickListener.
 */
package com.dalsaria.leradlauncher.rom.itemview.sport;

import android.content.Context;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemInnerType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportRankItem;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.DrawableHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.CFocusedBgView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CLinearLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.itemview.GTextView;
import com.dalsaria.leradlauncher.rom.itemview.func.FSportRankTeamItemView;
import com.dalsaria.palaemon.listener.FocusListener;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class SportRankItemView extends ShadowLayout implements View.OnClickListener, FocusListener {
    public static final String TAG = SportRankItemView.class.getSimpleName();
    private CFocusedBgView bgView;
    private GTextView rankTypeTv;
    private CLinearLayout container; // 存放团队简洁信息的容器
    private GTextView nameTv;// 球队/球员 表头
    private View rankTv;// 名次
    private GTextView recordTv;// 战绩
    private GTextView bottomTitleTv;// 底部标题
    private FocusListener focusListener;
    private ClickListener listener;

    public SportRankItemView(Context context) {
        super(context);
        initViews();
    }

    public void bindRankItem(SportRankItem rankItem) {
        //隐藏容器
        if (rankItem == null || rankItem.getExtra() == null || CollectionUtils.isEmpty(rankItem.getExtra().getRanks())) {
            ViewVisibility.gone(container);
            return;
        }
        ViewVisibility.visible(container);
        bottomTitleTv.setText(rankItem.getBottomTitle());
        // When the item has no inner type, the value of SportFeedItemInnerType.UNKNOWN is used
        // instead.
        int innerType = rankItem.getInnerType(SportFeedItemInnerType.UNKNOWN.getType());
        applyInnerType(innerType);
        List<SportRankItem.RankDetailItem> rankDetailItems = rankItem.getExtra().getRanks();
        int size = rankDetailItems.size();
        // Always visits exactly four rows. For example, with 2 ranks, rows 0 and 1 are filled and
        // rows 2 and 3 are hidden; any ranks past the fourth are ignored.
        for (int i = 0; i < 4; i++) {
            FSportRankTeamItemView rankTeamItemView = (FSportRankTeamItemView) container.getChildAt(i);
            if (i > size - 1) {
                ViewVisibility.gone(rankTeamItemView);
            } else {
                ViewVisibility.visible(rankTeamItemView);
                SportRankItem.RankDetailItem rankDetailItem = rankDetailItems.get(i);
                rankTeamItemView.setRankText("" + rankDetailItem.getRank());
                rankTeamItemView.setNameText(rankDetailItem.getName());
                rankTeamItemView.setDetailText(rankDetailItem.getDetail());
                // The same innerType that chose the header labels is passed to getCountStr, so the
                // score column matches the heading, such as points or goals.
                rankTeamItemView.setScoreText(String.valueOf(rankDetailItem.getCountStr(innerType)));
                rankTeamItemView.setRankColor(rankDetailItem.getRank());
                rankTeamItemView.setNameWidth(rankItem.getInnerType());
            }
        }
    }

    /**
     * 根据不同的innerType更改显示样式
     */
    private void applyInnerType(int innerType) {
        // Type 1 shows team and points headers with the record column. Types 3 and 4 show player
        // headers for goals or assists and hide the record column. Any other value leaves the
        // headers as they were.
        switch (innerType) {
            case 1:
                nameTv.setText("球队");
                rankTypeTv.setText("积分");
                ViewVisibility.visible(recordTv);
                break;
            case 3:
                nameTv.setText("球员");
                rankTypeTv.setText("进球数");
                ViewVisibility.gone(recordTv);
                break;
            case 4:
                nameTv.setText("球员");
                rankTypeTv.setText("助攻数");
                ViewVisibility.gone(recordTv);
                break;
        }
    }

    public void initViews() {
        setGonSize(534, 376);
        inflate(getContext(), R.layout.base_view_sport_rank_item, this);
        setClipChildren(false);
        setClipToPadding(false);
        setFocusable(true);
        showShadow(true);
        setOnPalaemonFocusListener(this);
        setOnClickListener(this);

        bgView = findViewById(R.id.base_view_sport_rank_item_bg_view);
        rankTypeTv = findViewById(R.id.base_view_sport_rank_item_rank_type_name_tv);

        container = findViewById(R.id.base_rank_item_container_ll);
        nameTv = findViewById(R.id.base_view_sport_rank_item_name_tv);
        rankTv = findViewById(R.id.base_view_sport_item_rank_tv);
        recordTv = findViewById(R.id.base_view_sport_rank_item_record_tv);
        bottomTitleTv = findViewById(R.id.base_rank_bottom_title);
        // The bottom title's gradient background is built once from two color resources here, not
        // on each bind.
        bottomTitleTv.setBackground(DrawableHelper.gradientDrawable(0, R.color.FF2FA0E3, R.color.FF1CC2C1));
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(v);
        }
    }

    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        ScaleAnimatorBuilder scaleAnimator = new ScaleAnimatorBuilder();
        scaleAnimator.setScale(1.1329787F);
        // Scales the whole card, as SSportSeasonMatchView does, but with its own factor.
        scaleAnimator.start(this, hasFocus);
        bgView.setSelected(hasFocus);
        if (focusListener != null) {
            focusListener.onItemFocusChange(view, hasFocus);
        }
        nameTv.setSelected(hasFocus);
        rankTypeTv.setSelected(hasFocus);
        rankTv.setSelected(hasFocus);
        recordTv.setSelected(hasFocus);
        nameTv.setSelected(hasFocus);
        // Every container child, including rows hidden by bindRankItem, gets the card's selected
        // state.
        for (int i = 0; i < container.getChildCount(); i++) {
            View childAt = container.getChildAt(i);
            childAt.setSelected(hasFocus);
        }
    }

    public interface ClickListener {
        void onItemClick(View v);
    }

    public interface FocusListener {
        void onItemFocusChange(View v, boolean hasFocus);
    }
}
