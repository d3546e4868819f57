/*
 * Holds one Gson built in the static initializer, with annotation-based exclusion strategies for
 * both serialization and deserialization. getGson returns that same instance every time.
 */
package com.dalsaria.ralrerix.hades.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.wangjiegulu.dal.request.gson.configuration.AnnotationDeserializationExclusionStrategy;
import com.wangjiegulu.dal.request.gson.configuration.AnnotationSerializationExclusionStrategy;

public final class GsonHolder {

    private static final Gson gson;

    static {
        createBuilder().create();
        gson = createBuilder().create();
    }

    /**
     * Each call makes a new builder with new strategy objects, so builders share no state.
     */
    private static GsonBuilder createBuilder() {
        return new GsonBuilder()
                .addSerializationExclusionStrategy(new AnnotationSerializationExclusionStrategy())
                .addDeserializationExclusionStrategy(new AnnotationDeserializationExclusionStrategy());
    }

    public static Gson getGson() {
        return gson;
    }


}
