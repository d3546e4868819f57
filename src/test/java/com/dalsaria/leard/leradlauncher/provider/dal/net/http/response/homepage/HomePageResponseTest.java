package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMAppMarket;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMB;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.gson.DeserializeExclusionStrategy;
import com.dalsaria.leradlauncher.rom.bean.JumpType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

public class HomePageResponseTest {

    // Like the app's Gson, this one leaves out the fields marked not to be read.
    private final Gson gson = new GsonBuilder()
            .addDeserializationExclusionStrategy(new DeserializeExclusionStrategy())
            .create();

    @Test
    public void feedTypeNamesItemClassAndJumpTypeNamesParamClassAlsoFromTheCache() {
        String json = "{\"code\":0,\"data\":["
                + "{\"id\":7,\"type\":" + HomeFeedItemType.MB.getCode() + ",\"itemList\":[{\"title\":\"A\",\"vId\":3,"
                + "\"jumpConfig\":{\"type\":" + JumpType.IQIYI.getCode() + ",\"link\":\"l\",\"param\":{\"tvId\":\"t9\"}}}]},"
                + "{\"id\":8,\"type\":" + HomeFeedItemType.MAPPMAEKRT.getCode() + ",\"itemList\":[{\"name\":\"B\",\"score\":4}]}]}";
        HomePageResponse response = gson.fromJson(json, HomePageResponse.class);
        // The home page cache stores the response as JSON and reads it back.
        HomePageResponse cached = gson.fromJson(gson.toJson(response), HomePageResponse.class);

        for (HomePageResponse r : new HomePageResponse[]{response, cached}) {
            HomeFeed mb = r.getHomeFeedList().get(0);
            assertTrue(mb.getItemList().get(0) instanceof HomeFeedMB);
            HomeFeedMB item = (HomeFeedMB) mb.getItemList().get(0);
            assertEquals("A", item.getTitle());
            assertEquals("t9", ((IQiyiJumpParam) item.getJumpConfig().getParam()).getTvId());
            HomeFeed market = r.getHomeFeedList().get(1);
            assertEquals("B", ((HomeFeedMAppMarket) market.getItemList().get(0)).getName());
        }
    }
}
