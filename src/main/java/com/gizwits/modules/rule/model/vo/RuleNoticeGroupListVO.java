/*
 * One notice group attached to a rule, used both in rule responses and inside MonitorRuleDTO.
 */
package com.gizwits.modules.rule.model.vo;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 规则的通知对象组，保存规则时也作为请求体的一部分
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RuleNoticeGroupListVO {

    @ApiModelProperty(value = "通知组id, 必填", required = true)
    @NotNull(message = "groupId cannot be null")
    private Integer groupId;

    /**
     * save ignores this value and takes the name from the stored group instead.
     */
    @ApiModelProperty("通知组名称")
    private String groupName;

    /**
     * Persisted as a comma-joined string.
     */
    @ApiModelProperty("通知方式编码集合，见 NoticeWay")
    private List<Integer> noticeWay;
}
