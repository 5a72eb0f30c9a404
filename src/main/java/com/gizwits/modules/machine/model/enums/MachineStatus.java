/*
 * Lists device states, each with an int code and a Chinese description, plus boolean checks for
 * the online, offline and alert states.
 */
package com.gizwits.modules.machine.model.enums;

/**
 * 设备当前状态枚举类
 */
public enum MachineStatus {

    /**
     * Codes start at 1, unlike MachineAlertType which starts at 0.
     */
    ONLINE(1, "在线"),
    OFFLINE(2, "离线"),
    ALERT(3, "告警"),
    NORMAL(4, "正常");

    /**
     * 属性
     */
    private int status;
    private String desc;

    /**
     * 构造
     */
    MachineStatus(int status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    /**
     * Enum constants are singletons, so equals here works as an identity check.
     */
    public boolean isAlert() {
        return this.equals(ALERT);
    }

    public boolean isOffline() {
        return this.equals(OFFLINE);
    }

    public boolean isOnline() {
        return this.equals(ONLINE);
    }

    /**
     * getter
     */
    public int getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }

}
