/*
 * Builds flat string maps of analytics parameters, each tagged with a "model" and a "function"
 * key, and hands them to AlpsManager either directly or through an AlpsRecorder. Some methods are
 * static, while the rest must be reached through the singleton returned by getInstance. Optional
 * values are mostly added only when non-empty, and caller-supplied extra maps are merged after the
 * fixed keys, so their entries win on collisions. Each method either sends through clickRecord or
 * passes its own event name to record.
 */
package com.dalsaria.leard.leradlauncher.provider.a;

import com.dalsaria.alps.AlpsManager;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.bean.AlpsVipTransaction;

import java.util.HashMap;
import java.util.Map;

public class AlpsHelper {
    /**
     * The nested holder class is only initialised the first time this is called, which creates the
     * single instance lazily without locking.
     */
    public static AlpsHelper getInstance() {
        return AlpsHelper.SingletonHolder.INSTANCE;
    }

    /**
     * Nothing is sent when name is empty. id and searchkey are added only when non-empty, but
     * itype and ctype go in even when null.
     */
    public static void recordSearchResult(String itype, String id, String name, String ctype, String searchkey) {
        if (StringUtil.isEmpty(name)) return;
        HashMap<String, String> map = new HashMap<>(8);
        map.put("model", "search");
        map.put("function", "search_result");
        map.put("itype", itype);
        if (!StringUtil.isEmpty(id)) {
            map.put("id", id);
        }
        map.put("name", name);
        map.put("ctype", ctype);
        if (!StringUtil.isEmpty(searchkey)) {
            map.put("searchkey", searchkey);
        }
        AlpsManager.getInstance().clickRecord(map);
    }

    /**
     * 影视：用户是否登录
     */
    public static void recordVipControl() {
        HashMap<String, String> map = new HashMap(3);
        // The current user must be non-null, since isLogin is called on it directly.
        User user = UserUtil.getCurrentUser();
        map.put("model", "film_single_or_vip");
        // A user who is not logged in yields "user_login", and a logged-in user yields
        // "user_loginout".
        map.put("function", !user.isLogin() ? "user_login" : "user_loginout");
        map.put("user_id", String.valueOf(user.getUserId()));
        AlpsManager.getInstance().record(map, "click");
        String msg = "AlpsHelper: -------recordEtnaAppControl-------------" + map;
    }

    /**
     * 会员交易
     */
    public static void recordVipTransaction(AlpsVipTransaction alpsVipTransaction) {
        // Every field is copied from the transaction object, with the author id sent under
        // "order_no". The transaction's action becomes the event name.
        HashMap<String, String> map = new HashMap<>(16);
        map.put("function", alpsVipTransaction.getFunction());
        map.put("model", "film_single_or_vip");
        map.put("action_type", String.valueOf(alpsVipTransaction.getActionType()));
        map.put("from", String.valueOf(alpsVipTransaction.getFrom()));
        map.put("enter_type", String.valueOf(alpsVipTransaction.getEnterType()));
        map.put("order_no", alpsVipTransaction.getAuthorId());
        map.put("cid", String.valueOf(alpsVipTransaction.getCid()));
        map.put("fid", String.valueOf(alpsVipTransaction.getFid()));
        map.put("user_id", String.valueOf(alpsVipTransaction.getUserId()));
        AlpsManager.getInstance().record(map, alpsVipTransaction.getAction());
        String msg = "AlpsHelper: " + alpsVipTransaction;
    }

    /**
     * An app id containing an underscore is reduced to its second segment, so "store_1234_x" is
     * sent as "1234", while "1234" is sent unchanged. An empty id is left out entirely.
     */
    public void recordDownloadInstall(String function, String packageName, String appId) {
        HashMap<String, String> map = new HashMap<>(4);
        map.put("model", "downloadInstall");
        map.put("function", function);
        map.put("packageName", packageName);
        if (!StringUtil.isEmpty(appId)) {
            String[] temp = appId.split("_");
            if (temp.length >= 2) {
                map.put("appId", temp[1]);
            } else {
                map.put("appId", appId);
            }

        }
        String msg = "AlpsHelper: -------recordSecondContentTeamAddEvent-------------" + map;
        AlpsManager.getInstance().record(map, "app");
    }

    /**
     * 模块名称：详情-应用相关模块
     * 参数名称：packagename_rec / appid_rec  推荐应用的包名与id，为空时不上报
     */

    public void recordDetailApp(String function, String packageName, String appId, String packagenameRec, String appidRec) {
        // The recommended app's package name and id, and the app's own id, are each added only
        // when non-empty.
        HashMap<String, String> map = new HashMap<>();
        map.put("model", "detail_app_entire");
        map.put("function", function);
        map.put("packageName", packageName);
        if (!StringUtil.isEmpty(packagenameRec))
            map.put("packagename_rec", packagenameRec);
        if (!StringUtil.isEmpty(appidRec))
            map.put("appid_rec", appidRec);
        if (!StringUtil.isEmpty(appId)) {
            map.put("appId", appId);
        }
        String msg = "AlpsHelper: -------recordSecondContentTeamAddEvent-------------" + map;
        AlpsManager.getInstance().record(map, "click");
    }

    public void recordLocalAppInstalled(String function, String packageName, String appId) {
        HashMap<String, String> map = new HashMap<>(4);
        map.put("model", "detail_app_evaluate");
        map.put("function", function);
        map.put("packageName", packageName);
        if (!StringUtil.isEmpty(appId)) {
            map.put("appId", appId);
        }
        String msg = "AlpsHelper: -------recordLocalAppInstalledEvent-------------" + map;
        AlpsManager.getInstance().record(map, "click");
    }


