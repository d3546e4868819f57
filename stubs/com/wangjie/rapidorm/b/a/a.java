// Stand-in for the RapidORM library (not served by any registry): written from its callers, on Android SQLite.
package com.wangjie.rapidorm.b.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for RapidORM's column annotation under its shrunk name (b.a.a): marks a stored field,
 * the key when primaryKey is set.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface a {
    boolean primaryKey() default false;
}
