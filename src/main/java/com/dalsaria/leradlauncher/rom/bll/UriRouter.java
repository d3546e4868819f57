/*
 * Collects the string forms of the app's internal links under three custom schemes, db, dbl and
 * dbt, each in its own nested class. Each public *_URI is its scheme, then "://", then a host, and
 * the private *_PATH beside it holds that host text alone. isDbScheme is the only method: it reads
 * just the scheme of a parsed Uri, so it accepts any link whose scheme is one of the three,
 * whatever host or query follows.
 */
package com.dalsaria.leradlauncher.rom.bll;

import android.net.Uri;

/**
 * <p/>
 * URI 统一管理
 *
 */

public class UriRouter {

    /**
     * SCHEME_DB is private yet readable from isDbScheme, because private members of nested classes
     * are accessible anywhere inside the same top-level class.
     */
    public static final class DbRoutes {
        /**
         * Written as a literal because naming SCHEME_DB by simple name above its declaration would
         * be an illegal forward reference; the text matches the form of the other db routes.
         */
        public static final String MINE_APP_URI = "db://mineapp";
        private static final String MINE_APP_PATH = "mineapp";

        private static final String SCHEME_DB = "db";
        //搜索
        public static final String ETNA_SEARCH_URI = SCHEME_DB + "://etnasearch";
        private static final String ETNA_SEARCH_PATH = "etnasearch";

        //应用列表
        public static final String APP_LIST_URI = SCHEME_DB + "://applist";
        private static final String APP_LIST_PATH = "applist";


        public static final String MEDIA_LIST_URI = SCHEME_DB + "://medialist";
        private static final String MEDIA_LIST_PATH = "medialist";

        public static final String SPORT_LIST_URI = SCHEME_DB + "://sportlist";
        private static final String SPORT_LIST_PATH = "sportlist";

        public static final String SPORT_TEAM_URI = SCHEME_DB + "://sportteam";
        private static final String SPORT_TEAM_PATH = "sportteam";


        public static final String APP_DETAIL_URI = SCHEME_DB + "://appdetail";
        private static final String APP_DETAIL_PATH = "appdetail";

        public static final String MEDIA_DETAIL_URI = SCHEME_DB + "://mediadetail";
        private static final String MEDIA_DETAIL_PATH = "mediadetail";

        //登录
        public static final String USER_LOGIN_URI = SCHEME_DB + "://userlogin";
        private static final String USER_LOGIN_PATH = "userlogin";

        public static final String VIP_TRANSACTION_URI = SCHEME_DB + "://viptransaction";
        private static final String VIP_TRANSACTION_PATH = "viptransaction";


        public static final String ACTIVE_CODE_PURCHASE_URI = SCHEME_DB + "://activecodepurchase";
        private static final String ACTIVE_CODE_PURCHASE_PATH = "activecodepurchase";

        //巡回赛详情
        public static final String TOUR_DETAIL_URI = SCHEME_DB + "://tourdetail?";
        private static final String TOUR_DETAIL_PATH = "tourdetail?";


        public static final String SERVER_DETAIL_URI = SCHEME_DB + "://serverdetail?";
        private static final String SERVER_DETAIL_PATH = "serverdetail?";



        //球员详情页
        public static final String FOOTBALL_PLAYER_DETAIL_URI = SCHEME_DB + "://footballplayerdetail?";
        private static final String FOOTBALL_PLAYER_DETAIL_PATH = "footballplayerdetail?";

        public static final String STAR_LIST_URI = SCHEME_DB + "://starlist?";
        private static final String STAR_LIST_PATH = "starlist?";

        public static final String START_TOPIC_URI = SCHEME_DB + "://startopic?";
        private static final String START_TOPIC_PATH = "startopic?";

        public static final String APP_TOPIC_URI = SCHEME_DB + "://apptopic?";
        private static final String APP_TOPIC_PATH = "apptopic?";

        //短视频主题
        public static final String SHORT_VIDEO_TOPIC_URI = SCHEME_DB + "://shortvideotopic?";
        private static final String SHORT_VIDEO_TOPIC_PATH = "shortvideotopic?";

