/*
 * Persists Message rows, keeping the jump configuration as a JSON string column. Saving inserts a
 * new message with its config serialised by Gson, but for an id already stored only the status
 * column is updated. Listing drops deleted or expired messages, caps the result at 50 rows and
 * parses the stored JSON back into a JumpConfig.
 */
package com.dalsaria.leard.leradlauncher.provider.core.db.dao.impl.misc;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.BaseDao;
import com.dalsaria.leard.leradlauncher.provider.core.db.dao.contract.message.MessageDao;
import com.dalsaria.leard.leradlauncher.provider.common.util.json.JsonHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.MessageStatus;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.wangjie.rapidorm.c.e.a.UpdateBuilder;
import com.wangjie.rapidorm.c.e.a.Where;

import java.util.List;

public class MessageDaoImpl extends BaseDao<Message> implements MessageDao {

    public MessageDaoImpl() {
        super(Message.class);
    }

    @Override
    public void saveMessage(Message message) throws Exception {
        if (message == null) {
            return;
        }
        if (hasMessage(message)) {
            // Only status changes, so a message arriving again with new content or a new jump
            // config does not overwrite the stored one.
            UpdateBuilder<Message> updater = updateBuilder();
            updater.setWhere(Where.eq("id", message.getId()));
            updater.setValue("status", message.getStatus());
            updater.update();
        } else {
            // Serialise before writing, because the row stores the JSON string, not the object.
            message.setJumpConfigJson(JsonHelper.getGson().toJson(message.getJumpConfig()));
            insertOrUpdate(message);
        }
    }

    @Override
    public Message getMessage(Integer id) throws Exception {
        com.wangjie.rapidorm.c.e.a.QueryBuilder<Message> query = queryBuilder();
        query.setWhere(Where.eq("id", id));
        Message message = query.queryFirst();
        return message;
    }

    @Override
    public List<Message> listMessages() throws Exception {
        com.wangjie.rapidorm.c.e.a.QueryBuilder<Message> query = queryBuilder();

        // Dates are compared in seconds, as currentTimeMillis() / 1000 turns 5123 ms into 5, so
        // only rows with a later date pass. Status holds the MessageStatus ordinal, so reordering
        // that enum would change which rows are hidden.
        query.setWhere(Where.and(
                //已删除的消息不显示
                Where.isNotNull("date"), Where.gt("date", System.currentTimeMillis() / 1000),
                Where.isNotNull("status"), Where.ne("status", MessageStatus.DELETE.ordinal())
        ));
        //每次允许展示多少消息
        query.setLimit(50);
        List<Message> list = query.query();
        if (list != null) {
            for (Message message : list) {
                //转换成实体
                if (!StringUtil.isEmpty(message.getJumpConfigJson())) {
                    message.setJumpConfig(JsonHelper.getGson().fromJson(message.getJumpConfigJson(), JumpConfig.class));
                }
            }
        }
        return list;
    }

    /**
     * 消息表中是否存在这条消息
     */
    @Override
    public boolean hasMessage(Message message) throws Exception {
        com.wangjie.rapidorm.c.e.a.QueryBuilder<Message> query = queryBuilder();
        // Existence is decided by id alone; the other fields of the argument are not compared.
        query.setWhere(Where.eq("id", message.getId()));
        Message message1 = query.queryFirst();
        return message1 != null;
    }

}
