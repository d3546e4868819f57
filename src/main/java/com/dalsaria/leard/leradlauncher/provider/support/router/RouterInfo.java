/*
 * Describes a jump into another app as a plain bean that RouterUtils turns into an Intent.
 * intentType picks how the target is addressed and startType how it is launched, while
 * packageName, category, flags and args fill in the rest of the Intent. The nested ActionInfo
 * holds the action, component and URI strings. PactData holds typed key-value extras, and one of
 * them may carry a list of further pairs that becomes a Bundle.
 */
package com.dalsaria.leard.leradlauncher.provider.support.router;

import com.dalsaria.leradlauncher.rom.bean.JumpParam;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class RouterInfo extends JumpParam {

    /**
     * Values for startType, read by RouterUtils.routerToApp: activity in a new task, broadcast,
     * activity with no added flag, or service. Any other value starts nothing.
     */
    public static final int START_TYPE_ACTIVITY = 0;
    public static final int START_TYPE_BROADCAST = 1;
    public static final int START_TYPE_ACTIVITY_INTERNAL = 2;

    public static final int START_TYPE_SERVICE = 3;

    /**
     * Values for intentType start at 1, so the field's default of 0 matches none of them;
     * parseRouterInfo then adds no package, component or data, only the action, categories, flags
     * and extras.
     */
    public static final int ROUTER_TYPE_ACTION = 1;//action_String
    public static final int ROUTER_TYPE_URI = 2;//Action_URI
    public static final int ROUTER_TYPE_COMPONENT = 3;//component

    /**
     * 跳转的类型  1:action  2:uri  3:component
     */
    private int intentType;

    /**
     * 指定Intent中的action
     */
    private ActionInfo actionObject;

    /**
     * Required: parseRouterInfo returns null when this is blank, and routerToApp checks that this
     * package is installed before starting anything.
     */
    private String packageName;

    /**
     * Intent Category
     */
    private String[] category;

    /**
     * Intent中的Flags
     */
    private Integer flags;

    /**
     * Intent中的传递参数  key-value
     */
    private List<PactData> args;

    public int getIntentType() {
        return intentType;
    }

    public void setIntentType(int intentType) {
        this.intentType = intentType;
    }


    public String[] getCategory() {
        return category;
    }

    public void setCategory(String[] category) {
        this.category = category;
    }

    public Integer getFlags() {
        return flags;
    }

    public void setFlags(Integer flags) {
        this.flags = flags;
    }

    public List<PactData> getArgs() {
        return args;
    }

    public void setArgs(List<PactData> args) {
        this.args = args;
    }

    public ActionInfo getActionObject() {
        return actionObject;
    }

    public void setActionObject(ActionInfo actionObject) {
        this.actionObject = actionObject;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Defaults to 0, which is START_TYPE_ACTIVITY.
     */
    private int startType;

    public int getStartType() {
        return startType;
    }

    public void setStartType(int startType) {
        this.startType = startType;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the category items rather than the array's identity, and args
        // prints through PactData.toString.
        return "RouterInfo{" + "intentType=" + intentType + ", startType=" + startType + ", actionObject=" + actionObject + ", packageName='" + packageName + '\'' + ", category=" + Arrays.toString(category) + ", flags=" + flags + ", args=" + args + '}';
    }


    /**
     * Which string is used depends on intentType: actionString becomes the Intent action whenever
     * it is non-blank, componentString is the class name for ROUTER_TYPE_COMPONENT, and actionUri
     * is the data for ROUTER_TYPE_URI.
     */
    public static class ActionInfo implements Serializable {
        private String actionString;
        private String actionUri;

        public String getActionString() {
            return actionString;
        }

        public void setActionString(String actionString) {
            this.actionString = actionString;
        }

        public String getActionUri() {
            return actionUri;
        }

        public void setActionUri(String actionUri) {
            this.actionUri = actionUri;
        }

        public String getComponentString() {
            return componentString;
        }

        public void setComponentString(String componentString) {
            this.componentString = componentString;
        }

        private String componentString;

        @Override
        public String toString() {
            return "ActionObjectBean{" + "actionString='" + actionString + '\'' + ", componentString='" + componentString + '\'' + ", actionUri='" + actionUri + '\'' + '}';
        }
    }

    /**
     * One typed extra: value is always held as a string, and vtype decides how RouterUtils parses
     * it. At the top level "string", "int", "boolean", "long" and "bundle" are handled, and a pair
     * with any other vtype is dropped.
     */
    public static class PactData implements Serializable {
        private String key;
        private String value;
        private String vtype;
        /**
         * Read only when vtype is "bundle"; its pairs become one Bundle extra, and inside it only
         * "string", "int" and "boolean" pairs are kept.
         */
        private List<PactData> bundleValue;

        public List<PactData> getBundleValue() {
            return bundleValue;
        }

        public void setBundleValue(List<PactData> bundleValue) {
            this.bundleValue = bundleValue;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {

            this.value = value;
        }

        public String getVtype() {
            return vtype;
        }

        public void setVtype(String vtype) {
            this.vtype = vtype;
        }

        @Override
        public String toString() {
            return "PactData{" + "key='" + key + '\'' + ", value='" + value + '\'' + ", vtype='" + vtype + '\'' + ", bundleValue=" + bundleValue + '}';
        }
    }
}
