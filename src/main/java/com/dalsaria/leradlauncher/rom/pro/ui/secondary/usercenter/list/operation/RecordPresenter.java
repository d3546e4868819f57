/*
 * Runs the dialog's four delete actions against two injected APIs and hands each Boolean result
 * back to the OperationDialog. Every method reads the current user id, subscribes to one API call,
 * gives the subscription to addDisposable on the base presenter, and calls the matching dialog
 * callback only while the dialog is still reachable. recordRepo and filmRepo are set by
 * RecordPresenterInjector and must be in place before any method runs.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.operation;

import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.MediaPlayRecordApi;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterApi;
import io.reactivex.disposables.Disposable;
import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.lang.ref.WeakReference;

public class RecordPresenter extends BasePresenter implements FilmDetailPresenterContract {

  UserCenterApi recordRepo;
  MediaPlayRecordApi filmRepo;

  /**
   * Weak so a pending request does not keep a closed dialog in memory; once cleared, results are
   * dropped.
   */
  WeakReference<OperationDialog> viewRef;

  public RecordPresenter(BaseView view) {
    // The cast makes any BaseView other than an OperationDialog throw ClassCastException; null is
    // accepted and leaves the reference empty, so no result is delivered.
    viewRef = new WeakReference<>((OperationDialog) view);
  }

  public void removeFilm(int id, int episodeId, int playSource) {
    long userId = UserUtil.getUserId2();
    filmRepo.saveMediaPlayRecord(userId, playSource, id, episodeId)
        .compose(SchedulerTransformers.observeOnImmediate())
        .subscribe(new SimpleObserver<Boolean>() {
          @Override public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override public void doNext(Boolean state) {
            // Forwards the raw Boolean; how it is read is left to onFilmRemoved.
            if (viewRef.get() != null) {
              viewRef.get().onFilmRemoved(state);
            }
          }
        });
  }

  public void removeRecord(int vipJumpId, int type) {
    long userId = UserUtil.getUserId2();
    recordRepo.openVipJump(userId, vipJumpId, null, false)
        .compose(SchedulerTransformers.observeOnImmediate())
        .subscribe(new SimpleObserver<Boolean>() {
          @Override public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override public void doNext(Boolean state) {
            if (viewRef.get() != null) {
              viewRef.get().onRecordRemoved(state);
            }
          }
        });
  }

  public void clearRecordsByType(int type) {
    long userId = UserUtil.getUserId2();
    // The type argument goes straight to the API call; the dialog passes 1 for favourites.
    recordRepo.checkVipEligibility(userId, type).compose(SchedulerTransformers.observeOnImmediate())
        .subscribe(new SimpleObserver<Boolean>() {
          @Override public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override public void doNext(Boolean state) {
            if (viewRef.get() != null) {
              viewRef.get().onRecordsCleared(state);
            }
          }
        });
  }

  public void clearAllRecords() {
    long userId = UserUtil.getUserId2();
    recordRepo.checkVip(userId).compose(SchedulerTransformers.observeOnImmediate())
        .subscribe(new SimpleObserver<Boolean>() {
          @Override public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override public void doNext(Boolean state) {
            if (viewRef.get() != null) {
              viewRef.get().onAllRecordsCleared(state);
            }
          }
        });
  }
}
