package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport;

public class FootballPlayerFeedItem {


}
