/*
 * Shows a star topic page made of a head image, a collect button and a vertical list of topic
 * rows. onCreate injects and attaches the presenter, builds the views and the row adapters, then
 * reads the intent and asks the presenter to load the topic. The presenter calls back through
 * StarTopicDetailView to fill the list, set the head image, the topic id and the collect state.
 * Clicking the collect button sends the opposite of the current state to the presenter, and its
 * answer updates the button and shows a toast.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star;

import android.content.Intent;
import android.os.Bundle;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseNetworkActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemCollectionView;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.adapter.StarTopicAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.adapter.head.item.StarTopicHeadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.people.PeopleRowAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.portfolio.PortfolioRowAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.title.TopicTitleViewHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.TopicFeedViewModel;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class StarTopicDetailActivity extends BaseNetworkActivity implements StarTopicDetailView {

    private XVerticalRecyclerView recyclerView;

    private MediaHeaderItemCollectionView collectionView;
    private XImageView headPortraitView;

    StarTopicDetailPresenter presenter;

    StarTopicAdapter adapter;

    /**
     * Cover URL passed in by the previous page; while it is non-null, showHeadImage leaves the
     * server image out so the transition image stays.
     */
    private String transitionImageUrl;
    /**
     * Starts as the intent id (0 when the extra is absent) and is replaced by the server id
     * through setTopicId; onClick unboxes it when collecting.
     */
    private Integer topicId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(true);
        useHighPerformanceMode();
        // The presenter must be injected and attached before loadIntentData, which calls
        // presenter.loadTopicDetail at the end of onCreate.
        createPresenter().inject(this);
        presenter.attachView(this);
        setContentView(R.layout.activity_star_topic_detail);
        getWindow().setBackgroundDrawable(null);
        // initView has to run before loadIntentData because loadIntentData draws into
        // headPortraitView.
        initView();
        loadIntentData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent in loadIntentData read the new extras instead of the ones from
        // the first launch.
        setIntent(intent);
        // Views are looked up again and a fresh adapter is built, so the old topic's rows are
        // dropped; the collect state and head image are cleared until the new topic loads.
        initView();
        collectionView.setCollected(false);
        headPortraitView.setImageBitmap(null);
        loadIntentData();
    }

    // 加载前一个页面传递过来的专题Id,和封面预览图片
    private void loadIntentData() {
        // A missing id extra gives 0, which is still sent to loadTopicDetail together with the
        // title.
        topicId = getIntent().getIntExtra("id", 0);
        String topicName = getIntent().getStringExtra("title");

        transitionImageUrl = getIntent().getStringExtra("transitionImageUrl");
        // Only a non-empty cover URL is drawn at once and registered as the transition view.
        if (!StringUtil.isEmpty(transitionImageUrl)) {
            ImageLoader.loadWithoutPlaceholder(transitionImageUrl, headPortraitView);
            setTransitionView(headPortraitView);
        }
        presenter.loadTopicDetail(topicId, topicName);
    }

    private void initView() {
        headPortraitView = (XImageView) findViewById(R.id.activity_star_topic_detail_head_portrait_iv);
        collectionView = (MediaHeaderItemCollectionView) findViewById(R.id.activity_star_topic_detail_collection_view);
        recyclerView = (XVerticalRecyclerView) findViewById(R.id.activity_star_topic_detail_rv);

        recyclerView.setVerticalSpacing(ResourceUtils.scale(40));
        // The activity itself is the listener; onClick ignores which view was clicked and toggles
        // the collect state every time.
        collectionView.setOnClickListener(this);

        adapter = new StarTopicAdapter();
        // Rows are built by the factory registered for the code that
        // TopicFeedViewModel::getSize returns.
        adapter.setItemTypeGetter(TopicFeedViewModel::getSize);
        // Each StarTopicItemType code is bound to its own row factory; the portfolio and people
        // row adapters also receive this activity.
        adapter.addSubAdapter(StarTopicItemType.TITLE.getCode(), new TopicTitleViewHolderFactory(context(), adapter));
        adapter.addSubAdapter(StarTopicItemType.HEAD.getCode(), new StarTopicHeadAdapter(context(), adapter));
        adapter.addSubAdapter(StarTopicItemType.PORTFOLIO.getCode(), new PortfolioRowAdapter(context(), adapter, this));
        adapter.addSubAdapter(StarTopicItemType.PEOPLE.getCode(), new PeopleRowAdapter(context(), adapter, this));

        // The RecyclerView is given the ScrollAwareAdapter wrapper, while the StarTopicAdapter is
        // attached to the same RecyclerView and stays the one that holds the list and receives
        // notifyDataSetChanged.
        ScrollAwareAdapter explainAdapter = ScrollAwareAdapter.create(adapter);
        adapter.attachRecyclerView(recyclerView);
        recyclerView.setAdapter(explainAdapter);
        recyclerView.setTranslationY(ResourceUtils.scale(400));
    }

    @Override
    public boolean onBackPressed2() {
        // Back plays the left navigation sound and moves focus to the collect button; the return
        // value is whether that focus request succeeded.
        collectionView.playSoundEffect(SoundEffectConstants.NAVIGATION_LEFT);
        return collectionView.requestFocus();
    }


    @Override
    public void setTopicId(Integer topicId) {
        this.topicId = topicId;
    }

    @Override
    public void setHeadPortraitRootVisible(boolean isGone) {
        // Despite the parameter name, true and false are passed straight to showNoNetworkView with
        // the head portrait root.
        ViewGroup viewGroup = findViewById(R.id.activity_star_topic_detail_head_portrait_root_rl);
        showNoNetworkView(isGone, viewGroup);
    }


    @Override
    public void showCollectResult(Boolean isCollected) {
        collectionView.setCollected(isCollected);
        // true shows the collect-succeeded string and false the collect-cancelled one; a null
        // Boolean would throw when unboxed.
        showToast(isCollected ? R.string.topic_collect_succeed : R.string.topic_collect_cancel);
    }

    @Override
    public void showHeadImage(String mHeadImageUrl) {
        // The server image is used only when the intent carried no transitionImageUrl extra at
        // all, so a cover passed by the previous page is never overwritten.
        if (null == transitionImageUrl) {
            ImageLoader.loadWithoutPlaceholder(mHeadImageUrl, headPortraitView);
        }
    }

    @Override
    public void updateCollectState(Boolean isCollected) {
        collectionView.setCollected(isCollected);

    }

    @Override
    public void showTopicItems(List<TopicFeedViewModel> items) {
        // The whole list is replaced and redrawn; there is no diffing against the old rows.
        adapter.setList(items);
        adapter.notifyDataSetChanged();

        // With two or more rows the second row (index 1) gets selection and focus, e.g. 3 rows
        // select index 1; with 0 or 1 row focus is left where it is.
        if (!CollectionUtils.isEmpty(items) && items.size() > 1) {
            recyclerView.setSelectedPosition(1);
            recyclerView.requestFocus();
        }

        // The collect button becomes visible once items are delivered, even when the list is
        // empty.
        ViewVisibility.show(collectionView);
    }

    @Override
    public void onClick(View v) {
        // A currently collected topic sends 0 to un-collect, otherwise 1; the presenter reports
        // the server's answer back through showCollectResult.
        presenter.switchCollect(topicId, collectionView.isCollected() ? 0 : 1);
    }
}
