/*
 * Loads a film-topic page by id and splits its lists into two buckets held by one FilmTopicComb.
 * The request sets no HTTP method explicitly, passes through checkOnly() and the IO scheduler
 * transformer, and the map step then sorts each list's items into a bucket by its type code. The
 * comb is returned with both lists set even when the server sends no lists at all.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.topic.FilmTopicComb;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.apiurl.ApiUrls;
import com.dalsaria.leard.leradlauncher.provider.apiurl.UrlHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicList;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.topic.FilmTopicResponse;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.FilmTopicApi;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class FilmTopicInteractorImpl extends BizResponseTransformers implements FilmTopicApi {

    RequestFactory requestClient;

    public FilmTopicInteractorImpl() {
        // Injection must finish here because getFilmTopic dereferences requestClient.
        getUserScopeComponent().inject(this);
    }


    @Override
    public Observable<FilmTopicComb> getFilmTopic(String id) {
        return requestClient.createRequest(UrlHelper.withHost(ApiUrls.SubjectUrls.filmSubjectPath))
                .addParameter("id", id)
                .observable(FilmTopicResponse.class)
                .compose(checkOnly())
                .compose(SchedulerTransformers.subscribeOnIo())
                .map(filmTopicResponse -> {
                    // Both lists are attached to the comb before they are filled, so items added
                    // below show through the comb and callers never receive null lists.
                    FilmTopicComb comb = new FilmTopicComb();
                    List<FilmTopicItem> films = new ArrayList<>();
                    List<FilmTopicItem> topics = new ArrayList<>();
                    comb.setFilmTopicFilms(films);
                    comb.setFilmTopicTopics(topics);
                    List<FilmTopicList> filmTopicLists = filmTopicResponse.getFilmTopic().getFilmTopicLists();
                    // A missing list of lists leaves both buckets empty instead of failing the
                    // stream.
                    if (filmTopicLists != null) {
                        for (FilmTopicList filmTopicList : filmTopicLists) {
                            // Example: lists typed 103, 104 and 105 fill the films and topics
                            // buckets from the first two, while the 105 list is dropped by the
                            // default branch; several lists of one type are appended in server
                            // order.
                            switch (filmTopicList.getType()) {
                                case 103: // films
                                    films.addAll(filmTopicList.getItems());
                                    break;
                                case 104: // topics
                                    topics.addAll(filmTopicList.getItems());
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    return comb;
                });
    }

}
