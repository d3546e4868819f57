/*
 * Sets the rowPresenter field of a BaseListRowViewHolder from a Dagger Provider, either through an
 * injector built by create or through the static injectPresenter call.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.base;

import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rowdata.RowDataPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseListRowViewHolderMembersInjector implements MembersInjector<BaseListRowViewHolder> {
    private final Provider<RowDataPresenter> rowPresenterProvider;

    public BaseListRowViewHolderMembersInjector(Provider<RowDataPresenter> rowPresenterProvider) {
        this.rowPresenterProvider = rowPresenterProvider;
    }

    public static MembersInjector<BaseListRowViewHolder> create(Provider<RowDataPresenter> rowPresenterProvider) {
        return new BaseListRowViewHolderMembersInjector(rowPresenterProvider);
    }

    @Override
    public void injectMembers(BaseListRowViewHolder instance) {
        // A null holder fails fast with a NullPointerException instead of being written to.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.rowPresenter = rowPresenterProvider.get();
        }
    }

    /**
     * Unlike injectMembers, this static form has no null check, so a null instance fails only when
     * the field is written.
     */
    public static void injectPresenter(BaseListRowViewHolder instance, Provider<RowDataPresenter> rowPresenterProvider) {
        instance.rowPresenter = rowPresenterProvider.get();
    }
}
