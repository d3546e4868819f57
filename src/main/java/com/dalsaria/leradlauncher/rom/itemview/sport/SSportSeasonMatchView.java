/*
 * Renders one match card in a season schedule grid. Each of the three bind methods copies round,
 * team icons and names, centre text, time and narrator from its own match entity into the child
 * views that initViews looks up. Each then hands a numeric state and a subscribe flag to
 * applyMatchType, which styles the status label. Both constructors run initViews, so the child
 * fields exist before any bind or focus call. Focus changes scale the card, toggle its shadow, the
 * selected state of the child texts and the narrator marquee, and are passed on, like clicks, to
 * the optional ItemListener.
 */
package com.dalsaria.leradlauncher.rom.itemview.sport;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaSportMatchItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportTeamMatch;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamSeasonMatch;
import com.dalsaria.alps.util.TextUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.CFocusedBgView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.itemview.GTextView;
import com.dalsaria.palaemon.listener.FocusListener;
import com.yangqi.rom.launcher.free.R;

/**
 * 赛季赛程展示的小的场次视图
 */
public class SSportSeasonMatchView extends ShadowLayout implements View.OnClickListener, FocusListener {

    private GTextView roundTv;// 轮次
    private CImageView leftIcon;// 左队icon
    private CImageView rightIcon;// 右队icon
    private GTextView leftName;// 左队名
    private GTextView rightName;// 右队名
    private GTextView centerTv;// 中间的格式 例如2-1
    private GTextView timeTv;// 比赛时间
    private GTextView narratorTv;// 解说员
    private GTextView typeTv;// 赛事状态 例如直播中
    private CFocusedBgView bgView;// 背景view
    private ItemListener listener;

    public SSportSeasonMatchView(Context context) {
        super(context);
        initViews();
    }

    public SSportSeasonMatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public void bindSearchMatch(TSearchEtnaSportMatchItem match) {
        roundTv.setText(match.getRound());
        ImageLoader.loadImage(match.getLeftIcon(), leftIcon);
        ImageLoader.loadImage(match.getRightIcon(), rightIcon);
        leftName.setText(match.getLeftName());
        rightName.setText(match.getRightName());
        centerTv.setText(match.getCenter());
        timeTv.setText(match.getTime());
        narratorTv.setText(match.getNarrator());
        // The search entity supplies its state through getMatchType and its booking flag through
        // getSportMatchReserveStatus; both feed the same label mapping as the other bind methods.
        applyMatchType(match.getMatchType(), match.getSportMatchReserveStatus());
    }


    public void bindTeamMatch(SportTeamMatch match) {
        roundTv.setText(match.getRound());
        ImageLoader.loadImage(match.getLeftIcon(), leftIcon);
        ImageLoader.loadImage(match.getRightIcon(), rightIcon);
        leftName.setText(match.getLeftName());
        rightName.setText(match.getRightName());
        centerTv.setText(match.getCenter());
        timeTv.setText(match.getTime());
        narratorTv.setText(match.getNarrator());
        // This entity exposes its state through getType(1) and its booking flag through
        // getSubscribe; the resulting label mapping is identical to bindSearchMatch.
        applyMatchType(match.getType(1), match.getSubscribe());
    }

    public void bindTeamSeasonMatch(SportTeamSeasonMatch match) {
        roundTv.setText(match.getRound());
        ImageLoader.loadImage(match.getLeftIcon(), leftIcon);
        ImageLoader.loadImage(match.getRightIcon(), rightIcon);
        leftName.setText(match.getLeftName());
        rightName.setText(match.getRightName());
        centerTv.setText(match.getCenter());
        timeTv.setText(match.getTime());
        narratorTv.setText(match.getNarrator());
        applyMatchType(match.getType(1), match.getSubscribe());
    }

