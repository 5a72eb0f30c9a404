/*
 * Rule detail response: the list-view fields plus machine codes and conditions, which
 * MonitorRuleService.detail fills from their own tables after construction.
 */
package com.gizwits.modules.rule.model.vo;

import com.gizwits.modules.rule.model.dto.RuleConditionDTO;
import com.gizwits.modules.rule.model.entity.MonitorRule;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 规则详情vo
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class MonitorRuleDetailVO extends MonitorRuleListVO {

    @ApiModelProperty("产品唯一标识")
    private String categoryCode;

    @ApiModelProperty("所选设备唯一标识")
    private List<String> machineCodes;

    @ApiModelProperty("规则条件")
    private List<RuleConditionDTO> conditions;

    /**
     * Only the superclass constructor reads the rule; machineCodes, conditions and noticeGroups
     * stay null until detail sets them.
     */
    public MonitorRuleDetailVO(MonitorRule rule) {
        super(rule);
    }
}
