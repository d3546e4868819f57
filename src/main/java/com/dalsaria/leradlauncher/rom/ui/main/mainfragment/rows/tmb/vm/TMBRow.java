/*
 * Builds the row view model for a TMB feed, giving it a RowAdapter whose presenter selector routes
 * TMBItemVM items to TMBItemPresenter.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.tmb.vm;

import com.dalsaria.leanback.component.widget.ClassPresenterSelector;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leradlauncher.rom.ui.main.base.RowAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.presenter.tmb.item.TMBItemPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.BaseRowVM;

public class TMBRow extends BaseRowVM {

    /**
     * Log tag taken from TMBItemVM's simple class name.
     */
    private static final String TAG = TMBItemVM.class.getSimpleName();

    public TMBRow(HomeFeed baseListVM) {
        super(baseListVM, new RowAdapter());
        // Selector setup failures are caught, so construction still completes without this
        // presenter mapping.
        try {
            ClassPresenterSelector classPresenterSelector = new ClassPresenterSelector();
            classPresenterSelector.addClassPresenter(TMBItemVM.class, new TMBItemPresenter());
            getAdapter().setPresenterSelector(classPresenterSelector);
        } catch (Exception e) {
            e.toString();
        }
    }

}
