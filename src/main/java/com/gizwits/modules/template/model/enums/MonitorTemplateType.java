/*
 * Enumerates monitor template categories, each with an int type code and a Chinese description.
 */
package com.gizwits.modules.template.model.enums;

import java.util.Objects;

public enum MonitorTemplateType {

    OFFLINE(0, "离线"),
    BASIC(1, "状态异常"),
    BUSINESS(2, "业务异常");

    private int type;
    private String desc;

    MonitorTemplateType(int type, String desc){
        this.type = type;
        this.desc = desc;
    }

    /**
     * Objects.equals on enum constants compares identity, so OFFLINE answers false to both checks.
     */
    public boolean isBasic(){
        return Objects.equals(BASIC,this);
    }

    public boolean isBusiness(){
        return Objects.equals(BUSINESS,this);
    }

    public int getType(){
        return type;
    }

    public String getDesc(){
        return desc;
    }
}
