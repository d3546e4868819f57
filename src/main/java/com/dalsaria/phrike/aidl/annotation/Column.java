/*
 * Runtime-retained field marker that TableHelper reads by reflection to give a field a column name
 * and a primary-key flag.
 */
package com.dalsaria.phrike.aidl.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {

    /**
     * When left empty, TableHelper uses the field's own name instead.
     */
    String columnName() default "";

    boolean primaryKey() default false;
}
