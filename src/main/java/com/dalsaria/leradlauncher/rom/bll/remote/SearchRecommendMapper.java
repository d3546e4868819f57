/*
 * Stateless RxJava function shared through the single INSTANCE. apply casts its input to
 * SearchRecommend, hands it to SearchRepositoryImpl.access$3200, and returns the same object, so
 * the stream keeps its item after that call.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.recommend.SearchRecommend;

import io.reactivex.functions.Function;

public final class SearchRecommendMapper implements Function {
  public static final SearchRecommendMapper INSTANCE = new SearchRecommendMapper();

  private SearchRecommendMapper() {
  }

  @Override
  public final Object apply(Object obj) throws Exception {
    SearchRecommend recommend = (SearchRecommend) obj;
    SearchRepositoryImpl.access$3200(recommend);
    return recommend;
  }
}
