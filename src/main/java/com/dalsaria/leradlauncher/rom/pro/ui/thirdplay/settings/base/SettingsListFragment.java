/*
 * A settings page that shows a title and a vertical list of FunctionFeed rows. setupContent finds
 * the title view and the recycler, builds a BaseGridAdapter that reads each row's FunctionType,
 * and registers one sub-adapter for each type returned by getFunctionTypes, keyed by that type's
 * ordinal. The grid adapter is handed to a ScrollAwareAdapter, which is then set on the recycler.
 * Subclasses load their data in onContentReady and pass it to bindRoot. Clicks on linkable rows
 * build the target page with SettingsPageFactory from the row's link id and push it through
 * navigateTo.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.base;

import android.os.Bundle;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.ImageOne;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.ImageOneCheck;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.ImageOneRadio;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOne;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOneRadio;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOneSelection;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextThree;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextTwo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextTwoRadio;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextTwoSelection;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.factory.SettingsPageFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter.CheckAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter.ImageOneAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter.RadioAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter.TextOneAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter.TextRadioAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter.TextSelectionAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter.TextThreeAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter.TextTwoAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter.TextTwoRadioAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.adapter.TextTwoSelectionAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.twotext.SwitchItem;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.variant.ImageItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.variant.SwitchItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.item.variant.SwitchTextItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.view.itemview.menutitle.MenuTitleSettingsItemView;
import com.yangqi.rom.launcher.free.R;

public abstract class SettingsListFragment extends BackgroundSettingsFragment implements
        TextOneAdapter.TextOneClickListener, ImageOneAdapter.OnImageListener, RadioAdapter.OnRadioListener, TextSelectionAdapter.OnSelectionListener,
        TextTwoAdapter.TextTwoClickListener, TextTwoSelectionAdapter.TextTwoSelectionListener, TextTwoRadioAdapter.TextTwoRadioListener,
        TextThreeAdapter.TextThreeClickListener, CheckAdapter.OnCheckListener, TextRadioAdapter.OnTextRadioListener {
    /**
     * The three public fields are assigned in setupContent and stay null until then.
     */
    public XVerticalRecyclerView recyclerView;
    public BaseGridAdapter<FunctionFeed> feedAdapter;
    public MenuTitleSettingsItemView titleView;

    /**
     * Each listed type gets a sub-adapter; a null array registers none.
     */
    public abstract FunctionType[] getFunctionTypes();

    /**
     * Called last in setupContent, after the recycler and its adapters are in place, so subclasses
     * can call bindRoot from here.
     */
    public abstract void onContentReady(View rootView, Bundle savedInstanceState);

    @Override
    public int getLayoutId() {
        // This layout must contain the title view and recycler ids that setupContent looks up.
        return R.layout.fragment_player_settings_single_rv_right;
    }

    @Override
    public void setupContent(View rootView, Bundle savedInstanceState) {
        titleView = rootView.findViewById(R.id.fragment_single_rv_right_title_view);
        recyclerView = rootView.findViewById(R.id.fragment_single_rv_right_rv);
        // init recyclerView
        com.wangjie.seizerecyclerview.SeizeAdapter adapter = new ScrollAwareAdapter();
        feedAdapter = new BaseGridAdapter<>();
        // Each row is classified by its own FunctionType, while the sub-adapters below are
        // registered under that type's ordinal.
        feedAdapter.setItemTypeGetter(FunctionFeed::getFunctionType);
        // getFunctionTypes is called twice here, once for the null check and once for the loop.
        if (null != getFunctionTypes()) {
            for (FunctionType type : getFunctionTypes()) {
                registerItemType(type);
            }
        }
        adapter.n(feedAdapter);
        recyclerView.setAdapter(adapter);
        // Attached after the wrapper adapter has been set on the recycler.
        feedAdapter.attachRecyclerView(recyclerView);
        onContentReady(rootView, savedInstanceState);
    }

    /**
     * Needs setupContent to have run and root to be non-null. The whole row list is replaced and
     * then redrawn with a full notifyDataSetChanged.
     */
    public void bindRoot(FunctionRoot root) {
        titleView.setTitle(root.getRootTitle());
        feedAdapter.setList(root.getFunctionFeedList());
        feedAdapter.notifyDataSetChanged();
    }

    /**
     * Creates one sub-adapter for the given type, sets this fragment as its listener and registers
     * it under the type's ordinal. A type with no case here registers nothing, because the switch
     * has no default.
     */
    private void registerItemType(FunctionType type) {
        switch (type) {
            case TEXT_ONE: {
                TextOneAdapter adapter = new TextOneAdapter(getContext(), feedAdapter);
                adapter.setListener(this);
                feedAdapter.addSubAdapter(FunctionType.TEXT_ONE.ordinal(), adapter);
                break;
            }
            case TEXT_ONE_SELECTION: {
                TextSelectionAdapter adapter = new TextSelectionAdapter(getContext(), feedAdapter);
                adapter.setOnSelectionListener(this);
                feedAdapter.addSubAdapter(FunctionType.TEXT_ONE_SELECTION.ordinal(), adapter);
                break;
            }
            case IMAGE_ONE: {
                ImageOneAdapter adapter = new ImageOneAdapter(getContext(), feedAdapter);
                adapter.setOnImageListener(this);
                feedAdapter.addSubAdapter(FunctionType.IMAGE_ONE.ordinal(), adapter);
                break;
            }
            case IMAGE_ONE_RADIO: {
                RadioAdapter adapter = new RadioAdapter(getContext(), feedAdapter);
                feedAdapter.addSubAdapter(FunctionType.IMAGE_ONE_RADIO.ordinal(), adapter);
                adapter.setOnRadioListener(this);
                break;
            }
            case IMAGE_ONE_CHECK: {
                CheckAdapter adapter = new CheckAdapter(getContext(), feedAdapter);
                feedAdapter.addSubAdapter(FunctionType.IMAGE_ONE_CHECK.ordinal(), adapter);
                adapter.setOnCheckListener(this);
                break;
            }
            // Uses the same CheckAdapter class as IMAGE_ONE_CHECK, but as a separate instance
            // under its own ordinal, so both report to onCheckChanged.
            case IMAGE_ONE_CHECK_WIFI: {
                CheckAdapter adapter = new CheckAdapter(getContext(), feedAdapter);
                feedAdapter.addSubAdapter(FunctionType.IMAGE_ONE_CHECK_WIFI.ordinal(), adapter);
                adapter.setOnCheckListener(this);
                break;
            }
            case TEXT_TWO: {
                TextTwoAdapter adapter = new TextTwoAdapter(getContext(), feedAdapter);
                feedAdapter.addSubAdapter(FunctionType.TEXT_TWO.ordinal(), adapter);
                adapter.setListener(this);
                break;
            }
            case TEXT_TWO_SELECTION: {
                TextTwoSelectionAdapter adapter = new TextTwoSelectionAdapter(getContext(), feedAdapter);
                feedAdapter.addSubAdapter(FunctionType.TEXT_TWO_SELECTION.ordinal(), adapter);
                adapter.setListener(this);
                break;
            }
            case TEXT_TWO_RADIO: {
                TextTwoRadioAdapter adapter = new TextTwoRadioAdapter(getContext(), feedAdapter);
                feedAdapter.addSubAdapter(FunctionType.TEXT_TWO_RADIO.ordinal(), adapter);
                adapter.setListener(this);
                break;
            }
            case TEXT_ONE_RADIO: {
                TextRadioAdapter adapter = new TextRadioAdapter(getContext(), feedAdapter);
                feedAdapter.addSubAdapter(FunctionType.TEXT_ONE_RADIO.ordinal(), adapter);
                adapter.setOnTextRadioListener(this);
                break;
            }
            case TEXT_THREE: {
                TextThreeAdapter adapter = new TextThreeAdapter(getContext(), feedAdapter);
                feedAdapter.addSubAdapter(FunctionType.TEXT_THREE.ordinal(), adapter);
                adapter.setListener(this);
                break;
            }
        }
    }


    @Override
    public <T extends TextOne> void onItemClick(T item) {
        // Opens the page for the row's link id; navigateTo skips the step if the factory returns
        // null.
        navigateTo(this, SettingsPageFactory.createPage(item.getLinkId()));
    }

    @Override
    public <T extends TextTwo> void onTextTwoClick(T item) {
        // Same navigation as the single-text rows, using the two-text row's link id.
        navigateTo(this, SettingsPageFactory.createPage(item.getLinkId()));
    }

    @Override
    public <T extends TextTwoSelection> void onSelected(T item) {
    }

    @Override
    public <T extends TextTwoRadio> void onRadioToggled(T item, SwitchItem switchItemView) {
    }

    @Override
    public <T extends TextThree> void onTextThreeClick(T item) {
        // Same navigation as the other linkable rows, using the three-text row's link id.
        navigateTo(this, SettingsPageFactory.createPage(item.getLinkId()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public <T extends TextOneSelection> void onSelected(T item, int position) {
    }

    @Override
    public <T extends ImageOne> void onImageClicked(T imageOne) {
        // Image rows navigate the same way as the text rows, through their link id.
        navigateTo(this, SettingsPageFactory.createPage(imageOne.getLinkId()));
    }

    @Override
    public <T extends ImageOneRadio> void onRadioChanged(T imageOneRadio, SwitchItemView item) {
        // The switch view is set from the model's getChecked, so what is shown follows the model's
        // state.
        item.setSwitchChecked(imageOneRadio.getChecked());
    }

    @Override
    public <T extends TextOneRadio> void onTextRadioChanged(T item, SwitchTextItemView view) {
    }

    @Override
    public <T extends ImageOneCheck> void onCheckChanged(T item, ImageItemView view) {
    }
}
