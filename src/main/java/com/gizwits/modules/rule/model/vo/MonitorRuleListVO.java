/*
 * Holds a monitoring rule for list and detail views, filled by copying matching properties from a
 * MonitorRule. Two display fields are derived in their getters from other fields.
 */
package com.gizwits.modules.rule.model.vo;

import com.gizwits.modules.rule.model.entity.MonitorRule;
import com.gizwits.modules.rule.model.enums.RuleNoticeType;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.stream.Collectors;

import lombok.Data;

import org.springframework.beans.BeanUtils;
import org.springframework.util.CollectionUtils;

/**
 * 监控规则vo
 *
 * @description: 监控规则vo
 */
@Data
public class MonitorRuleListVO {
    @ApiModelProperty("规则id")
    private Integer id;

    @ApiModelProperty("规则名称")
    private String name;

    @ApiModelProperty("是否选择所有设备")
    private Boolean allDevice;

    @ApiModelProperty("模板id")
    private Integer templateId;

    @ApiModelProperty("模板名称")
    private String alert;

    @ApiModelProperty("通知类型")
    private RuleNoticeType noticeType;

    @ApiModelProperty("通知类型名称")
    private String noticeTypeName;

    @ApiModelProperty("是否通知")
    private Boolean notice;

    @ApiModelProperty("通知对象组-详情返回")
    private List<RuleNoticeGroupListVO> noticeGroups;

    @ApiModelProperty("对象组名称-详情返回")
    private String groupNames;

    /**
     * Loaded groups win; for example, groups named A and B give "A,B". Otherwise it returns
     * whatever was set directly, possibly null.
     */
    public String getGroupNames() {
        if (!CollectionUtils.isEmpty(noticeGroups)) {
            return noticeGroups.stream().map(RuleNoticeGroupListVO::getGroupName).collect(Collectors.joining(","));
        }
        return groupNames;
    }

    /**
     * The enum's description overrides any stored name, so HAPPEN yields its description even when
     * noticeTypeName was set.
     */
    public String getNoticeTypeName() {
        if (null != noticeType) {
            return noticeType.getDesc();
        }
        return noticeTypeName;
    }

    public MonitorRuleListVO(MonitorRule rule) {
        // Spring BeanUtils copies only properties whose names and types match. Fields with no
        // matching readable property on the rule keep their defaults.
        BeanUtils.copyProperties(rule, this);
    }

    public MonitorRuleListVO() {
    }
}
