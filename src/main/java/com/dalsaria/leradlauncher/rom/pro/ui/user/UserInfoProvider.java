/*
 * Serves the current user to content resolvers under the com.leradlauncher.userinfo authority. A
 * query on the userinfo path returns one row with id, nickname and avatar columns. A query on
 * userinfo_str returns one row holding the whole User serialized to JSON by Gson. Both read the
 * user from UserUtil at query time, while insert, update, delete and getType throw
 * UnsupportedOperationException.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.user;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.dalsaria.leard.leradlauncher.provider.common.util.json.JsonHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;

public class UserInfoProvider extends ContentProvider {
    private static final int CODE_USER_INFO = 1001;
    private static final int CODE_USER_INFO_STRING = 1002;
    /**
     * Maps the two paths under the authority to the codes above; any other URI matches NO_MATCH,
     * and query rejects it.
     */
    private static final UriMatcher URI_MATCHER;

    static {
        URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
        URI_MATCHER.addURI("com.leradlauncher.userinfo", "userinfo", CODE_USER_INFO);
        URI_MATCHER.addURI("com.leradlauncher.userinfo", "userinfo_str", CODE_USER_INFO_STRING);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public String getType(Uri uri) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public boolean onCreate() {
        // Returning false tells Android the provider did not finish loading; no setup happens
        // here, since each query fetches the user on demand.
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        MatrixCursor matrixCursor;
        String userJson;

        User user;
        switch (URI_MATCHER.match(uri)) {
            case CODE_USER_INFO_STRING:
                user = UserUtil.getCurrentUser();
                matrixCursor = new MatrixCursor(new String[]{"userinfo_json"});
                // Gson serializes the whole User object, so this column carries every field Gson
                // writes for it, not just the three columns of the other path.
                userJson = JsonHelper.getGson().toJson(user);
                matrixCursor.addRow(new String[]{userJson});
                return matrixCursor;
            case CODE_USER_INFO:
                user = UserUtil.getCurrentUser();
                String[] columnNames = new String[]{"user_id","user_nickname","user_avatar"};;
                matrixCursor = new MatrixCursor(columnNames);
                // MatrixCursor matches row values to columnNames by position, so the order here
                // must stay id, nickname, avatar.
                matrixCursor.addRow(new Object[]{user.getUserId(),user.getNickName(),user.getAvatarUrl()});
                return matrixCursor;
            default:
                // An unknown URI fails with an exception instead of returning an empty cursor.
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
