/*
 * DAO for Event rows on the shared connection, using the integer status column as a lifecycle.
 * Status 1 rows are fetched in batches for upload, updateEventStatus rewrites a row's status, and
 * deleteUploadedEvent removes status 3 rows.
 */
package com.dalsaria.alps.tools.database.dao.impl;

import com.dalsaria.alps.tools.database.entity.Event;
import com.dalsaria.alps.util.LogUtils;
import com.wangjie.rapidorm.c.c.BaseDao;
import com.wangjie.rapidorm.c.e.a.QueryBuilder;
import com.wangjie.rapidorm.c.e.a.Where;

import java.util.List;

public class EventDaoImpl extends AlpsBaseDaoImpl<Event> implements BaseDao {

    public EventDaoImpl() {
        super(Event.class);
    }

    /**
     * 删除已经上传的事件
     */
    public void deleteUploadedEvent() throws Exception {
        com.wangjie.rapidorm.c.e.a.DeleteBuilder deleteBuilder = deleteBuilder();
        // Removes every row whose status is 3, whatever its age.
        deleteBuilder.setWhere(Where.eq("status", 3));
        deleteBuilder.delete();
    }

    /**
     * 以日志ID查找某条日志
     *
     * @param id 日志ID
     * @return 日志实体类
     */
    public Event queryById(int id) throws Exception {
        QueryBuilder builder = queryBuilder();
        builder.setWhere(Where.eq("id", id));
        return (Event) builder.queryFirst();
    }

    /**
     * 查询未上传事件集合
     *
     * @param maxNum 一次查询集合中日志的最大数量
     * @return 未上传事件集合（List<Event>）
     */
    public List<Event> queryNotUploadEvent(final int maxNum) throws Exception {
        QueryBuilder builder = queryBuilder();
        // The limit caps the batch; for example, a maxNum of 20 returns at most 20 status-1 rows.
        // No ordering is set.
        builder.setLimit(maxNum);
        /* 附加条件１：只查询未上传(NOT UPLOADED)事件*/
        builder.setWhere(Where.eq("status", 1));
        return builder.query();
    }

    /**
     * 以事件ID更新其状态
     *
     * @param id     事件ID
     * @param status 事件状态
     */
    public void updateEventStatus(final int id, final int status) throws Exception {
        QueryBuilder queryBuilder = queryBuilder();
        queryBuilder.setWhere(Where.eq("id", id));
        // Precondition: a row with this id exists, because event is dereferenced without a check.
        // The whole row is then written back through insertOrUpdate.
        Event event = (Event) queryBuilder.queryFirst();
        event.setStatus(status);
        if (LogUtils.DEBUG) {
            LogUtils.d("yl", EventDaoImpl.class.getSimpleName() + "-----" + "queryNotUploadEvent" + "-----" + event);
        }
        insertOrUpdate(event);
    }
}
