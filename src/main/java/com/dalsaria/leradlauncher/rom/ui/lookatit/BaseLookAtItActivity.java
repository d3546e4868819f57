package com.dalsaria.leradlauncher.rom.ui.lookatit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.dalsaria.leradlauncher.rom.bean.LookAtItEntity;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity3;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.ui.lookatit.dialog.GuessDialog;
import com.dalsaria.leradlauncher.rom.ui.lookatit.dialog.GuideDialog;
import com.dalsaria.leradlauncher.rom.ui.lookatit.dialog.ShareDialog;
import com.dalsaria.leradlauncher.rom.ui.lookatit.look.LookAtItListView;
import com.dalsaria.leradlauncher.rom.ui.lookatit.look.LookAtItPlayerControl;
import com.dalsaria.leradlauncher.rom.ui.lookatit.look.LookAtItPresenterContract;
import com.dalsaria.leradlauncher.rom.ui.lookatit.look.LookAtItVideoHost;
import com.dalsaria.leradlauncher.rom.ui.lookatit.look.adapter.LookAtItPagerAdapter;
import com.dalsaria.leradlauncher.rom.ui.lookatit.look.entity.LookAtItAdEntity;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

/**
 * The want-to-see feed: one video a page. Down and Up move between pages, OK asks to guess the
 * film's name where the clip offers it and otherwise opens the film, Right shows the share code and
 * Menu switches auto play. The next page of the feed is asked for as the
 * last pages come near; once there are none, a last "no more" page closes the list.
 */
public abstract class BaseLookAtItActivity extends BaseActivity3 implements LookAtItListView, LookAtItVideoHost {

    private ViewPager pager;
    private final LookAtItPagerAdapter adapter = new LookAtItPagerAdapter();
    private int playingPosition = -1;
    private GuessDialog guessDialog;
    private String guessedName;
    private int guessesLeft;

    protected abstract LookAtItPresenterContract getPresenter();

    /**
     * A view laid over the pager, or null for none.
     */
    protected abstract View createGridView();

    /**
     * Runs at the start of onCreate, before anything reads the presenter.
     */
    protected abstract void onPreCreate();

    protected abstract void reportAction(String scene, long operate, long value, int playPosition);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        onPreCreate();
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                playAt(position);
            }
        });
        root.addView(pager);
        View gridView = createGridView();
        if (gridView != null) {
            root.addView(gridView);
        }
        setContentView(root);
        getPresenter().loadFirstPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (pager.getCurrentItem() < adapter.getCount() - 1) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_UP:
                if (pager.getCurrentItem() > 0) {
                    pager.setCurrentItem(pager.getCurrentItem() - 1);
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                LookAtItEntity entity = currentEntity();
                if (entity == null || entity instanceof LookAtItAdEntity) {
                    return true;
                }
                if (entity.isShowGuess() && entity.getGuessList() != null && !entity.getGuessList().isEmpty()) {
                    showGuess(entity);
                } else if (entity.getJumpConfig() != null) {
                    reportAction("jump", entity.getId(), 0, pager.getCurrentItem());
                    JumpHelper.jump(this, entity.getJumpConfig());
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                LookAtItEntity shared = currentEntity();
                if (shared != null && !TextUtils.isEmpty(shared.getH5Share())) {
                    new ShareDialog(this, shared.getH5Share()).show();
                }
                return true;
            case KeyEvent.KEYCODE_MENU:
                getPresenter().setAutoPlay(!getPresenter().isAutoPlay());
                showToast(getPresenter().isAutoPlay() ? "已开启连续播放" : "已关闭连续播放");
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The answer picked goes to the server with the clip's id; onActionResult then shows whether
     * it was right. A wrong answer may be tried again while more than one answer is left.
     */
    private void showGuess(LookAtItEntity entity) {
        guessesLeft = entity.getGuessList().size();
        guessDialog = new GuessDialog(this, entity);
        guessDialog.setOnGuessAnswerListener((id, name, filmName) -> {
            guessedName = name;
            getPresenter().submitAction(id, name, filmName);
        });
        guessDialog.show();
        guessDialog.showAnswers();
    }

    private LookAtItEntity currentEntity() {
        List<LookAtItEntity> entities = adapter.getEntities();
        int position = pager.getCurrentItem();
        return position < entities.size() ? entities.get(position) : null;
    }

    private LookAtItPlayerControl playerAt(int position) {
        View page = pager.findViewWithTag(position);
        return page instanceof LookAtItPlayerControl ? (LookAtItPlayerControl) page : null;
    }

    /**
     * Stops the page that played before and starts the one at position. Near the end of the list
     * the next feed page is asked for, and after the last feed page the "no more" page is added.
     */
    private void playAt(int position) {
        LookAtItPlayerControl previous = playerAt(playingPosition);
        if (previous != null && playingPosition != position) {
            previous.stopAndReport();
        }
        playingPosition = position;
        LookAtItPlayerControl current = playerAt(position);
        if (current != null) {
            current.resumeOrPlay();
        }
        if (position >= adapter.getCount() - 2) {
            if (getPresenter().hasNoMorePages()) {
                showNoMore();
            } else {
                getPresenter().loadNextPage(null);
            }
        }
    }

    private void showNoMore() {
        List<LookAtItEntity> entities = adapter.getEntities();
        if (!entities.isEmpty() && entities.get(entities.size() - 1) instanceof LookAtItAdEntity) {
            return;
        }
        adapter.addAdEntity(new LookAtItAdEntity());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFirstPage(List<LookAtItEntity> newPage) {
        adapter.setEntities(newPage);
        adapter.notifyDataSetChanged();
        if (getPresenter().hasNoMorePages()) {
            showNoMore();
        }
        pager.post(() -> playAt(pager.getCurrentItem()));
        // The flag starts set, and is cleared once the settings guide has been shown.
        if (getPresenter().isSettingGuideShown()) {
            GuideDialog.showGuide(this);
            getPresenter().setSettingGuideShown(false);
        }
    }

    @Override
    public void appendPage(List<LookAtItEntity> nextPage) {
        adapter.addEntities(nextPage);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadFailed() {
        showToast(getString(R.string.net_error));
    }

    @Override
    public void onActionResult(int code, String message) {
        if (guessDialog == null || !guessDialog.isShowing()) {
            return;
        }
        if (code == 0) {
            guessDialog.showSuccess(guessedName);
        } else {
            guessesLeft--;
            guessDialog.showFailure(guessedName, guessesLeft > 1);
        }
    }

    @Override
    public int getPosition() {
        return pager.getCurrentItem();
    }

    @Override
    public void onVideoError(int position) {
        showToast(getString(R.string.net_error));
    }

    @Override
    public void onVideoCompleted(int position) {
        if (getPresenter().isAutoPlay() && position == pager.getCurrentItem() && position < adapter.getCount() - 1) {
            pager.setCurrentItem(position + 1);
        }
    }

    @Override
    public void reportProgress(int id, long playTime, long totalTime, int index) {
        getPresenter().recordPlay(id, playTime, totalTime);
    }

    @Override
    public void onProgressChanged(int index, long duration, long position) {
    }

    @Override
    public void onVideoStarted(int position) {
    }

    @Override
    public void onVideoFirstPlay(int position) {
        LookAtItEntity entity = currentEntity();
        if (entity != null) {
            reportAction("play", entity.getId(), 0, position);
        }
    }

    @Override
    public void onNearEnd() {
        if (!getPresenter().hasNoMorePages()) {
            getPresenter().loadNextPage(null);
        }
    }
}
