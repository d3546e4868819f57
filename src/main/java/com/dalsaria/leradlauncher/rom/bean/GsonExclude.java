package com.dalsaria.leradlauncher.rom.bean;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于Gson对象的自定义Field排除注解
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface GsonExclude {

    /**
     * 是否参与模型序列化
     */
    boolean serialize() default true;

    /**
     * 是否参与反序列化
     */
    boolean deserialize() default true;

}
