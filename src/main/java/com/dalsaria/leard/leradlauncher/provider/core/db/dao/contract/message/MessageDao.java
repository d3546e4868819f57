/*
 * Declares the storage contract for Message records on top of the generic CRUD DAO: saving, lookup
 * by id, listing all shown messages, and checking whether a message is already stored.
 */
package com.dalsaria.leard.leradlauncher.provider.core.db.dao.contract.message;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.CrudDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;

import java.util.List;

public interface MessageDao extends CrudDao<Message> {

    public abstract void saveMessage(Message message) throws Exception;

    Message getMessage(Integer id) throws Exception;

    List<Message> listMessages() throws Exception;

    /**
     * 消息表中是否存在这条消息
     */
    boolean hasMessage(Message message) throws Exception;


}
