/*
 * Dialog that lays out a film's actor names as wrapping, focusable chips inside a scroll view. The
 * actor list is fixed at construction, and the tracking id must be set before the dialog is
 * created. This is because onCreate inflates the layout, sizes the scroll and flex containers for
 * the screen, and builds one ActorNameView per actor in a single pass. A null list dismisses the
 * dialog at once.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.actors;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseDialog;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFlexBoxLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.people.item.PeopleItem;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class FilmActorsDialog extends BaseDialog {

    private final List<PeopleItem> actors;
    private ScrollView actorsScrollView;
    private XFlexBoxLayout actorsFlexBox;
    private String trackingId;

    public FilmActorsDialog(Context context, List<PeopleItem> actors) {
        super(context);
        setNoTitle(true);
        this.actors = actors;
    }

    /**
     * Each chip copies the dialog's current trackingId, so a later setTrackingId call does not
     * reach chips already built.
     */
    private void addActorView(PeopleItem data) {
        ActorNameView actorNameView = new ActorNameView(getContext());
        actorsFlexBox.addView(actorNameView);
        actorNameView.setGonHeight(80);
        actorNameView.setGonMarginRight(30);
        actorNameView.setGonMarginBottom(30);
        actorNameView.setActorName(data.getModel().getName());
        actorNameView.setTrackingId(trackingId);
        actorNameView.setJumpConfig(data.getModel().getJumpConfig());
    }

    private void addActorViews() {
        if(actors == null){
            return;
        }
        List<PeopleItem> subActors;
        // Lists longer than 100 are cut to their first 120 entries: 150 actors show 120, 110
        // actors show all 110, and 90 actors are taken whole.
        if(actors.size() > 100){
            subActors = actors.subList(0, Math.min(actors.size(), 120));
        }else {
            subActors = actors;
        }
        for (PeopleItem data : subActors) {
            // Entries flagged isAll are skipped and get no chip.
            if (!data.isAll()) {
                addActorView(data);
            }
        }
    }

    /**
     * Must run after setContentView so both views exist. Sizes are design values converted by
     * ScreenAdapter: margins and heights are scaled vertically, and the flex box width is scaled
     * horizontally.
     */
    private void layoutViews() {
        actorsFlexBox = findViewById(R.id.dialog_film_actors_flexbox);
        actorsScrollView = findViewById(R.id.dialog_film_actors_scroll_view);
        ViewGroup.MarginLayoutParams scrollViewLayoutParams = (ViewGroup.MarginLayoutParams) actorsScrollView.getLayoutParams();
        scrollViewLayoutParams.topMargin = ScreenAdapter.getInstance().scaleY(230);
        scrollViewLayoutParams.height = ScreenAdapter.getInstance().scaleY(610);
        actorsScrollView.setLayoutParams(scrollViewLayoutParams);
        ViewGroup.MarginLayoutParams actorsFlexBoxLayoutParams = (ViewGroup.MarginLayoutParams) actorsFlexBox.getLayoutParams();
        actorsFlexBoxLayoutParams.width = ScreenAdapter.getInstance().scaleX(1450);
        actorsFlexBoxLayoutParams.topMargin = ScreenAdapter.getInstance().scaleY(10);
        actorsFlexBox.setLayoutParams(actorsFlexBoxLayoutParams);
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns before inflating, so a null list never reaches layoutViews or addActorViews.
        if(actors == null){
            dismiss();
            return;
        }
        setContentView(R.layout.dialog_film_actors);
        layoutViews();
        setOutsideCancelable(true);
        setWindowStyle(dialogStyle);
        addActorViews();
    }

}
