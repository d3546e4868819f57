package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star;

public class StarListFeedItem {


}
