/*
 * Enumerates alert categories, each pairing an Integer code from 0 to 3 with a Chinese
 * description.
 */
package com.gizwits.modules.machine.model.enums;

public enum MachineAlertType {
    /**
     * 告警类型：正常、基础状态异常、业务状态异常、基础、业务两者皆异常
     */
    NORMAL(0, "正常"),
    BASIC_ALERT(1, "基础状态异常"),
    BUSINESS_ALERT(2, "业务状态异常"),
    /**
     * BOTH_ALERT's code 3 equals BASIC_ALERT's 1 plus BUSINESS_ALERT's 2.
     */
    BOTH_ALERT(3, "两者皆异常");

    private Integer type;
    private String desc;

    MachineAlertType(Integer type, String desc) {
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
