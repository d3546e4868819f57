// Stand-in for the RapidRouter library (not served by any registry): written from its callers, over the project's route table.
package com.wangjie.rapidrouter.a.g;

import android.content.Intent;

/**
 * Stand-in for RapidRouter's text parameter handler: Boolean and String parameters.
 */
public class TextParamHandler implements ParamHandler {
    @Override
    public boolean handle(Intent intent, String name, Class type, String value) {
        if (type == Boolean.class || type == boolean.class) {
            intent.putExtra(name, Boolean.parseBoolean(value));
        } else if (type == String.class) {
            intent.putExtra(name, value);
        } else {
            return false;
        }
        return true;
    }
}
