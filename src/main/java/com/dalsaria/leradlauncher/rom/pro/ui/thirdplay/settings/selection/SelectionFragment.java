/*
 * Shows a single-choice list of text selection rows and keeps the highlighted row in step with the
 * saved choice. After initData injects and attaches the presenter, onContentReady loads the root,
 * and onRootLoaded records the starting position before binding. Picking a different row asks the
 * presenter to save it. Only when that save emits does onItemSelected move the highlight.
 * selectedPosition is the state that links these steps.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.selection;

import android.os.Bundle;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.SelectionRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOneSelection;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.base.SettingsListFragment;
import com.dalsaria.xfunc.collection.search.CollectionUtils;

public class SelectionFragment extends SettingsListFragment implements SelectionView {


    SelectionPresenter presenter;
    /**
     * Index of the row currently shown as selected. It starts at 0 and is replaced by the position
     * carried in the loaded root.
     */
    private int selectedPosition = 0;

    @Override
    public void onItemSelected(Integer cid, int position) {
        // Returns early if the list is null or empty.
        if (CollectionUtils.isEmpty(feedAdapter.getList())) {
            return;
        }
        // Marks and refreshes the new row first, then clears and refreshes the old one. For
        // example, moving from row 0 to row 2 selects row 2, clears row 0 and then stores 2.
        TextOneSelection textOneSelection = (TextOneSelection) (feedAdapter.getList().get(position).getItem());
        textOneSelection.setSelected(true);
        feedAdapter.notifyItemChanged(position);
        textOneSelection = (TextOneSelection) (feedAdapter.getList().get(selectedPosition).getItem());
        textOneSelection.setSelected(false);
        feedAdapter.notifyItemChanged(selectedPosition);
        selectedPosition = position;

    }

    @Override
    public FunctionType[] getFunctionTypes() {
        return new FunctionType[]{
                FunctionType.TEXT_ONE_SELECTION
        };
    }

    @Override
    public void onContentReady(View view, Bundle savedInstanceState) {
        presenter.loadSelection();
    }

    @Override
    public void initData() {
        createInjector().inject(this);
        presenter.attachView(this);
    }


    @Override
    public void onRootLoaded(SelectionRoot root) {
        // Set before bindRoot so that the first later choice is compared against the row the
        // presenter marked.
        selectedPosition = root.getCurrentSelectionPosition();
        bindRoot(root);
    }

    @Override
    public <T extends TextOneSelection> void onSelected(T t, int position) {
        super.onSelected(t, position);
        // Choosing the row that is already current does nothing, so no save request is sent.
        if (selectedPosition == position) {
            String message = "POS == " + selectedPosition;
            return;
        }
        TextOneSelection selection = (TextOneSelection) (feedAdapter.getList().get(position).getItem());
        // The highlight does not move here. It moves only when the presenter reports the save back
        // through onItemSelected.
        presenter.saveSelection(selection.getPid(), selection.getCid(), selection.getTitle(), position);
    }
}
