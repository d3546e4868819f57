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
        // A null message is ignored without error.
        if (message == null) {
            return;
        }
        // For an id already stored, only the status column is written. All other fields of the
        // incoming message are dropped.
        if (hasMessage(message)) {
            UpdateBuilder<Message> updater = updateBuilder();
            updater.g(Where.d("id", message.getId()));
            updater.c("status", message.getStatus());
            updater.h();
        } else {
            // jumpConfig is turned into JSON only on this insert path, and listMessages parses it
            // back.
            message.setJumpConfigJson(JsonHelper.getGson().toJson(message.getJumpConfig()));
            insertOrUpdate(message);
        }
    }

    @Override
    public Message getMessage(Integer id) throws Exception {
        com.wangjie.rapidorm.c.e.a.QueryBuilder<Message> query = queryBuilder();
        query.h(Where.d("id", id));
        Message message = query.e();
        return message;
    }

    @Override
    public List<Message> listMessages() throws Exception {
        com.wangjie.rapidorm.c.e.a.QueryBuilder<Message> query = queryBuilder();

        // date is compared with the current time in seconds, so stored dates must be epoch
        // seconds. For example, 1,500,000 ms gives 1500.
        query.h(Where.b(
                //已删除的消息不显示
                Where.j("date"), Where.g("date", System.currentTimeMillis() / 1000),
                Where.j("status"), Where.i("status", MessageStatus.DELETE.ordinal())
        ));
        //每次允许展示多少消息
        query.f(50);
        List<Message> list = query.d();
        // A null list is returned unchanged. Rows with an empty jumpConfigJson keep jumpConfig
        // unset.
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
        // Existence is decided by id alone.
        query.h(Where.d("id", message.getId()));
        Message message1 = query.e();
        return message1 != null;
    }

}
