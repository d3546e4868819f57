/*
 * Film detail screen built on the shared media detail activity. initData first fills the presenter
 * field through the object returned by createPresenter, then binds the presenter to this activity.
 * It then copies the id, type, number and transitionImageUrl extras into inherited fields, using
 * -1000, 0 and -1 when an int extra is missing. getPresenter hands the film presenter to the base
 * class, and onDataLoaded clears the list background.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film;

import android.os.Bundle;

import com.dalsaria.leradlauncher.rom.media.detail.MediaDetailActivity;
import com.dalsaria.leradlauncher.rom.media.detail.MediaDetailPresenter;

public class FilmDetailActivity extends MediaDetailActivity implements com.dalsaria.mvparchitecture.viewer.BaseView {

    FilmDetailPresenter presenter;

    @Override
    public void initData() {
        // Injection has to come first, because presenter stays null until it runs and the bind
        // call below would fail.
        createPresenter().inject(this);
        presenter.bind(this);
        mediaId = getIntent().getIntExtra("id", -1000);
        entryFlag = getIntent().getIntExtra("type", 0);
        sourceType = getIntent().getIntExtra("number", -1);
        sourceTag = getIntent().getStringExtra("transitionImageUrl");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        getWindow().setBackgroundDrawable(null);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onStart() {
        super.onStart();

    }


    private void initView() {

    }





    @Override
    public MediaDetailPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onDataLoaded() {
        recyclerView.setBackground(null);
    }
}
