package com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailEvaluateDetails;

import java.util.List;

/**
 * The review topic of an app: its id, the number of comments and the first comments.
 */
public class AppDetailEvaluateDetailsComb {
    private long topicId;
    private int commentNum;
    private List<AppDetailEvaluateDetails> appEvaluates;

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public List<AppDetailEvaluateDetails> getAppEvaluates() {
        return appEvaluates;
    }

    public void setAppEvaluates(List<AppDetailEvaluateDetails> appEvaluates) {
        this.appEvaluates = appEvaluates;
    }
}
