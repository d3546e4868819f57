package com.j256.ormlite.stmt.l;

import java.sql.SQLException;
import java.util.List;

/**
 * A piece of a SQL statement that writes itself into a shared builder.
 */
public interface b {

    /**
     * Appends this part's SQL to the builder and adds its arguments to the list.
     */
    void b(com.j256.ormlite.db.DatabaseType ctx, String tableName, StringBuilder builder, List<com.j256.ormlite.stmt.ArgumentHolder> arguments) throws SQLException;

}
