// Stand-in for the RapidORM library (not served by any registry): written from its callers, on Android SQLite.
package com.wangjie.rapidorm.d.a;

/**
 * Stand-in for the table config of RapidORM's second shrunk copy: the table classes of
 * that copy (Screensaver_RORM, FastUploadFileInfo_RORM) bind through the d.d wrappers; this hands
 * the first copy's calls on to them, so they register and run like any other table class.
 */
public abstract class TableConfig<T> extends com.wangjie.rapidorm.c.a.TableConfig<T> {

    public TableConfig(Class<T> tableClazz) {
        super(tableClazz);
    }

    @Override
    protected ColumnConfig buildColumnConfig(String columnName, boolean autoincrement, boolean notNull, String defaultValue,
                                  boolean index, boolean unique, boolean uniqueCombo, boolean primaryKey, String dbType) {
        return new ColumnConfig(columnName, autoincrement, notNull, defaultValue, index, unique, uniqueCombo, primaryKey, dbType);
    }

    public abstract void createTable(com.wangjie.rapidorm.d.d.a.DatabaseWrapper db, boolean ifNotExists) throws Exception;

    public abstract int bindInsertArgs(T entity, com.wangjie.rapidorm.d.d.c.StatementWrapper statement, int startIndex);

    public abstract int bindUpdateArgs(T entity, com.wangjie.rapidorm.d.d.c.StatementWrapper statement, int startIndex);

    public abstract int bindPkArgs(T entity, com.wangjie.rapidorm.d.d.c.StatementWrapper statement, int startIndex);

    @Override
    public final void createTable(com.wangjie.rapidorm.c.d.a.RapidORMSQLiteDatabaseDelegate db, boolean ifNotExists) throws Exception {
        createTable(new com.wangjie.rapidorm.d.d.a.DatabaseWrapper(db), ifNotExists);
    }

    @Override
    public final int bindInsertArgs(T entity, com.wangjie.rapidorm.c.d.c.StatementWrapper statement, int startIndex) {
        return bindInsertArgs(entity, new com.wangjie.rapidorm.d.d.c.StatementWrapper(statement.getStatement()), startIndex);
    }

    @Override
    public final int bindUpdateArgs(T entity, com.wangjie.rapidorm.c.d.c.StatementWrapper statement, int startIndex) {
        return bindUpdateArgs(entity, new com.wangjie.rapidorm.d.d.c.StatementWrapper(statement.getStatement()), startIndex);
    }

    @Override
    public final int bindPkArgs(T entity, com.wangjie.rapidorm.c.d.c.StatementWrapper statement, int startIndex) {
        return bindPkArgs(entity, new com.wangjie.rapidorm.d.d.c.StatementWrapper(statement.getStatement()), startIndex);
    }
}
