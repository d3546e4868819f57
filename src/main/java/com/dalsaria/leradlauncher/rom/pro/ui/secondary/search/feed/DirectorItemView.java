/*
 * Shows one director name as a focusable, clickable chip inside a search result row. Each
 * constructor ends in init, which inflates the layout and sets this view as its own focus and
 * click listener; bind then supplies the item and its name. Focus scales the chip and toggles its
 * shadow and selected states. A click either jumps to the director's target or, for an item
 * flagged as "all", opens a dialog listing the whole director list given through setDirectors. An
 * optional session supplies the search id used for tracking.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedItemType;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.actors.FilmActorsDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.people.item.PeopleItem;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class DirectorItemView extends XRelativeLayout implements View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Item currently shown; bind must run before any click, since onClick reads it.
     */
    private PeopleItem director;

    private XTextView titleView;
    private ShadowLayout shadowLayout;
    private XView backgroundView;
    /**
     * Full list handed over by the row, used only when this chip is the "all" entry.
     */
    private List<PeopleItem> directors;
    /**
     * May stay null; then click recording is skipped and the dialog gets an empty tracking id.
     */
    private SearchResultList.SearchSession session;

    public DirectorItemView(Context context) {
        this(context, null);
    }


    /**
     * Measuring with unspecified specs gives the text's natural width, and the shadow is given
     * that width so it matches the text rather than the chip's layout width.
     */
    private void setTitle(String name) {
        titleView.setText(name);
        titleView.measure(0, 0);
        shadowLayout.getLayoutParams().width = titleView.getMeasuredWidth();
    }

    public void setSession(SearchResultList.SearchSession session) {
        this.session = session;
    }

    public void init() {
        // Inflates into this view itself, so the children found below are its own.
        inflate(getContext(), R.layout.view_sear_director_item, this);
        titleView = (XTextView) this.findViewById(R.id.view_search_director_tv);
        shadowLayout = (ShadowLayout) this.findViewById(R.id.view_search_director_shadow_view);
        shadowLayout.setShadowEnabled(true);
        backgroundView = this.findViewById(R.id.view_search_director_bg_view);

        this.setFocusable(true);
        this.setOnFocusChangeListener(this);
        this.setOnClickListener(this);

        // The background starts hidden; onFocusChange only toggles its selected state.
        ViewHelper.setGone(backgroundView);

        shadowLayout.setShadowColor(ResourceUtils.getColor(R.color._802FA0E3));


    }

    public void bind(PeopleItem data) {
        this.director = data;
        setTitle(data.getModel().getName());
    }

    @Override
    public void onClick(View view) {
        // The "all" entry opens the full list instead of jumping
        if (director.isAll()) {
            FilmActorsDialog filmActorsDialog = new FilmActorsDialog(getContext(), directors);
            filmActorsDialog.setTrackingId(session != null ? session.getSearchId() : "");
            if (!filmActorsDialog.isShowing()) {
                filmActorsDialog.show();
            }
            return;
        }

        // Normal items navigate to the target carried by their model.
        JumpHelper.jump(getContext(), director.getModel().getJumpConfig());

        // Recording needs the search id, so it only happens with a session; the first argument is
        // the fixed "2" and the type is the people feed code.
        if (session != null) {
            AlpsHelper.recordSearchResult(String.valueOf(2), null
                    , director.getModel().getName(), String.valueOf(SearchFeedItemType.SEARCH_PEOPLE.getCode()), session.getSearchId());
        }

    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Scales to 1.2 on focus gain and back on loss, using a builder from the preset and this
        // view's focus state.
        ScaleAnimatorBuilder builder = ScalePresets.REPEAT_ONCE_ALT.get();
        builder.setScale(1.2f);
        builder.start(this, hasFocus);
        titleView.setSelected(hasFocus);
        shadowLayout.showShadow(hasFocus);
        backgroundView.setSelected(hasFocus);


    }

    public void showAll(boolean show) {
        // Replaces the name set by bind with the fixed label, so it must be called after bind.
        setTitle("全部");
    }

    public void setDirectors(List<PeopleItem> directors) {
        this.directors = directors;
    }

    public DirectorItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DirectorItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }
}
