package com.dalsaria.leradlauncher.rom.pro.ui.etna.search;

import com.dalsaria.leradlauncher.rom.bll.repository.push.SearchEtnaRepository;

public final class EtnaSearchPresenterInjector {

    public static void injectRepository(EtnaSearchPresenter instance, SearchEtnaRepository repository) {
        instance.repository = repository;
    }
}
