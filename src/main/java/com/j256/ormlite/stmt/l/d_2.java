/*
 * An appender part that also takes further appenders through a.
 */
package com.j256.ormlite.stmt.l;

public interface d_2 extends b {

    void a(b appender);
}
