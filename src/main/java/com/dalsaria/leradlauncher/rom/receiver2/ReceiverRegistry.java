/*
 * Process-wide registry that collects BaseActionReceivers keyed by actionNames() and registers
 * them all with a Context in one call. register must run before registerAll; receivers added later
 * are not registered until registerAll runs again.
 */
package com.dalsaria.leradlauncher.rom.receiver2;

import android.content.Context;

import com.dalsaria.leradlauncher.rom.receiver3.BaseActionReceiver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ReceiverRegistry {
    private ConcurrentHashMap<String, BaseActionReceiver> receivers = new ConcurrentHashMap<>();

    private static class SingletonHolder {
        private static ReceiverRegistry INSTANCE = new ReceiverRegistry();
    }

    public static synchronized ReceiverRegistry getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public ReceiverRegistry register(BaseActionReceiver receiver) {
        if (receiver != null) {
            // A second receiver with the same actionNames() replaces the first. Null receivers are
            // skipped, and chaining still works.
            receivers.put(receiver.actionNames(), receiver);
        }
        return this;
    }

    public void registerAll(Context context) {
        for (Map.Entry<String, BaseActionReceiver> entry : receivers.entrySet()) {
            context.registerReceiver(entry.getValue(), entry.getValue().getFilter());
        }
    }

}
