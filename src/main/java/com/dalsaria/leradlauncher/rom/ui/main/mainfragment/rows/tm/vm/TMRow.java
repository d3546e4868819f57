/*
 * Builds the row view model for a TM feed and attaches a presenter selector to its item adapter.
 * The selector maps TMItemVM items to TMItemPresenter.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.tm.vm;

import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leanback.component.widget.ClassPresenterSelector;
import com.dalsaria.leanback.component.widget.ObjectAdapter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.presenter.tm.item.TMItemPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.BaseRowVM;

public class TMRow extends BaseRowVM {

    public TMRow(HomeFeed baseListVM, ObjectAdapter tmAdapter) {
        super(baseListVM, tmAdapter);
        // Any exception while installing the selector is caught and ignored, and the adapter then
        // keeps whatever selector it had before.
        try {
            ClassPresenterSelector classPresenterSelector = new ClassPresenterSelector();
            classPresenterSelector.addClassPresenter(TMItemVM.class, new TMItemPresenter());
            getAdapter().setPresenterSelector(classPresenterSelector);
        } catch (Exception e) {

        }
    }

    /**
     * Convenience form that gives the row a new, empty ArrayObjectAdapter.
     */
    public TMRow(HomeFeed baseListVM) {
        this(baseListVM, new ArrayObjectAdapter());
    }

}
