/*
 * Runs on the database executor and deletes uploaded events through the commander's shared DAO.
 * Any exception is printed and not rethrown, so a failed run leaves no trace except the printed
 * stack trace.
 */
package com.dalsaria.alps.core.delete;

import com.dalsaria.alps.tools.database.dao.impl.EventDaoImpl;

public class DeleteRunnable implements Runnable {

    private EventDaoImpl impl;


    public DeleteRunnable(DeleteCommander commander) {
        this.impl = commander.getEventDaoImpl();
    }


    @Override
    public void run() {
        try {
            impl.deleteUploadedEvent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