    /**
     * Only states 1 (ended, shows a replay label), 2 (live) and 3 (not started) are handled. Any
     * other value matches no case, so the status label keeps whatever text, background and color
     * it last had.
     */
    private void applyMatchType(int type, int subscribe) {
        switch (type) {
            case 1:
                //已结束
                typeTv.setText("回播");
                typeTv.setBackgroundResource(R.drawable.bg_sport_match_type_end);
                typeTv.setTextColor(ResourceUtils.getColor(getContext(), R.color.FF417505));
                break;
            case 2:
                //直播中
                typeTv.setText("直播中");
                typeTv.setBackgroundResource(R.drawable.bg_sport_match_type_now);
                typeTv.setTextColor(ResourceUtils.getColor(getContext(), R.color.FFF98431));
                break;
            case 3:
                //未开始
                if (subscribe == 1) {
                    typeTv.setText("已预约");
                } else {
                    typeTv.setText("预约");
                }
                typeTv.setBackgroundResource(R.drawable.bg_sport_match_type_future);
                typeTv.setTextColor(ResourceUtils.getColor(getContext(), R.color.FF2FA0E3));
                break;
        }
    }

    public void initViews() {
        setGonSize(534, 300);// 设置宽高
        // Inflating with this as the root attaches the layout's views as children, so every
        // findViewById call below must come after this line.
        inflate(getContext(), R.layout.item_view_sport_season_match, this);
        // 设置默认的数值
        setClipChildren(false);
        setClipToPadding(false);
        setFocusable(true);
        showShadow(true);
        // This card handles its own focus and click events, so onPalaemonFocusListener and onClick
        // below run for the card itself.
        setOnPalaemonFocusListener(this);
        setOnClickListener(this);

        roundTv = findViewById(R.id.view_sport_season_match_title_tv);
        bgView = findViewById(R.id.view_sport_season_match_bg_view);

        leftIcon = findViewById(R.id.view_sport_season_match_left_icon_iv);
        leftName = findViewById(R.id.view_sport_season_match_left_name_tv);
        rightIcon = findViewById(R.id.view_sport_season_match_right_icon_iv);
        rightName = findViewById(R.id.view_sport_season_match_right_name_tv);

        centerTv = findViewById(R.id.view_sport_season_match_center_tv);

        timeTv = findViewById(R.id.view_sport_season_match_time_tv);
        narratorTv = findViewById(R.id.view_sport_season_match_narrator_tv);
        typeTv = findViewById(R.id.view_sport_season_match_type_tv);
    }

    /**
     * The listener may be left null; both onClick and the focus handler check for null before
     * calling it.
     */
    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Because the click handler is registered on the card, v here is this card.
            listener.onItemClick(v);
        }
    }


    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        // The whole card is the animated view, unlike SportHighlightsItemView, which scales only
        // its background and poster. A new builder is created on every focus change, and hasFocus
        // tells it which direction to run.
        ScaleAnimatorBuilder scaleAnimator = new ScaleAnimatorBuilder();
        scaleAnimator.setScale(1.1835206F);
        scaleAnimator.start(this, hasFocus);
        // The marquee is updated before the selected states below are set, and only when the
        // narrator text is non-empty.
        updateNarratorMarquee(hasFocus);
        showShadow(hasFocus);
        bgView.setSelected(hasFocus);
        if (listener != null) {
            listener.onItemFocusChange(view, hasFocus);
        }
        // Each child text view mirrors the card's focus through its selected state, so its look
        // can change together with the card.
        roundTv.setSelected(hasFocus);
        centerTv.setSelected(hasFocus);
        leftName.setSelected(hasFocus);
        rightName.setSelected(hasFocus);
        narratorTv.setSelected(hasFocus);
        timeTv.setSelected(hasFocus);
    }

    private void updateNarratorMarquee(boolean isFocus) {
        // A match with no narrator text returns here without starting or stopping the marquee.
        // This relies on narratorTv having been filled by a bind method first.
        if (TextUtil.isEmpty(narratorTv.getText())) {
            return;
        }
        if (isFocus) {
            narratorTv.startMarquee();
        } else {
            narratorTv.stopMarquee();
        }
    }

    /**
     * Receives the card's focus changes and clicks; both callbacks are optional because callers
     * check for a null listener.
     */
    public interface ItemListener {
        void onItemFocusChange(View view, boolean isFocus);

        void onItemClick(View v);
    }
}
