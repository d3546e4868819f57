/*
 * Queues deletion of already-uploaded events on AlpsManager's database executor. One EventDaoImpl
 * is created per commander and reused by every DeleteRunnable it queues.
 */
package com.dalsaria.alps.core.delete;

import com.dalsaria.alps.AlpsManager;
import com.dalsaria.alps.tools.database.dao.impl.EventDaoImpl;

public class DeleteCommander {

    private EventDaoImpl eventDaoImpl;

    {
        eventDaoImpl = new EventDaoImpl();
    }

    public void delete() {
        AlpsManager.getInstance().getDbExecutor().execute(new DeleteRunnable(this));
    }

    public EventDaoImpl getEventDaoImpl() {
        return eventDaoImpl;
    }
}