    /**
     * Entries from otherParams are copied in after the fixed keys, so an extra entry named
     * "cache_total" replaces the caller's cache_total.
     */
    public void recordDeviceStatus(String cache_total, String space_total, HashMap<String, String> otherParams) {
        HashMap<String, String> map = new HashMap<>();
        map.put("model", "device_status");
        map.put("function", "device_info");
        map.put("cache_total", cache_total);
        map.put("space_total", space_total);
        if (otherParams != null && otherParams.size() > 0) {
            for (Map.Entry<String, String> entry : otherParams.entrySet()) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        String msg = "AlpsHelper: -------recordLocalAppInstalledEvent-------------" + map;
        AlpsManager.getInstance().record(map, "device_status");
    }

    /**
     * The argument is sent under "localpattern", while the "model" key is always "content_status".
     */
    public void recordLocalPattern(String model) {
        HashMap<String, String> map = new HashMap<>();
        map.put("model", "content_status");
        map.put("function", "pattern");
        map.put("localpattern", model);
        String msg = "AlpsHelper: -------recordLocalAppInstalledEvent-------------" + map;
        AlpsManager.getInstance().record(map, "content_status");
    }

    /**
     * Nothing is sent when the app list is empty.
     */
    public void recordLocalAllApps(String localApps) {
        if (StringUtil.isEmpty(localApps)) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("model", "content_status");
        map.put("function", "local_all_install_app");
        map.put("localapp", localApps);
        String msg = "AlpsHelper: -------recordLocalAppInstalledEvent-------------" + map;
        AlpsManager.getInstance().record(map, "content_status");
    }


    /**
     * Goes through AlpsRecorder, so any exception from sending is swallowed. otherParams are added
     * last and override fixed keys of the same name.
     */
    public void recordContentEvent(String model, String function, String cid, String menuId, Map<String, String> otherParams, String className, String event) {
        AlpsRecorder recorder = new AlpsRecorder();
        recorder.addParam("model", model);
        recorder.addParam("function", function);
        recorder.addParam("cid", cid);
        recorder.addParam("menuid", menuId);
        recorder.addParam("classname", className);
        if (otherParams != null && otherParams.size() > 0) {
            for (Map.Entry<String, String> entry : otherParams.entrySet()) {
                recorder.addParam(entry.getKey(), entry.getValue());
            }
        }

        recorder.recordEvent(event);
    }

    /**
     * The tab index is sent under the "position" key.
     */
    public void recordPositionEvent(String model, String function, String tabIndex, String cid, String menuId, String className, String event) {
        AlpsRecorder recorder = new AlpsRecorder();
        recorder.addParam("model", model);
        recorder.addParam("function", function);
        recorder.addParam("position", tabIndex);
        recorder.addParam("cid", cid);
        recorder.addParam("menuid", menuId);
        recorder.addParam("classname", className);
        recorder.recordEvent(event);
    }

    public void recordTeamFocus(boolean isFocus, String teamId, String team, String league) {
        // The boolean only chooses between "focus_team" and "unfocus_team". The cid value is
        // fixed, and the team, league and id are sent as given, even when null.
        String function = isFocus ? "focus_team" : "unfocus_team";
        HashMap<String, String> map = new HashMap(12);
        map.put("model", "sec_content");
        map.put("function", function);
        map.put("cid", "2263");
        map.put("teamname", team);
        map.put("leaguename", league);
        map.put("teamid", teamId);
        String msg = "AlpsHelper: -------recordLocalAppInstalledEvent-------------" + map;
        AlpsManager.getInstance().clickRecord(map);
    }

    public void recordSecContent(String function, String cid, String menuId, String pid, String rowId, String actionId, Map<String, String> otherParams ,Map<String, String> otherParams2) {
        // With no function given, one is derived: "list" when pid and rowId are both "0", or when
        // either is empty or the literal text "null", and otherwise "recommend". So pid "0" with
        // rowId "0" gives "list", and pid "5" with rowId "0" gives "recommend".
        if (StringUtil.isEmpty(function)) {
            function = "0".equals(pid) && "0".equals(rowId) || StringUtil.isEmpty(pid) || StringUtil.isEmpty(rowId)
                    || "null".equals(pid) || "null".equals(rowId) ? "list" : "recommend";
        }

        AlpsRecorder recorder = new AlpsRecorder();
        recorder.addParam("model", "sec_content");
        recorder.addParam("function", function);
        recorder.addParam("cid", cid);
        recorder.addParam("menuid", menuId);
        recorder.addParam("pid", pid);
        recorder.addParam("rowid", rowId);
        recorder.addParam("aid", actionId);
        if (otherParams != null && otherParams.size() > 0) {
            for (Map.Entry<String, String> entry : otherParams.entrySet()) {
                recorder.addParam(entry.getKey(), entry.getValue());
            }
        }
        // otherParams2 is applied after otherParams, so it wins when both carry the same key.
        if (otherParams2 != null && otherParams2.size() > 0) {
            for (Map.Entry<String, String> entry : otherParams2.entrySet()) {
                recorder.addParam(entry.getKey(), entry.getValue());
            }
        }

        recorder.recordEvent("click");
    }

    /**
     * Passing a null function forces the list/recommend derivation in recordSecContent.
     */
    public void recordSecContentDefault(String cid, String menuId, String pid, String rowId, String actionId, Map<String, String> otherParams,Map<String, String> otherParams2) {
        this.recordSecContent(null, cid, menuId, pid, rowId, actionId, otherParams,otherParams2);
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private AlpsHelper() {
    }

    public static class SingletonHolder {
        private static AlpsHelper INSTANCE = new AlpsHelper();
    }
}
