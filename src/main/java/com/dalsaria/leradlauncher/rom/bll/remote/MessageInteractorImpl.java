package com.dalsaria.leradlauncher.rom.bll.remote;

import android.text.TextUtils;
import android.util.Log;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.apiurl.ApiUrls;
import com.dalsaria.leard.leradlauncher.provider.apiurl.UrlHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.core.db.dao.contract.message.MessageDao;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.MessageStatus;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.message.MessageRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.MessageActiveResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.message.MessageListResponse;
import com.dalsaria.leard.leradlauncher.provider.common.util.json.JsonHelper;
import com.dalsaria.ralrerix.device.DeviceInfo2;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bll.application.AppInfo2;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.MessageApi;
import com.dalsaria.xfunc.collection.search.CollectionUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageInteractorImpl extends BizResponseTransformers implements MessageApi {

    RequestFactory requestClient;
    MessageDao messageDao;

    public MessageInteractorImpl() {
        getUserScopeComponent().inject(this);
    }

    @Override
    public Observable<Message> getLatestMessage() {
        // Flattens the synced list and emits each message whose status equals the UNREAD ordinal
        // one at a time; an empty or failed sync emits nothing.
        return getMessageList()
                .flatMap(Message -> Observable.fromIterable(Message))
                .filter(Message -> Message.getStatus() == MessageStatus.UNREAD.ordinal());
    }

    @Override
    public Observable<Message> saveMessage(Message message) {
        // Emits the same message after it has been saved through the DAO, once per subscription,
        // following the observeOnIo transformer.
        return Observable.just(message)
                .compose(SchedulerTransformers.observeOnIo())
                .doOnNext(Message -> {
                    messageDao.saveMessage(message);
                });
    }

    @Override
    public Observable<List<Message>> getMessageList() {
        // The activation flag decides whether syncMessages also removes active-code purchase
        // messages; if either step fails the result is an empty list.
        return clearActiveCodeMessages()
                .flatMap(removeActiveCode -> syncMessages(removeActiveCode))
                .onErrorReturn(throwable -> new ArrayList<>());
    }

    @Override
    public Observable<Void> deleteMessages(List<Message> messages) {
        // Writes each message back through saveMessage, so the status the caller has set is what
        // gets stored; syncMessages sets the DELETE ordinal before calling this. Each message maps
        // to an empty Observable, so the stream only completes and never emits an item.
        return Observable.just(messages)
                .compose(SchedulerTransformers.observeOnIo())
                .flatMap(Observable::fromIterable)
                .doOnNext(message -> {
                    messageDao.saveMessage(message);
                })
                .flatMap(message -> Observable.empty());
    }

    //同步线上的信息
    private Observable<List<Message>> syncMessages(Boolean removeActiveCode) {
        // Posts the device id and a fixed environment value, and checkOnly() runs before the
        // message root is read.
        return requestClient.createRequest(UrlHelper.withHost(ApiUrls.MessageUrls.newListPath))
                .addParameter("devid", AppInfo2.getInstance().getDeviceId())
                .addParameter("environment", "qsj_xbsj")
                .post()
                .observable(MessageListResponse.class)
                .compose(checkOnly())
                .map(MessageListResponse::getMessageRoot)
                .doOnNext(messageRoot -> {
                    // The server's current date is the cut-off for stored messages. Example: with
                    // server date 1000, a message dated 1000 gives 0 and is deleted, while one
                    // dated 1001 gives -1 and is kept.
                    long currentDate = messageRoot.getCurrentDate(System.currentTimeMillis());
                    List<Message> list = messageDao.queryAll();
                    if (list != null) {
                        for (Message message : list) {
                            if (currentDate - message.getDate(System.currentTimeMillis()) >= 0) {
                                messageDao.delete(message);
                            }
                            // The activation flag from clearActiveCodeMessages is applied again
                            // here, against the stored rows read at the start of this sync.
                            if (removeActiveCode) {
                                if (TextUtils.equals(message.getJumpConfig().getLink(), "db://activecodepurchase")) {
                                    messageDao.delete(message);
                                }
                            }
                        }
                    }
                })
                .map(MessageRoot::getMessageList)
                .flatMap(Observable::fromIterable)
                .doOnNext(message -> {
                    // For a message already stored, the local status replaces the server's, so
                    // read or deleted state survives a sync, and the filter after this drops any
                    // message whose status is DELETE or UNKNOWN. Only new messages are inserted
                    // and reported to the statistics tracker.
                    if (messageDao.hasMessage(message)) {
                        Message msg = messageDao.getMessage(message.getId());
                        if (msg != null) {
                            message.setStatus(msg.getStatus());
                        }
                    } else {
                        messageDao.insertOrUpdate(message);
                        ProviderApplication.statisticsTracker.trackMsgShow(ProviderApplication.INSTANCE.getContext(), String.valueOf(message.getId()));
                    }
                })
                .filter(message -> message.getStatus() != MessageStatus.DELETE.ordinal()
                        && message.getStatus() != MessageStatus.UNKNOWN.ordinal())
                .toList()
                .toObservable()
                .doOnNext(list -> {
                    // The map holds only the server messages that passed the status filter, keyed
                    // by id, so local rows already covered by them are skipped below.
                    Map<Object, Message> messageMap = new HashMap<>();
                    //服务器上没有的而本地已经存在了，需要找出来修复下。
                    for (Message message : list) {
                        messageMap.put(message.getId(), message);
                    }
                    //去掉软件版本比机器版本低的消息
                    List<Message> messages = messageDao.listMessages();
                    if (!CollectionUtils.isEmpty(messages)) {
                        for (Message m : messages) {
                            if (messageMap.containsKey(m.getId())) {
                                continue;
                            }
                            // Local-only rows keep their jump config as JSON, which is parsed back
                            // onto the message here; on a parse failure the stack trace is printed
                            // and the existing config is left in place.
                            try {
                                JumpConfig jsonConfig = JsonHelper.getGson()
                                        .fromJson(m.getJumpConfigJson(), JumpConfig.class);
                                m.setJumpConfig(jsonConfig);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // For inner type 3 the subtitle carries text and a version code joined
                            // by "&". Example: "Update&120" becomes subtitle "Update"; on a ROM
                            // version of 110 it is kept, since 120 > 110, but on 120 or 130 it is
                            // marked DELETE. A subtitle that does not split into exactly two parts
                            // is kept unchanged, and a non-numeric second part makes parseInt
                            // throw, which ends the sync in an empty list.
                            if (m.getInnerType() == 3) {
                                String sub = m.getSubTitle();
                                String[] strs = sub == null ? new String[0] : sub.split("&");
                                if (strs.length == 2) {
                                    m.setSubTitle(strs[0]);
                                }
                                int currRomVersionCode = DeviceInfo2.getRomVersionCode();
                                if (strs.length != 2 || Integer.parseInt(strs[1]) > currRomVersionCode) {
                                    list.add(m);
                                } else {
                                    m.setStatus(MessageStatus.DELETE.ordinal());
                                    // The message is not added to the list; subscribe() starts the
                                    // write of its DELETE status at once.
                                    deleteMessages(Collections.singletonList(m)).subscribe();
                                }
                            } else {
                                list.add(m);
                            }
                        }
                    }
                    // Sorts by Message's natural order, so Message must implement Comparable; the
                    // loop that follows only logs the title and create time of each entry.
                    Collections.sort(list);
                    for (Message message : list) {
                        Log.d("MessageInteractorImpl", "createTime:" + message.getTitle() + ":" + message.getCreateTime());
                    }
                })
                .compose(SchedulerTransformers.subscribeOnIo())
                .onErrorReturn(throwable -> new ArrayList<>());
    }

    private Observable<Boolean> clearActiveCodeMessages() {
        return requestClient.createRequest(UrlHelper.withHost(ApiUrls.CoreUrls.checkIsActivatePath))
                .post()
                .observable(MessageActiveResponse.class)
                .subscribeOn(SchedulerTransformers.ioThread())
                .map(MessageActiveResponse::getMessageActive)
                .map(messageActive -> messageActive.getStatus() == 1)
                .observeOn(SchedulerTransformers.ioThread())
                .doOnNext(aBoolean -> {
                    if (aBoolean) {
                        List<Message> messages = messageDao.listMessages();
                        for (Message message : messages) {
                            if (TextUtils.equals(message.getJumpConfig().getLink(), "db://activecodepurchase")) {
                                messageDao.delete(message);
                            }
                        }
                    }
                }).onErrorReturn(throwable -> false);
    }


}