        //电影主题
        public static final String FILM_TOPIC_URI = SCHEME_DB + "://filmtopic?";
        private static final String FILM_TOPIC_PATH = "filmtopic?";
        public static final String USER_CENTER_URI = SCHEME_DB + "://usercenter";
        private static final String USER_CENTER_PATH = "usercenter";
        //信息列表
        public static final String MESSAGE_LIST_URI = SCHEME_DB + "://messagelist";
        private static final String MESSAGE_LIST_PATH = "messagelist";

        //儿童最近播放
        public static final String CHILD_RECENT_URI = SCHEME_DB + "://childrecent";
        private static final String CHILD_RECENT_PATH = "childrecent";

        //家长设置
        public static final String PARENT_SETTINGS_URI = SCHEME_DB + "://parentsettings";
        private static final String PARENT_SETTINGS_PATH = "parentsettings";

        //支付影片列表
        public static final String PAY_FILM_URI = SCHEME_DB + "://payfilm";
        private static final String PAY_FILM_PATH = "payfilm";

        public static final String WISH_SEE_URI = SCHEME_DB + "://wishsee";
        private static final String WISH_SEE_PATH = "wishsee";

    }


    //-----------------------------dbl://端协议配置开始------------------------------

    public static final class SystemRoutes {
        /**
         * Scheme of the system-level routes; private like the other two schemes and read only by
         * isDbScheme.
         */
        private static final String SCHEME_DBL = "dbl";

        //首页教程
        public static final String BOOT_GUIDE_URI = SCHEME_DBL + "://bootguide";
        private static final String BOOT_GUIDE_PATH = "bootguide";

        //显示系统搜索
        public static final String SEARCH_URI = SCHEME_DBL + "://search";
        private static final String SEARCH_PATH = "search";

        public static final String SPECIAL_KEY_URI = SCHEME_DBL + "://specialkey";
        private static final String SPECIAL_KEY_PATH = "specialkey";

        //显示关机
        public static final String SHUTDOWN_URI = SCHEME_DBL + "://shutdown";
        private static final String SHUTDOWN_PATH = "shutdown";

        //显示开机关机动画设置
        public static final String SHUTDOWN_ANIM_URI = SCHEME_DBL + "://shutdownanim";
        private static final String SHUTDOWN_ANIM_PATH = "shutdownanim";


        public static final String HEAD_HOLE_URI = SCHEME_DBL + "://headhole";
        private static final String HEAD_HOLE_PATH = "headhole";

        //显示回看源
        public static final String PLAYBACK_SOURCE_URI = SCHEME_DBL + "://playbacksousrce?";
        /**
         * Ends in "?" like the query-taking db routes, so parameters go straight after it.
         */
        private static final String PLAYBACK_SOURCE_PATH = "playbacksousrce?";

        public static final String EVALUATE_DETAIL_URI = SCHEME_DBL + "://evaluatedetail?";
        private static final String EVALUATE_DETAIL_PATH = "evaluatedetail?";

        //打开老版本
        public static final String BASE_VERSION_MAIN_URI = SCHEME_DBL + "://baseversionmain";
        private static final String BASE_VERSION_MAIN_PATH = "baseversionmain";

        public static final String LOW_POWER_URI = SCHEME_DBL + "://lowpower";
        private static final String LOW_POWER_PATH = "lowpower";
    }

    //-----------------------------dbt://端协议配置开始------------------------------

    public static final class PhotoPreviewUri {
        /**
         * The preview host contains a dot, photo.preview; Uri parsing keeps it as one host, so the
         * path constant holds both parts.
         */
        private static final String SCHEME_DBT = "dbt";

        //进入图片预览
        public static final String PHOTO_PREVIEW_URI = SCHEME_DBT + "://photo.preview";
        private static final String PHOTO_PREVIEW_PATH = "photo.preview";
    }

    public static final class TransitionParams {
        /**
         * A key name rather than a route: it has no scheme, and isDbScheme never matches it.
         */
        public static final String TRANSITION_IMAGE_URL= "transitionImageUrl";
    }
    //是否是db schema链接
    public static boolean isDbScheme(Uri uri){
        String scheme = uri.getScheme();
        return DbRoutes.SCHEME_DB.equalsIgnoreCase(scheme) || SystemRoutes.SCHEME_DBL.equalsIgnoreCase(scheme)
                || PhotoPreviewUri.SCHEME_DBT.equalsIgnoreCase(scheme);
    }
}
