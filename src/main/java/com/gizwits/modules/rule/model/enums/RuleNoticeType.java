/*
 * Enumerates when a rule sends notices: on alarm, on recovery, or both. Each has a numeric code
 * and a description, and code 0 marks an invalid type.
 */
package com.gizwits.modules.rule.model.enums;

/**
 * 告警触发类型
 *
 * @description: 告警触发类型
 */
public enum RuleNoticeType {
    DEFAULT(0, "无效的类型"),
    HAPPEN(1, "告警通知"),
    RESOLVE(2, "恢复通知"),
    BOTH(3, "两者都通知");

    private Integer code;
    private String desc;

    RuleNoticeType(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
