package com.dalsaria.leradlauncher.rom.receiver3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Iterator;

/**
 * A receiver that carries its own filter, so ReceiverRegistry can register it at run time. Each
 * broadcast goes to handleIntent.
 */
public abstract class BaseActionReceiver extends BroadcastReceiver {

    protected IntentFilter filter;

    public abstract IntentFilter getFilter();

    public abstract void handleIntent(Context context, Intent intent);

    /** The filter's actions joined with ",", the key under which the registry keeps this one. */
    public String actionNames() {
        StringBuilder builder = new StringBuilder();
        Iterator<String> actions = getFilter().actionsIterator();
        while (actions.hasNext()) {
            builder.append(actions.next());
            if (actions.hasNext()) {
                builder.append(',');
            }
        }
        return builder.toString();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handleIntent(context, intent);
    }
}
