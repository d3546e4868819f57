/*
 * Runtime-retained class marker whose table name TableHelper.getTableName reads, falling back to
 * the class's simple name when it is empty.
 */
package com.dalsaria.phrike.aidl.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {

    String tableName() default "";

    Class<?> daoClass() default Void.class;
}
