package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMAppMarket;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMB;
import com.google.gson.Gson;

import org.junit.Test;

public class HomePageResponseTest {

    private final Gson gson = new Gson();

    @Test
    public void feedTypeNamesItemClassAndSurvivesTheCache() {
        String json = "{\"code\":0,\"data\":["
                + "{\"id\":7,\"type\":" + HomeFeedItemType.MB.getCode() + ",\"itemList\":[{\"title\":\"A\",\"vId\":3}]},"
                + "{\"id\":8,\"type\":" + HomeFeedItemType.MAPPMAEKRT.getCode() + ",\"itemList\":[{\"name\":\"B\",\"score\":4}]}]}";
        HomePageResponse response = gson.fromJson(json, HomePageResponse.class);
        // The home page cache stores the response as JSON and reads it back.
        HomePageResponse cached = gson.fromJson(gson.toJson(response), HomePageResponse.class);

        for (HomePageResponse r : new HomePageResponse[]{response, cached}) {
            HomeFeed mb = r.getHomeFeedList().get(0);
            assertTrue(mb.getItemList().get(0) instanceof HomeFeedMB);
            assertEquals("A", ((HomeFeedMB) mb.getItemList().get(0)).getTitle());
            HomeFeed market = r.getHomeFeedList().get(1);
            assertEquals("B", ((HomeFeedMAppMarket) market.getItemList().get(0)).getName());
        }
    }
}
