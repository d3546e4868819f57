package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.recommend;

public class SearchRecommendAppItem {


}
