/*
 * Describes where a home entry leads: a numeric type, a link, a typed param, limitVipId and
 * appInfo. @JsonAdapter routes Gson through ParamAdapterFactory. That factory reads the JSON into
 * a tree, lets the normal reflective adapter fill the fields, and then parses "param" again into
 * the JumpParam subclass chosen by the jump type. Writing is passed unchanged to the normal
 * adapter.
 */
package com.dalsaria.leradlauncher.rom.bean;

import androidx.annotation.Nullable;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.support.router.RouterInfo;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;

/*
 * 首页条目跳转配置
 */
@JsonAdapter(JumpConfig.ParamAdapterFactory.class)
public class JumpConfig implements Serializable {

    /**
     * Boxed so that a missing type can be told apart. getType(int) supplies a fallback in that
     * case.
     */
    private Integer type;
    private String link;
    /**
     * deserialize = false keeps the reflective pass from filling param, so ParamAdapterFactory
     * sets it with the right subclass. Serializing still includes it.
     */
    @GsonExclude(deserialize = false)
    @SerializedName("param")
    private JumpParam param;
    private Integer limitVipId;//要跳转的限免用户类型
    private AppInfo appInfo;//应用信息

    @Nullable
    public Integer getLimitVipId() {
        return limitVipId;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setLimitVipId(Integer limitVipId) {
        this.limitVipId = limitVipId;
    }

    public Integer getType() {
        return type;
    }

    public String getLink() {
        return link;
    }

    public JumpParam getParam() {
        return param;
    }

    /**
     * Example: getType(-1) returns -1 when type is null and 5 when type is 5.
     */
    public int getType(int defaultType) {
        return type != null ? type : defaultType;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setParam(JumpParam param) {
        this.param = param;
    }

    @Override
    public String toString() {
        return "JumpConfig{" +
                "type=" + type +
                ", link='" + link + '\'' +
                ", param=" + param +
                ", limitVipId=" + limitVipId +
                ", appInfo=" + appInfo +
                '}';
    }

    /**
     * Reads param, which the app's Gson leaves out, into the class that the jump type names:
     * router info for another app, the iQiyi parameters for an iQiyi jump.
     */
    public static class ParamAdapterFactory implements TypeAdapterFactory {

        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // getDelegateAdapter skips this factory, so delegate is the adapter Gson would use
            // without it. This avoids reading through this same factory again.
            TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            // The JsonElement adapter buffers the input as a tree so it can be read twice: once by
            // the delegate for the whole object and once for "param".
            TypeAdapter<JsonElement> treeAdapter = gson.getAdapter(JsonElement.class);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    // Output is not changed, so param is written by the delegate like any other
                    // field.
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    JsonElement tree = treeAdapter.read(in);
                    T value = delegate.fromJsonTree(tree);
                    // param is taken only from an object tree. A JSON null value is a JsonNull,
                    // which fails isJsonObject below and is skipped.
                    JsonElement param = tree.isJsonObject() ? tree.getAsJsonObject().get("param") : null;
                    if (value instanceof JumpConfig && param != null && param.isJsonObject()) {
                        JumpConfig config = (JumpConfig) value;
                        Class<? extends JumpParam> paramClass;
                        // A missing type falls back to UNKNOWN's code -1. Example: type 1 gives
                        // THIRD_OUTER and RouterInfo, 5 gives IQIYI and IQiyiJumpParam, and 2 or
                        // null gives plain JumpParam.
                        switch (JumpType.convert(config.getType(JumpType.UNKNOWN.getCode()))) {
                            case THIRD_OUTER:
                                paramClass = RouterInfo.class;
                                break;
                            case IQIYI:
                                paramClass = IQiyiJumpParam.class;
                                break;
                            default:
                                paramClass = JumpParam.class;
                                break;
                        }
                        // Parses only the param subtree with the chosen class and stores it
                        // through setParam.
                        config.setParam(gson.fromJson(param, paramClass));
                    }
                    // When param is absent or not an object, the value is returned as the delegate
                    // built it.
                    return value;
                }
            };
        }
    }
}
