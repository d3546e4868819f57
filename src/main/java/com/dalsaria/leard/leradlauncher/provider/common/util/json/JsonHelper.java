package com.dalsaria.leard.leradlauncher.provider.common.util.json;

import com.dalsaria.leard.leradlauncher.provider.gson.DeserializeExclusionStrategy;
import com.dalsaria.leard.leradlauncher.provider.gson.SerializeExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** The Gson that reads and writes the app's entities: fields marked GsonExclude are left out. */
public final class JsonHelper {
    private static final Gson GSON = createGson();

    private JsonHelper() {
    }

    public static Gson getGson() {
        return GSON;
    }

    public static Gson createGson() {
        return new GsonBuilder()
                .addSerializationExclusionStrategy(new SerializeExclusionStrategy())
                .addDeserializationExclusionStrategy(new DeserializeExclusionStrategy())
                .create();
    }
}
