/*
 * Shows a search result as a horizontal list, or skips the list and jumps straight to a target.
 * The result comes serialized in the intent's "object" extra. When that extra is absent, the
 * result is fetched by EtnaSearchPresenter using the "id" extra and arrives later through
 * showResult. Every path ends in showRoot, which jumps and finishes when the root or a single item
 * carries the target, finishes when there are no items, and otherwise sizes and shows the list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaExportRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaType;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity2;
import com.dalsaria.leradlauncher.rom.pro.control.view.XHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.search.adapter.FitnessItemDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.search.adapter.AppItemDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.search.adapter.SportMatchItemDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.search.adapter.VideoItemDelegate;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.ralrerix.launcher.home.R;

import java.util.List;

import javax.inject.Inject;

public class TEtnaSearchActivity extends BaseActivity2 implements EtnaSearchContract.View2 {

    @Inject
    EtnaSearchPresenter presenter;

    private XRelativeLayout rootLayout2;
    private XTextView keywordsView;
    private XTextView hintView;
    private XHorizontalRecyclerView resultList;
    private FocusListAdapter<TSearchEtnaItem> adapter;
    /**
     * Set only by handleIntent from the intent extra. It stays null when the result is fetched,
     * because showResult passes the entity straight to showRoot.
     */
    private TSearchEtnaExportRoot exportRoot;

    /**
     * Puts only the "id" extra, so an activity opened this way always fetches its result through
     * the presenter.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, TEtnaSearchActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    private void showRoot(TSearchEtnaExportRoot info) {
        if (info == null) {
            return;
        }

        // A jump config on the root wins over the item list: the list is then never filled or
        // shown.
        JumpConfig jumpConfig = info.getJumpConfig();
        if (jumpConfig != null) {
            JumpHelper.jump(this, jumpConfig);
            finish();
            return;
        }

        keywordsView.setText(info.getInput());
        hintView.setText(info.getDescribe());
        List<TSearchEtnaItem> itemList = info.getItemList();

        // On an empty or missing list, the adapter is emptied before the activity finishes below.
        if (CollectionUtils.isEmpty(itemList)) {
            showToast(ResourceUtils.getString(R.string.etna_search_no_result));
            adapter.getList().clear();
            adapter.setList(null);
        } else {
            adapter.setList(itemList);
        }


        if (CollectionUtils.isEmpty(itemList)) {//没有结果返回
            finish();
        } else if (itemList.size() == 1) {//结果等于1，直接跳转
            JumpHelper.jump(this, itemList.get(0).getJumpConfig());
            finish();
        } else {
            // The layout becomes visible only with two or more items.
            ViewVisibility.show(rootLayout2);

            int size = itemList.size();
            // The per-item width comes only from the first item's type; a type outside the listed
            // cases leaves it at 0.
            TSearchEtnaType type = TSearchEtnaType.convert(itemList.get(0).getSearchEtnaType());
            int itemWidth = 0;
            switch (type) {
                case FILM:
                case APP:
                    itemWidth = 252;
                    break;
                case SPORT_MATCH:
                    itemWidth = 534;
                    break;
                case FITNESS:
                    itemWidth = 232;
                default:
            }
            // Total width is a fixed 240, plus a 30 gap between neighbours, plus the item width
            // for each item. Three APP items give 240 + 30*2 + 252*3 = 1056; two sport match items
            // give 240 + 30 + 534*2 = 1338.
            int goneWidth = 240 + 30 * (size - 1) + itemWidth * size;
            resultList.setGonWidth(goneWidth);
            adapter.notifyDataSetChanged();

            // A nonzero position is treated as one-based: 3 selects index 2, while 0 and 1 both
            // select index 0.
            int index = info.getSelectedPosition();
            if (index != 0) {
                resultList.setSelectedPosition(index - 1);
            } else {
                resultList.setSelectedPosition(0);
            }
        }
    }

    private void init() {

        rootLayout2 = (XRelativeLayout) findViewById(R.id.activity_t_etna_search_rl);
        keywordsView = (XTextView) findViewById(R.id.activity_t_etna_search_key_words_tv);
        hintView = (XTextView) findViewById(R.id.activity_t_etna_search_hint_tv);
        resultList = (XHorizontalRecyclerView) findViewById(R.id.activity_t_etna_search_rv);
        resultList.setActivated(true);
        ScrollAwareAdapter lazyLoadAdapter = new ScrollAwareAdapter();
        lazyLoadAdapter.setHolderTracking(true);
        // The recycler view's adapter is the ScrollAwareAdapter. The four item delegates are
        // registered on this FocusListAdapter, keyed by the same type code that setItemTypeGetter
        // reads from each item.
        adapter = new FocusListAdapter<>();
        adapter.setItemTypeGetter(TSearchEtnaItem::getSearchEtnaType);
        adapter.addSubAdapter(TSearchEtnaType.FILM.getCode(), new VideoItemDelegate(this, adapter));
        adapter.addSubAdapter(TSearchEtnaType.APP.getCode(), new AppItemDelegate(this, adapter));
        adapter.addSubAdapter(TSearchEtnaType.SPORT_MATCH.getCode(), new SportMatchItemDelegate(this, adapter));
        adapter.addSubAdapter(TSearchEtnaType.FITNESS.getCode(), new FitnessItemDelegate(this, adapter));
        adapter.attachRecyclerView(resultList);
        lazyLoadAdapter.n(adapter);
        resultList.setAdapter(lazyLoadAdapter);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection and attachView come first, so presenter is set before handleIntent may call
        // loadResult.
        createPresenter().inject(this);
        presenter.attachView(this);
        setNoBackground(false);
        // The layout must be set before init, whose findViewById calls would otherwise return
        // null.
        super.setContentView(R.layout.activity_t_etna_search);
        init();
        handleIntent(getIntent());
        // While the result is being fetched, exportRoot is null and showRoot returns at once; the
        // list is drawn later from showResult.
        showRoot(exportRoot);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent replaces exportRoot, so a result from an earlier intent is not reused.
        handleIntent(intent);
        showRoot(exportRoot);
    }

    private void handleIntent(Intent intent) {
        exportRoot = (TSearchEtnaExportRoot) intent.getSerializableExtra("object");
        if (exportRoot == null) {
            // Defaults to 0 when the extra is missing.
            int id = intent.getIntExtra("id", 0);
            presenter.loadResult(id);
        }
    }

    @Override
    public void showResult(TSearchEtnaExportRoot entity) {
        showRoot(entity);
    }
}
