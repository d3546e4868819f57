/*
 * Screen that loads one app topic, chosen by the id in its launching Intent, and shows it as a
 * recycler of recommended apps with an optional clickable image footer. onCreate injects and
 * attaches the presenter, finds the views, asks the presenter to load, and builds the adapter. The
 * presenter then calls showTopic, which sets the background, fills the list and adds the footer.
 * Clicking the footer jumps using the footer item's jump config.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicIV;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseNetworkActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.adapter.RecommendAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.model.AppTopicItemViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.model.AppTopicRootViewModel;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class AppTopicActivity extends BaseNetworkActivity implements AppTopicView, View.OnClickListener {

    private BaseSecondaryRowRecyclerView recyclerView;

    private AppTopicFeedAdapter adapter;

    AppTopicPresenter presenter;

    private XRelativeLayout bgLayout;
    private View topicView;
    private AppTopicItemViewModel topicItem;
    private XImageView picView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_topic);
        // presenter has no initializer, so this injection must run before attach and loadTopic use
        // it.
        createPresenter().inject(this);
        presenter.attach(this);
        recyclerView = (BaseSecondaryRowRecyclerView) findViewById(R.id.activity_topic_xrv);
        bgLayout = (XRelativeLayout) findViewById(R.id.activity_topic_bg_rl);
        // If the "id" extra is missing, topic 1 is loaded.
        int topicId = getIntent().getIntExtra("id", 1);
        presenter.loadTopic(topicId);
        initRecycler();
    }

    private void initRecycler() {
        adapter = new AppTopicFeedAdapter();
        // every feed item is shown with the same recommend view type
        adapter.setItemTypeGetter((feedItem -> -214340));

        // The recycler is given the scroll-aware wrapper, while items, sub adapters and the footer
        // are still managed on the inner feed adapter.
        ScrollAwareAdapter scrollAdapter = ScrollAwareAdapter.create(adapter);
        // The delegate is registered under the same key that the type getter returns, so every row
        // is built by RecommendAdapter.
        adapter.addSubAdapter(-214340, new RecommendAdapter(this, adapter));

        adapter.attachRecyclerView(recyclerView);
        recyclerView.setAdapter(scrollAdapter);
    }

    @Override
    public void showTopic(AppTopicRootViewModel rootTopic) {
        // The background comes from the root model's bg value.
        ImageLoader.loadBackground(rootTopic.getModel().getBg(), bgLayout);

        List<AppTopicItemViewModel> list = rootTopic.getItemVMList();
        // A null or empty item list leaves the adapter's current list untouched.
        if (!CollectionUtils.isEmpty(list)) {
            adapter.setList(list);
        }

        topicItem = rootTopic.getFootVM();
        // With no foot item, no footer is added and topicItem stays null.
        if (topicItem == null) {
            return;
        }

        topicView = LayoutInflater.from(this).inflate(R.layout.item_topic_image, recyclerView, false);
        picView = (XImageView) topicView.findViewById(R.id.item_topic_app_iv);
        // The foot model is cast to AppTopicIV, so a foot item of another type would throw
        // ClassCastException here.
        ImageLoader.loadImage(((AppTopicIV) topicItem.getModel()).getPic(), picView);
        // The listener sits on the inflated root view, and onClick acts only when the clicked
        // view's id is item_topic_app_base_view.
        topicView.setOnClickListener(this);
        adapter.setFooterView(topicView);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_topic_app_base_view:
                // Jumps with the foot item's config, passing the picture view and the same pic
                // value that was loaded into it.
                JumpHelper.jump(this, topicItem.getModel().getJumpConfig(), picView, null,
                        ((AppTopicIV) topicItem.getModel()).getPic());
                break;
        }
    }
}
