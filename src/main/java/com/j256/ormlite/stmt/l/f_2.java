/*
 * Keeps an operator string next to what superclass a stores, and d writes that operator followed
 * by one space into the builder.
 */
package com.j256.ormlite.stmt.l;

import com.j256.ormlite.field.FieldType;

import java.sql.SQLException;

public class f_2 extends a {

    private final String d;

    public f_2(String columnName, FieldType fieldDescriptor, Object value, String operator) throws SQLException {
        super(columnName, fieldDescriptor, value, true);
        this.d = operator;
    }

    @Override
    public void d(StringBuilder sb) {
        sb.append(d);
        sb.append(' ');
    }
}
