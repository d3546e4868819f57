package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a feed whose items are of the class that the feed's own type code names: the feed is
 * read as usual, then its item array is read again, each element into that class (also where
 * the app's Gson skips the item field, as it does for fields marked to be left out). Items are
 * written with the fields of their own class, so what is written reads back the same. A feed class
 * names its subclass of this in {@code @JsonAdapter}.
 */
public abstract class TypedItemsAdapterFactory<F> implements TypeAdapterFactory {

    private final String typeKey;
    private final String itemsKey;

    /**
     * typeKey is null when each item carries its own type code.
     */
    protected TypedItemsAdapterFactory(String typeKey, String itemsKey) {
        this.typeKey = typeKey;
        this.itemsKey = itemsKey;
    }

    /**
     * The item class for a type code; the declared item class for a code it does not know.
     */
    protected abstract Class<?> itemClass(int type);

    /**
     * The class of one item; a feed whose items carry their own type code reads it here.
     */
    protected Class<?> itemClass(int type, JsonObject item) {
        return itemClass(type);
    }

    protected abstract List<?> getItems(F feed);

    protected abstract void setItems(F feed, List<Object> items);

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        TypeAdapter<JsonElement> treeAdapter = gson.getAdapter(JsonElement.class);
        return new TypeAdapter<T>() {
            @SuppressWarnings("unchecked")
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                JsonElement tree = delegate.toJsonTree(value);
                List<?> items = value != null && tree.isJsonObject() ? getItems((F) value) : null;
                if (items != null) {
                    JsonArray array = new JsonArray();
                    for (Object item : items) {
                        array.add(item == null ? JsonNull.INSTANCE : gson.toJsonTree(item, item.getClass()));
                    }
                    tree.getAsJsonObject().add(itemsKey, array);
                }
                treeAdapter.write(out, tree);
            }

            @SuppressWarnings("unchecked")
            @Override
            public T read(JsonReader in) throws IOException {
                JsonElement tree = treeAdapter.read(in);
                T feed = delegate.fromJsonTree(tree);
                if (feed == null || !tree.isJsonObject()) {
                    return feed;
                }
                JsonObject object = tree.getAsJsonObject();
                JsonElement code = typeKey != null ? object.get(typeKey) : null;
                JsonElement items = object.get(itemsKey);
                if ((typeKey == null || code != null && code.isJsonPrimitive()) && items != null && items.isJsonArray()) {
                    int type = code != null ? code.getAsInt() : -1;
                    List<Object> list = new ArrayList<>();
                    for (JsonElement item : items.getAsJsonArray()) {
                        list.add(item.isJsonObject() ? gson.fromJson(item, itemClass(type, item.getAsJsonObject())) : null);
                    }
                    setItems((F) feed, list);
                }
                return feed;
            }
        };
    }
}
