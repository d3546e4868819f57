/*
 * Plain serializable holder of a key and a value in public mutable fields; the no-argument
 * constructor leaves both null.
 */
package com.dalsaria.xfunc;

import java.io.Serializable;

@SuppressWarnings("WeakerAccess")
public class Pair<K, V> implements Serializable {
    public K key;
    public V value;

    public Pair() {

    }

    public Pair(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
