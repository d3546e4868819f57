package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start;

public class StarTopicFeedItem {


}
