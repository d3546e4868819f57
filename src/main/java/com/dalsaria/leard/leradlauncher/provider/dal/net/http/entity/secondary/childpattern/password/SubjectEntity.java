package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.childpattern.password;

public class SubjectEntity {

    private String answer;
    private int id;
    private String subject;

    public String getAnswer() {
        return answer;
    }

    public int getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }
}
