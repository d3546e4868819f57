/*
 * Collects the host settings and relative endpoint paths for the backend's HTTP calls, grouped by
 * feature into static nested classes. Base URLs and most paths are built by string concatenation
 * from the shared prefix and domain fields when each class is initialized. Reassigning a prefix or
 * domain afterwards does not rebuild strings that already exist. Nested classes initialize on
 * first use, so a prefix change made before a group is first touched does reach that group's
 * paths. UrlHelper turns these paths into full URLs by prepending a base URL and port.
 */
package com.dalsaria.leard.leradlauncher.provider.apiurl;

public final class ApiUrls {
    /**
     * Path prefixes: apiV1Path and apiG1Path start most endpoint paths and skipPath starts a few.
     * Each prefix begins and ends with a slash, so "/v1/" + "core/time" gives "/v1/core/time".
     */
    public static String apiV1Path = "/v1/";
    public static String apiG1Path = "/g1/";
    public static String skipPath = "/skip/";

    public static String alternateDomain = "alternate.example";
    public static String releaseDomain = "release.example";
    public static String testDomain = "test.example";

    public static String testBaseUrl = "http://" + testDomain;
    public static int testPort = 80;

    public static String releaseBaseUrl = "http://" + releaseDomain;
    public static int releasePort = 80;

    public static class PlaceholderUrls {
        public static String emptyValue = "";
    }


    public static class CoreUrls {

        public static String weatherPath = ApiUrls.apiV1Path + "core/weather";
        /**
         * These two are literal strings rather than skipPath concatenations, so they keep "/skip/"
         * even if skipPath is reassigned.
         */
        public static String navIndexPath = "/skip/nav/index";
        public static String navRowListPath = "/skip/nav/rowList";

        /**
         * A complete absolute URL with the test host written in, not derived from testBaseUrl,
         * testPort or skipPath.
         */
        public static String navRidListUrl = "http://test.example/skip/nav/getridlist";
        public static String downAppPath = ApiUrls.apiV1Path + "core/downapp";
        public static String timePath = ApiUrls.apiV1Path + "core/time";


        /**
         * Activation endpoints use the g1 prefix, for example "/g1/core/activate".
         */
        public static String checkIsActivatePath = ApiUrls.apiG1Path + "core/checkisactivate";
        public static String checkActivationCodePath = ApiUrls.apiG1Path + "core/checkactivationcode";
        public static String activatePath = ApiUrls.apiG1Path + "core/activate";

    }

    public static class SubjectUrls {

        /**
         * Ends in a slash, so appending a segment such as "42" gives "/v1/asset/filmsubject/42"
         * with no extra separator. The other slash-terminated paths below work the same way.
         */
        public static String filmSubjectPath = ApiUrls.apiV1Path + "asset/filmsubject/";
        public static String appSubjectPath = ApiUrls.apiV1Path + "app/appsubject/";
    }

    public static class MessageUrls {
        public static String newListPath = ApiUrls.apiV1Path + "message/getnewlist";
    }

    public static class NavUrls {
        public static String keywordPath = ApiUrls.apiV1Path + "nav/getkeyword";
    }

    public static class SportUrls {

        public static String sportListPath = ApiUrls.apiV1Path + "sport/getlist";
        /**
         * Unqualified skipPath resolves to the enclosing ApiUrls.skipPath, giving
         * "/skip/sport/footballsubscribe".
         */
        public static String footballSubscribePath = skipPath + "sport/footballsubscribe";
        public static String footballTeamListPath = ApiUrls.apiV1Path + "sport/footballteamlist";
        public static String footballTeamPath = ApiUrls.apiV1Path + "sport/footballteam";
        public static String vdListPath = skipPath + "sport/getvdlist";
        public static String footballPlayerPath = ApiUrls.apiV1Path + "sport/footballplayer";
        public static String sportSubscribePath = ApiUrls.apiV1Path + "sport/sportsubscribe";


    }

