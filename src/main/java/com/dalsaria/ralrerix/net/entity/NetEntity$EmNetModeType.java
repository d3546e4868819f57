/*
 * Lists how a network interface gets its address; declaration order fixes each constant's ordinal,
 * starting at zero for the unset mode.
 */
package com.dalsaria.ralrerix.net.entity;

public enum NetEntity$EmNetModeType {

    /**
     *  不设定模式
     */
    EM_NET_MODE_TYPE_UNKNOW,
    /**
     *  动态分配
     */
    EM_NET_MODE_TYPE_DHCP,
    /**
     *  静态分配
     */
    EM_NET_MODE_TYPE_STATIC,
}
