/*
 * Serializable base event with an id, a type and an untyped items payload. The fields are
 * protected so that subclasses such as PushEvent can print them.
 */
package com.dalsaria.ralrerix.signal;

import java.io.Serializable;

public class SignalEvent implements Serializable {

    protected Integer id;
    protected Integer type;
    protected Object items;

    public Integer getId() {
        return id;
    }

    public Object getItems() {
        return items;
    }

    @Override
    public String toString() {
        // Labels the items field as "item" in the output.
        return "SignalEvent{" +
                "id=" + id +
                ", type=" + type +
                ", item=" + items +
                '}';
    }
}
