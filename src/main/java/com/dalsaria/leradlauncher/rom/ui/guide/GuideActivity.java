/*
 * Runs a first-run guide where the user picks home shortcuts in a two-column grid. onCreate
 * injects GuidePresenter, binds it to this view, starts a loading animation and asks the presenter
 * for shortcuts. The load callback fills ShortcutAdapter, stops the animation and only then
 * enables Next. Next saves the adapter's list, whose selection flags the view holders toggle, and
 * then finishes; Skip finishes without saving. Both exits set AppState.dirty first.
 */
package com.dalsaria.leradlauncher.rom.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity3;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.state.AppState;
import com.dalsaria.leradlauncher.rom.util.WindowUtil;
import com.ralrerix.launcher.home.databinding.ActivityGuideBinding;
import com.yangqi.rom.launcher.free.R;

public class GuideActivity extends BaseActivity3 {

    public static void start2(Context context) {
        context.startActivity(new Intent(context, GuideActivity.class));
    }

    /**
     * Back is swallowed, so the guide can only be left through Skip or Next.
     */
    @Override
    public void onBackPressed() {
    }

    GuidePresenter presenter;

    private ShortcutAdapter adapter;
    private AnimationDrawable loadingAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtil.setup(this);

        ActivityGuideBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
        createPresenter().inject(this);
        presenter.bind(this);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new ShortcutAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int pos = parent.getChildLayoutPosition(view);
                RecyclerView.Adapter adapter = parent.getAdapter();
                // Adds top space to positions 0 and 1 and bottom space to the last two positions.
                // With six items, positions 0 and 1 get top space and positions 4 and 5 get bottom
                // space.
                if (pos == 0 || pos == 1) {
                    outRect.top = ResourceUtils.scale(20.0F);
                }
                if (pos == adapter.getItemCount() - 2 || pos == adapter.getItemCount() - 1) {
                    outRect.bottom = ResourceUtils.scale(10.0F);
                }
            }
        });
        binding.nextTv.setOnFocusChangeListener((view, hasFocus) -> ((TextView) view).setTextColor(ResourceUtils.getColor(hasFocus ? R.color.FF333333 : R.color.FFFFFFFF)));
        binding.skipTv.setOnFocusChangeListener((view, hasFocus) -> ((TextView) view).setTextColor(ResourceUtils.getColor(hasFocus ? R.color.FF333333 : R.color.FFFFFFFF)));
        binding.skipTv.setOnClickListener(view -> {
            AppState.dirty = true;
            finish();
        });

        binding.loadingIv.setImageResource(R.drawable.loading_animation_whole);
        loadingAnimation = (AnimationDrawable) binding.loadingIv.getDrawable();
        loadingAnimation.start();

        presenter.loadShortcuts(list -> {
            adapter.setShortcuts(list);
            adapter.notifyDataSetChanged();
            // The Next listener is attached only after the load completes, so pressing Next
            // earlier does nothing.
            binding.nextTv.setOnClickListener(view -> presenter.saveShortcuts(adapter.getShortcuts(), () -> {
                AppState.dirty = true;
                finish();
            }));
            loadingAnimation.stop();
            binding.loadingIv.setImageDrawable(null);
            // Dropped once stopped, so the field no longer refers to the removed animation.
            loadingAnimation = null;
        });
    }
}
