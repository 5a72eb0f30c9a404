/*
 * Pairs each event kind with an Integer code from 1 to 3 and a Chinese description, both read
 * through getters.
 */
package com.gizwits.modules;

/**
 * 事件类型
 */
public enum EventType {
    ONLINE(1, "上线"),
    OFFLINE(2, "离线"),
    ALERT(3, "告警");

    private Integer type;
    private String desc;

    EventType(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
