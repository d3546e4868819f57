package com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.evaluate;

/**
 * One user review: text, date shown, and the reviewer's avatar and name.
 */
public class EvaluateComb {
    private String evaluateContent;
    private String evaluateDate;
    private String userImg;
    private String username;

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    public String getEvaluateDate() {
        return evaluateDate;
    }

    public void setEvaluateDate(String evaluateDate) {
        this.evaluateDate = evaluateDate;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
