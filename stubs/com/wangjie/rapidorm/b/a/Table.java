// Stand-in for the RapidORM library (not served by any registry): written from its callers, on Android SQLite.
package com.wangjie.rapidorm.b.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for RapidORM's table annotation: marks a class stored as
 * a table.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
}
