package com.dalsaria.leradlauncher.rom.route;

import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.ConvenientKeyActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.team.TEtnaSportTeamActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.headset.HeadsetHoleOptActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.AppSecondaryActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.ParentSettingActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent.ChildRecentActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.message.MessageListActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.PayFilmActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.SportSecondaryActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.VipTransactionActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.VideoSecondaryActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.ShortVideoActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.AppDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.EvaluateDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.FilmDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.PlaybackSourceActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.FootballPlayerDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.StarListActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.AppTopicActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.StarTopicDetailActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivity;
import com.dalsaria.leradlauncher.rom.ui.active.RomActiveActivity;
import com.dalsaria.leradlauncher.rom.ui.lookatit.LookAtItActivity;
import com.dalsaria.leradlauncher.rom.ui.main.mine.MineAppActivity;
import com.dalsaria.leradlauncher.rom.ui.topic.FilmTopicActivity;
import com.wangjie.rapidrouter.a.RouteTable;
import com.wangjie.rapidrouter.a.h.RouteTarget;

import java.util.HashMap;

/**
 * 路由表配置。
 * <p>
 * 路由表部分，需要继承{@link RouteTable}，承担存储路由节点的功能。
 */
public class ActivityRouteTable extends RouteTable {

    /**
     * Adds nothing: the map passed in is returned as is, with no copy made.
     */
    @Override
    public HashMap<String, RouteTarget> a(final HashMap<String, RouteTarget> routeTable) {
        return routeTable;
    }

