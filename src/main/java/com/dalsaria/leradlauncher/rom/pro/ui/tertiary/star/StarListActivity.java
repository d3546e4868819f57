/*
 * Shows a grid of people for the id passed in the "aid" intent extra, loaded through an injected
 * presenter. onCreate injects and binds the presenter, inflates the layout, builds the grid,
 * attaches the focus listener and only then requests data, which comes back through showStarList.
 * When focus crosses between the first and second rows of six, the title layout is slid up or back
 * by a scaled 250-unit offset in a short animation.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.AnimationLayout;
import com.dalsaria.leradlauncher.rom.util2.AnimUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseNetworkActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.adapter.StarListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.adapter.holder.StarListItemDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.people.StarPeopleItem;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

import javax.inject.Inject;

public class StarListActivity extends BaseNetworkActivity implements StarListView {
    @Inject
    StarListPresenter presenter;

    private AnimationLayout animationLayout;

    private XVerticalRecyclerView recyclerView;
    private StarListAdapter adapter;
    private int starId;
    private int lastPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, since presenter stays null until the injector assigns it and
        // bind is called on it next.
        createPresenter().inject(this);
        presenter.bind(this);

        setContentView(R.layout.activity_star_list);
        getWindow().setBackgroundDrawable(null);

        initView();
        setupScrollListener();
        loadStarList();
    }

    private void initView() {

        animationLayout = findViewById(R.id.activity_star_list_root_layout);
        // Uses the same 250 figure that slideTitleBar scales for its translation.
        animationLayout.setOffset(250);

        recyclerView = findViewById(R.id.activity_star_list_rv);
        recyclerView.setGonPaddingLeft(120);
        recyclerView.setGonPaddingRight(120);
        // Six cells per row; the focus listener divides positions by this same 3 * 2 to find the
        // row.
        recyclerView.setNumColumns(3 * 2);

        adapter = new StarListAdapter();
        // every item uses the same view type
        adapter.setItemTypeGetter(o -> -214340);
        adapter.addSubAdapter(-214340, new StarListItemDelegate(this, adapter));
        // The wrapped adapter goes to the RecyclerView, while the inner adapter is attached as
        // well and keeps the data.
        ScrollAwareAdapter scrollAwareAdapter = ScrollAwareAdapter.create(adapter);
        recyclerView.setAdapter(scrollAwareAdapter);
        adapter.attachRecyclerView(recyclerView);
    }

    private void loadStarList() {

        // -1000 is used as the missing-extra value; in that case a toast shows and the activity
        // closes before any request is made.
        starId = getIntent().getIntExtra("aid", -1000);
        if (starId == -1000) {
            showToast("aid is invalid. ");
            finish();
            return;
        }

        presenter.requestStars(starId);
    }

    @Override
    public void showStarList(List<StarPeopleItem> starPeopleItemList) {
        adapter.setList(starPeopleItemList);
        adapter.notifyDataSetChanged();
    }

    protected void setupScrollListener() {
        recyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                // When adapter.f() is at most 12 the handler returns early, so lastPosition is not
                // updated and the bar never moves.
                if (adapter.f() <= 3 * 4) {
                    return;
                }

                // moving between the first and second page of rows toggles the title bar
                int currentPage = position / (3 * 2) + 1;
                // Only moves between rows 1 and 2 animate; lastPosition starts at 0, so the first
                // selection never does.
                if ((currentPage == 2 && lastPosition == 1) || (lastPosition == 2 && currentPage == 1)) {
                    slideTitleBar(currentPage > lastPosition, currentPage);
                }
                lastPosition = currentPage;
            }
        });
    }

    public void slideTitleBar(boolean slideUp, int currentPage) {
        // Nothing to do when focus is back on row 1 and the bar already sits at its resting place.
        if (animationLayout.getTranslationY() == 0.0F && currentPage == 1) {
            return;
        }

        // The two guards skip a slide when the bar is already shifted in the requested direction,
        // so repeated triggers do not replay it.
        if (slideUp && animationLayout.getTranslationY() < 0.0F) {
            return;
        }

        if (!slideUp && animationLayout.getTranslationY() > 0.0F) {
            return;
        }

        // Slides from 0 to the scaled -250 when going up and back from there to 0 otherwise; both
        // ends are fixed values, not the current position.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(animationLayout, "translationY",
                new float[]{
                        slideUp ? 0.0F : ScreenAdapter.getInstance().scaleY(-250),
                        slideUp ? ScreenAdapter.getInstance().scaleY(-250) : 0.0F});

        objectAnimator.setDuration(150L);
        // Linear motion going up, deceleration when coming back down.
        objectAnimator.setInterpolator(slideUp ? new LinearInterpolator() : AnimUtil.DECELERATE);
        objectAnimator.start();
    }
}
