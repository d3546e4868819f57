// Stand-in for the RapidRouter library (not served by any registry): written from its callers, over the project's route table.
package com.wangjie.rapidrouter.a.g;

import android.content.Intent;

/**
 * Stand-in for RapidRouter's number parameter handler: Integer, Long, Float and
 * Double parameters; a value that is no number is left to the next handler.
 */
public class NumberParamHandler implements ParamHandler {
    @Override
    public boolean handle(Intent intent, String name, Class type, String value) {
        try {
            if (type == Integer.class || type == int.class) {
                intent.putExtra(name, Integer.parseInt(value));
            } else if (type == Long.class || type == long.class) {
                intent.putExtra(name, Long.parseLong(value));
            } else if (type == Float.class || type == float.class) {
                intent.putExtra(name, Float.parseFloat(value));
            } else if (type == Double.class || type == double.class) {
                intent.putExtra(name, Double.parseDouble(value));
            } else {
                return false;
            }
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
