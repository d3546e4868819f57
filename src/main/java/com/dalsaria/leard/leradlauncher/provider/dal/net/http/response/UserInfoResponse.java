package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;

public class UserInfoResponse extends BaseHttpResponse {

    private User data;

    public User getData() {
        return data;
    }
}
