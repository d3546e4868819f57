/*
 * Full-screen detail page for one football player, entered through a postponed shared-element
 * transition. onCreate injects and binds a presenter, builds a recycler with HEADER and SKILL
 * sections filled by placeholder rows, then reads the player id and transition image from the
 * intent and asks the presenter for the detail. The presenter answers through showPlayerInfo,
 * which fills the head image and reveals a focusable highlights button, and through showFeeds,
 * which replaces the placeholders. Clicking the highlights button jumps to the player's jump
 * config.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport;

import android.os.Bundle;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerLeft;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseNetworkActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.feed.FootballPlayerFeedModel;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.player.FootballPlayerPage;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.player.head.PlayerHeadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.player.skill.PlayerSkillAdapter;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.List;

public class FootballPlayerDetailActivity extends BaseNetworkActivity implements FootballPlayerDetailView {

    /**
     * Set by the members injector during createPresenter().inject(this), so it is non-null before
     * bind is called.
     */
    FootballPlayerPresenter presenter;

    private XImageView headImageView;
    private ShadowLayout highlightsView;
    private XTextView infoText;
    private XVerticalRecyclerView recyclerView;
    private FootballPlayerPage adapter;

    private int playerId;
    private String imageUrl;
    /**
     * Null until showPlayerInfo receives a non-null value; onClick does nothing while it is null.
     */
    private FootballPlayerLeft playerInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The enter transition waits for the head image. loadIntentData resumes it only when a
        // transition image URL was passed.
        postponeEnterTransition();
        // Injection has to come first, because bind is called on the injected presenter.
        createPresenter().inject(this);
        presenter.bind(this);
        setContentView(R.layout.activity_football_player_detail);

        // initView must run before loadIntentData: the head image view and adapter it creates are
        // used by the image load and by the presenter's results.
        initView();
        loadIntentData();
    }

    private void loadIntentData() {
        // A missing id becomes -1 and is still passed to the presenter.
        playerId = getIntent().getIntExtra("id", -1);
        imageUrl = getIntent().getStringExtra("transitionImageUrl");
        if (!StringUtil.isEmpty(imageUrl)) {
            // The image passed with the transition is shown at once, before the detail arrives,
            // and then the transition is released.
            ImageLoader.loadWithoutPlaceholder(imageUrl, headImageView); // 头像
            startPostponedEnterTransition();
        }
        presenter.loadPlayerDetail(playerId);
    }

    /**
     * Two empty rows, one per section type, so both sections are laid out before data arrives;
     * showFeeds later replaces them.
     */
    private void loadPlaceholderItems() {
        List<FootballPlayerFeedModel> list = new ArrayList<>();
        list.add(new FootballPlayerFeedModel(new FootballPlayerFeed(FootballPlayerItemType.HEADER.getCode())));
        list.add(new FootballPlayerFeedModel(new FootballPlayerFeed(FootballPlayerItemType.SKILL.getCode())));
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }

    private void initView() {

        headImageView = (XImageView) findViewById(R.id.activity_football_player_detail_head_portrait_iv);
        highlightsView = (ShadowLayout) findViewById(R.id.activity_football_player_detail_highlights_view);
        infoText = (XTextView) findViewById(R.id.activity_football_player_detail_people_info_tv);
        recyclerView = (XVerticalRecyclerView) findViewById(R.id.activity_football_player_detail_rv);

        // Every focus direction points back to the button itself, so D-pad moves in any direction
        // keep focus on it.
        highlightsView.setOnPalaemonFocusListener(this);
        highlightsView.setFocusDownView(highlightsView);
        highlightsView.setFocusUpView(highlightsView);
        highlightsView.setFocusRightView(highlightsView);
        highlightsView.setFocusLeftView(highlightsView);
        highlightsView.setShadowColor(ResourceUtils.getColor(R.color.FF2FA0E3));
        highlightsView.setShadowEnabled(true);
        highlightsView.setShadowAlpha(0.8F);
        highlightsView.showShadow(true);
        highlightsView.setOnClickListener(this);

        recyclerView.setVerticalSpacing(ResourceUtils.scaleHeight(30));
        ViewHelper.setGone(infoText);


        adapter = new FootballPlayerPage();
        // Each model's row type is whatever its getSize() returns. Sub-adapters are registered
        // below only under the HEADER and SKILL codes, so that value must be one of them.
        adapter.setItemTypeGetter((model) -> model.getSize());
        adapter.addSubAdapter(FootballPlayerItemType.HEADER.getCode(), new PlayerHeadAdapter(this, adapter));
        adapter.addSubAdapter(FootballPlayerItemType.SKILL.getCode(), new PlayerSkillAdapter(this, adapter));
        adapter.attachRecyclerView(recyclerView);
        // The recycler gets a scroll-aware wrapper around the page adapter, which was attached to
        // the recycler just before.
        ScrollAwareAdapter scrollAwareAdapter = ScrollAwareAdapter.create(adapter);
        recyclerView.setAdapter(scrollAwareAdapter);

        loadPlaceholderItems();
        recyclerView.setSelectedPosition(0, 100);
    }


    @Override
    public void showPlayerInfo(FootballPlayerLeft playerInfo) {
        // A null player hides the highlights button and leaves playerInfo unchanged, so clicks
        // stay ignored.
        if (playerInfo == null) {
            ViewVisibility.hide(highlightsView);
            return;
        }
        this.playerInfo = playerInfo;
        // The head image is reloaded only if the detail URL differs from the transition URL, so
        // the same image is not loaded twice.
        if (!StringUtil.isEqual(imageUrl, playerInfo.getImgUrl())) {
            ImageLoader.loadWithoutPlaceholder(playerInfo.getImgUrl(), headImageView);
        }
        ViewVisibility.show(highlightsView);
        infoText.setText(playerInfo.getTitle());
        // Focus moves to the highlights button once it is visible.
        highlightsView.requestFocus(); 
    }

    @Override
    public void showFeeds(List<FootballPlayerFeedModel> list) {
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v == highlightsView) {
            if (playerInfo == null) {
                return;
            }
            JumpHelper.jump(this, playerInfo.getJumpConfig());
        }
    }

    @Override
    public void onPalaemonFocusListener(View itemView, boolean hasFocus) {
        ScaleAnimatorBuilder builder = ScalePresets.REPEAT_ONCE_ALT.get();
        builder.setScale(1.2f);
        builder.start(itemView, hasFocus);

    }
}
