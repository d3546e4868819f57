/*
 * Loads one page of comments for a topic through the injected repository and turns each comment
 * into an EvaluateComb holding the text, a formatted time and the poster's image and nickname. The
 * constructor runs dependency injection, so commentApi is set before getEvaluates can be called.
 * Each page comes back to the subscriber as one list.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.evaluate.EvaluateComb;
import com.dalsaria.leard.leradlauncher.provider.comment.cyan.topic.CommentRepository;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.EvaluateApi;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CommentInteractor extends BizResponseTransformers implements EvaluateApi {

    /**
     * Set by CommentInteractorInjector while the constructor runs; it stays null if injection did
     * not happen.
     */
    CommentRepository commentApi;

    /**
     * SimpleDateFormat is not thread-safe, so each use locks on this instance.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public CommentInteractor() {
        getUserScopeComponent().inject(this);
    }

    @Override
    public Observable<List<EvaluateComb>> getEvaluates(long topicId, int offset) {
        // The page is flattened into single comments, each comment is mapped, and toList gathers
        // them again. Subscribers get one list in source order, or an empty list for an empty
        // page.
        return commentApi.loadComments(topicId, offset)
                .compose(SchedulerTransformers.observeOnIo())
                .flatMap(list -> Observable.fromIterable(list))
                .map(comment -> {
                    EvaluateComb evaluateComb = new EvaluateComb();
                    evaluateComb.setEvaluateContent(comment.content);
                    // create_time is read as epoch milliseconds. A comment without passport throws
                    // NullPointerException when the user fields below are read.
                    synchronized (dateFormat) {
                        evaluateComb.setEvaluateDate(dateFormat.format(new Date(comment.create_time)));
                    }
                    evaluateComb.setUserImg(comment.passport.img_url);
                    evaluateComb.setUsername(comment.passport.nickname);
                    return evaluateComb;
                })
                .toList()
                .toObservable();
    }
}
