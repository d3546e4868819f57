/*
 * Declares one paged query that emits a list of EvaluateComb items for a long id through an
 * Observable.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.evaluate.EvaluateComb;

import java.util.List;

import io.reactivex.Observable;

public interface EvaluateApi {


    Observable<List<EvaluateComb>> getEvaluates(long sid, int page);

}
