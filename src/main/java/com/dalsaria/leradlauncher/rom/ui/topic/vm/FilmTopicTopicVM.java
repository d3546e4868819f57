/*
 * Wraps a FilmTopicTopic model and carries a topic id alongside it, which the caller must set with
 * setTopicId; getTopicId returns null until then.
 */
package com.dalsaria.leradlauncher.rom.ui.topic.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicTopic;

public class FilmTopicTopicVM extends VM<FilmTopicTopic> {
    private String topicId;

    public FilmTopicTopicVM(@NonNull FilmTopicTopic data) {
        super(data);
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicId() {
        return topicId;
    }
}
