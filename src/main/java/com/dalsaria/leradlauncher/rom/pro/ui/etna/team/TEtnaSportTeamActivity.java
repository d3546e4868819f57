/*
 * Shows one sport team's feed over a background image, with the team id read from the launching
 * intent. onCreate injects and attaches the presenter, sets the layout, finds the views and then
 * loads the team. onNewIntent reads the id from the new intent and loads again. Presenter
 * callbacks fill the team view or the background image, and more-clicks from the team view go back
 * to the presenter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.team;

import android.content.Intent;
import android.os.Bundle;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamMore;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseNetworkActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.SportTeamView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.feed.TeamFeedViewModel;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class TEtnaSportTeamActivity extends BaseNetworkActivity implements
        SportTeamActivityView {

    SportTeamPresenter presenter;

    private int teamId;

    private XImageView bgImageView;

    private SportTeamView teamView;

    private void readTeamId(Intent intent) {
        // A missing "pid" extra yields -1, which initData treats as invalid.
        teamId = intent.getIntExtra("pid", -1);
    }

    private void initData() {
        // An intent without "pid", or with a pid of -1, shows a toast and closes the activity
        // instead of loading.
        if (teamId == -1) {
            showToast("球队信息错误");
            finish();
            return;
        }
        presenter.loadTeam(teamId);
    }

    private void initView() {
        teamView = findViewById(R.id.activity_etna_sport_team_team_view);
        teamView.setMoreClickListener(this);
        bgImageView = findViewById(R.id.activity_etna_sport_team_bg_iv);
    }

    @Override
    public void showMoreFeed(int insertPos, List<TeamFeedViewModel> feed) {
        teamView.replaceItems(insertPos, feed);
    }

    @Override
    public void onMoreClick(int insertIndex, SportTeamMore more) {
        presenter.loadMoreFeed(insertIndex, more);
    }

    @Override
    public void showFeed(List<TeamFeedViewModel> feed) {
        teamView.setTeams(feed);
    }

    @Override
    public void showBackground(String url) {
        ImageLoader.loadImage(url, bgImageView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // presenter is dereferenced on the next line, so injection must come first.
        createPresenter().inject(this);

        presenter.attachView(this);

        setContentView(R.layout.activity_t_etna_sport_team);

        // initView must follow setContentView, because findViewById needs the layout to be set.
        initView();

        readTeamId(getIntent());

        initData();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        readTeamId(intent);

        initData();
    }

}
