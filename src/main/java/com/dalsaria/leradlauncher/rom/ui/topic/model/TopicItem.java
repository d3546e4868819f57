/*
 * Wraps a FilmTopicTopic so topic rows can sit in the grid's data source; it also stores a topic
 * id that nothing here reads back.
 */
package com.dalsaria.leradlauncher.rom.ui.topic.model;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicTopic;

public class TopicItem extends ValueHolder<FilmTopicTopic> {
    private String topicId;

    public TopicItem(FilmTopicTopic model) {
        super(model);
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