    public static class AssetUrls {
        public static String assetListPath = ApiUrls.apiV1Path + "asset/getlist";
        public static String assetDetailPath = ApiUrls.apiV1Path + "asset/detail/";
        public static String playersPath = ApiUrls.apiV1Path + "asset/getplayers";
        public static String detailRecPath = ApiUrls.apiV1Path + "asset/detailrec";
        public static String actorPath = ApiUrls.apiV1Path + "asset/getActor";

        public static String tvodInfoPath = ApiUrls.apiV1Path + "collect/tvodinfo";
    }

    public static class ChildInfoUrls {
        public static String childInfoPath = ApiUrls.apiV1Path + "children/getchildinfo/";
        public static String timeoutInfoPath = ApiUrls.apiV1Path + "children/gettimeoutinfo/";
        public static String childInfoDetailPath = ApiUrls.apiV1Path + "children/childinfo/";
    }

    public static class SearchUrls {
        public static String recommendPath = ApiUrls.apiV1Path + "search/recommend/";
        public static String searchDetailPath = ApiUrls.apiV1Path + "search/detail/";
    }

    public static class AppUrls {
        public static String appInfoBySidPath = ApiUrls.apiV1Path + "app/getinfobysid/";
        public static String appDetailPath = ApiUrls.apiV1Path + "app/getappdetail/";
        public static String appReviewPath = ApiUrls.apiV1Path + "app/appreview";
    }

    public static class VideoClipUrls {
        public static String videoClipsSubjectPath = ApiUrls.apiV1Path + "asset/videoclipssubject/";
    }

    public static class CollectUrls {

        public static String relationCollectListPath = ApiUrls.apiV1Path + "collect/relationcollectlist";
        public static String playRecordListPath = ApiUrls.apiV1Path + "collect/playrecordlist";
        /**
         * User endpoints sit in this group although their paths use "user/" rather than
         * "collect/". checkUpdatePath and starPath likewise point at other areas.
         */
        public static String loginUrlPath = ApiUrls.apiV1Path + "user/loginurl";
        public static String userInfoPath = ApiUrls.apiV1Path + "user/userinfo";
        public static String getUserInfoPath = ApiUrls.apiV1Path + "user/getuserinfo";
        public static String relationCollectPath = ApiUrls.apiV1Path + "collect/relationcollect";
        public static String delRelationCollectPath = ApiUrls.apiV1Path + "collect/delrelationcollect";
        public static String collectInfoPath = ApiUrls.apiV1Path + "collect/collectinfo";
        public static String playRecordPath = ApiUrls.apiV1Path + "collect/playrecord";
        public static String playRecordInfoPath = ApiUrls.apiV1Path + "collect/playrecordinfo/";
        public static String delPlayRecordPath = ApiUrls.apiV1Path + "collect/delplayrecord";
        public static String checkUpdatePath = ApiUrls.apiV1Path + "nav/checkupdate";
        /**
         * Literal "/g1/" paths, not built from apiG1Path, so they ignore any change to that
         * prefix.
         */
        public static String subassemblyPath = "/g1/core/subassembly";
        public static String checkSubActivatePath = "/g1/core/checkissubactivate";
        public static String recordDevicePath = "/g1/core/recordDevice";
        public static String starPath = ApiUrls.apiV1Path + "asset/star";
        /**
         * Uses skipPath, so it resolves to "/skip/center/usercenter" rather than a /v1/ path.
         */
        public static String userCenterPath = ApiUrls.skipPath + "center/usercenter";
        public static String goodsListPath = ApiUrls.apiV1Path + "center/goodslist";
        public static String orderListPath = skipPath + "center/orderlist";
        public static String orderPayInfoPath = ApiUrls.apiV1Path + "center/orderpayinfo/";
    }

    public static class ChildrenUrls {
        public static String timeLimitPath = ApiUrls.apiV1Path + "children/gettimelimit";
        public static String subjectPath = ApiUrls.apiV1Path + "children/getsubject";
        public static String changePasswordPath = ApiUrls.apiV1Path + "children/changepassword";
    }

    public static class TvodUrls {
        public static String tvodFilmPath = ApiUrls.apiV1Path + "center/gettvodfilm";
    }
}
