/*
 * Lists notification frequencies from no notice up to once a day, each with an Integer code from 0
 * to 7 and a Chinese description.
 */
package com.gizwits.modules.template.model.enums;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public enum NoticeIntervalType {

    NO_NOTICE(0,"不通知"),
    NOTICE_ONCE(1,"通知一次"),
    EVERY_FIVE_MINUTES(2,"每五分钟通知一次"),
    EVERY_TEN_MINUTES(3,"每十分钟通知一次"),
    EVERY_THIRTY_MINUTES(4,"每三十分钟通知一次"),
    EVERY_ONE_HOUR(5,"每小时通知一次"),
    EVERY_TWO_HOUR(6,"每两小时通知一次"),
    EVERY_DAY(7, "每天通知一次");

    private Integer type;
    private String desc;
    /**
     * Filled once from values(), so the order is declaration order, which is also ascending code
     * order.
     */
    private static List<NoticeIntervalType> noticeTypes = Arrays.asList(NoticeIntervalType.values())
            .stream()
            .collect(Collectors.toList());

    /**
     * Returns the shared static list itself, not a fresh copy per call.
     */
    public static List<NoticeIntervalType> getTimeUnits(){
        return noticeTypes;
    }

    NoticeIntervalType(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc(){
        return desc;
    }
}
