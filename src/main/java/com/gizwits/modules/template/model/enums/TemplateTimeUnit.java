/*
 * Maps template time units to short suffix codes and Chinese labels; DEFAULT uses "0" rather than
 * a letter.
 */
package com.gizwits.modules.template.model.enums;

public enum TemplateTimeUnit {

    DEFAULT("0", "默认"),
    SECOND("s", "秒"),
    MINUTE("m", "分钟"),
    HOUR("h", "小时"),
    DAY("d", "天");

    private String unit;
    private String desc;

    TemplateTimeUnit(String unit, String desc){
        this.unit = unit;
        this.desc = desc;
    }

    public String getUnit() {
        return unit;
    }

    public String getDesc() {
        return desc;
    }
}
