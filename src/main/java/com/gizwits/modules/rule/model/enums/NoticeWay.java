/*
 * Maps integer notice-way codes to their enum constants and descriptions, building two lookup maps
 * once from every constant when the enum class initialises. Lookups by code then go through these
 * maps.
 */
package com.gizwits.modules.rule.model.enums;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 通知方式
 *
 * @description: 通知方式
 */
public enum NoticeWay {
    NOT_NOTICE(0, "不通知"),
    MESSAGE(1, "短信"),
    MOBILE(2, "电话"),
    EMAIL(3, "邮件"),
    API(4, "api通知");
    /**
     * Arrays.asList gives a fixed-size list over the values array, so callers of getNoticeWays
     * cannot add or remove entries.
     */
    private static List<NoticeWay> noticeWays = Arrays.asList(values());
    /**
     * Collectors.toMap throws IllegalStateException on duplicate keys, so each way code must stay
     * unique or class initialisation fails.
     */
    private static Map<Integer, String> map = noticeWays.stream().collect(Collectors.toMap(NoticeWay::getWay, NoticeWay::getDesc));
    private static Map<Integer, NoticeWay> wayMap = noticeWays.stream().collect(Collectors.toMap(NoticeWay::getWay, noticeWay -> noticeWay));

    public static List<NoticeWay> getNoticeWays() {
        return noticeWays;
    }

    public static NoticeWay getNoticeWay(Integer code) {
        // An unknown code, for example 7, falls back to NOT_NOTICE rather than null.
        return wayMap.getOrDefault(code, NoticeWay.NOT_NOTICE);
    }

    public static String getName(Integer code) {
        // Unlike getNoticeWay, an unknown code returns null here.
        return map.get(code);
    }


    private Integer way;
    private String desc;

    NoticeWay(Integer way, String desc) {
        this.way = way;
        this.desc = desc;
    }

    public Integer getWay() {
        return way;
    }

    public String getDesc() {
        return desc;
    }
}