    /**
     * Each put writes into the caller's map, and since HashMap.put replaces, a key already present
     * in routeTable ends up pointing at the target set here. Parameter maps are built with a
     * capacity equal to their entry count and a load factor of 1.0. For example, new HashMap(3,
     * 1.0F) rounds up to a table of 4 with a threshold of 4, so it takes its three entries without
     * resizing.
     */
    @Override
    public HashMap<String, RouteTarget> b(final HashMap<String, RouteTarget> routeTable) {

        //当《影视专题》页面时
        HashMap<String, Class> fTopic = new HashMap<>(1, 1.0F);
        fTopic.put("id", Integer.class);
        // The routes put right after this one with a null parameter map (mineapp, wishsee and
        // activecodepurchase) declare no parameters at all.
        routeTable.put("db://filmtopic", new RouteTarget(FilmTopicActivity.class, fTopic));

        //当《我的应用》页面时
        routeTable.put("db://mineapp", new RouteTarget(MineAppActivity.class, null));

        //当《想看、想玩》页面时
        routeTable.put("db://wishsee", new RouteTarget(LookAtItActivity.class, null));

        //当《激活码购买》页面时
        routeTable.put("db://activecodepurchase", new RouteTarget(RomActiveActivity.class, null));

        //当《应用专题》页面时
        HashMap<String, Class> appTopic = new HashMap<>(1, 1.0F);
        appTopic.put("id", Integer.class);
        routeTable.put("db://apptopic", new RouteTarget(AppTopicActivity.class, appTopic));

        //当《明星专题》页面时
        HashMap<String, Class> starTopic = new HashMap<>(2, 1.0F);
        // This is the only parameter map in the table that declares a String, for title, alongside
        // the Integer id.
        starTopic.put("id", Integer.class);
        starTopic.put("title", String.class);
        routeTable.put("db://startopic", new RouteTarget(StarTopicDetailActivity.class, starTopic));
        //当《用户登录》页面时
        routeTable.put("db://userlogin", new RouteTarget(UserLoginActivity.class, null));
        //消息列表
        routeTable.put("db://messagelist", new RouteTarget(MessageListActivity.class, null));
        //启动普通应用二级页面
        HashMap<String, Class> app = new HashMap(1, 1.0F);
        app.put("sid", Integer.class);
        routeTable.put("db://applist", new RouteTarget(AppSecondaryActivity.class, app));
        //启动搜索页面
        HashMap<String, Class> search = new HashMap(1, 1.0F);
        search.put("fid", Integer.class);
        routeTable.put("dbl://search", new RouteTarget(SearchActivity.class, search));
        //启动影片支付页面
        HashMap<String, Class> payFlim = new HashMap(1, 1.0F);
        payFlim.put("aid", Integer.class);
        routeTable.put("db://payfilm", new RouteTarget(PayFilmActivity.class, payFlim));
        //启动儿童模式家长设置页
        routeTable.put("db://parentsettings", new RouteTarget(ParentSettingActivity.class, null));
        //启动儿童模式(儿童的最近看)二级详情
        routeTable.put("db://childrecent", new RouteTarget(ChildRecentActivity.class, null));
        //启动影视二级详情
        HashMap<String, Class> media = new HashMap(3, 1.0F);
        // medialist and sportlist both declare skip as Integer; medialist adds vodid and cid,
        // while sportlist adds pid and type.
        media.put("vodid", Integer.class);
        media.put("skip", Integer.class);
        media.put("cid", Integer.class);
        routeTable.put("db://medialist", new RouteTarget(VideoSecondaryActivity.class, media));
        //启动消费记录
        HashMap<String, Class> transAction = new HashMap(2, 1.0F);
        transAction.put("id", Integer.class);
        // fromPlayVideo is the only Boolean parameter anywhere in the table.
        transAction.put("fromPlayVideo", Boolean.class);
        routeTable.put("db://viptransaction", new RouteTarget(VipTransactionActivity.class, transAction));
        //启动个人中心
        HashMap<String, Class> userCenter = new HashMap(1, 1.0F);
        userCenter.put("cid", Integer.class);
        // usercenter takes cid, the same name medialist uses, but each route has its own map, so
        // the shared name links nothing between them.
        routeTable.put("db://usercenter", new RouteTarget(UserCenterActivity.class, userCenter));
        //启动体育二级详情
        HashMap<String, Class> sportList = new HashMap(3, 1.0F);
        sportList.put("pid", Integer.class);
        sportList.put("skip", Integer.class);
        sportList.put("type", Integer.class);
        routeTable.put("db://sportlist", new RouteTarget(SportSecondaryActivity.class, sportList));

        //启动应用详情
        HashMap<String, Class> appDetail = new HashMap(1, 1.0F);
        appDetail.put("appid", Integer.class);
        routeTable.put("db://appdetail", new RouteTarget(AppDetailActivity.class, appDetail));

        //启动影片回看
        HashMap<String, Class> playbackSource = new HashMap(2, 1.0F);
        playbackSource.put("id", Integer.class);
        playbackSource.put("enterType", Integer.class);
        routeTable.put("dbl://playbacksousrce", new RouteTarget(PlaybackSourceActivity.class, playbackSource));

        //启动影视详情
        HashMap<String, Class> mediaDetailHash = new HashMap(3, 1.0F);
        mediaDetailHash.put("id", Integer.class);
        mediaDetailHash.put("number", Integer.class);
        mediaDetailHash.put("type",Integer.class);
        // The detail route declares three Integers: id, number and type.
        routeTable.put("db://mediadetail", new RouteTarget(FilmDetailActivity.class, mediaDetailHash));


        HashMap<String, Class> starList = new HashMap(1, 1.0F);
        starList.put("aid", Integer.class);
        routeTable.put("db://starlist", new RouteTarget(StarListActivity.class, starList));

        HashMap<String, Class> evaluateMatchHash = new HashMap(2, 1.0F);
        // topicId is the only Long parameter; every other numeric parameter in the table is
        // Integer.
        evaluateMatchHash.put("topicId", Long.class);
        evaluateMatchHash.put("sum", Integer.class);
        routeTable.put("dbl://evaluatedetail", new RouteTarget(EvaluateDetailActivity.class, evaluateMatchHash));

        //启动球员详情
        HashMap<String, Class> playerDetail = new HashMap(1, 1.0F);
        playerDetail.put("id", Integer.class);
        // The player route names its Integer key id, while the team route below names it pid.
        routeTable.put("db://footballplayerdetail", new RouteTarget(FootballPlayerDetailActivity.class, playerDetail));
        //启动球队
        HashMap<String, Class> teamDetail = new HashMap(1, 1.0F);
        teamDetail.put("pid", Integer.class);
        routeTable.put("db://sportteam", new RouteTarget(TEtnaSportTeamActivity.class, teamDetail));
        //耳机-小孔
        routeTable.put("dbl://headhole", new RouteTarget(HeadsetHoleOptActivity.class, null));
        //特殊键
        routeTable.put("dbl://specialkey", new RouteTarget(ConvenientKeyActivity.class, null));
        //短视频
        HashMap<String, Class> shortVideo = new HashMap(1, 1.0F);
        shortVideo.put("id", Integer.class);
        routeTable.put("db://shortvideotopic", new RouteTarget(ShortVideoActivity.class, shortVideo));
        return routeTable;
    }
}
