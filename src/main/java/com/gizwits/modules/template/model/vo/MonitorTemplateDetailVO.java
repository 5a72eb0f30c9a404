/*
 * Template detail response: the paged list fields plus the template's conditions.
 */
package com.gizwits.modules.template.model.vo;

import com.gizwits.modules.rule.model.dto.RuleConditionDTO;
import com.gizwits.modules.template.model.entity.MonitorRuleTemplate;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 模板详情vo
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class MonitorTemplateDetailVO extends MonitorRuleTemplateListVO {

    @ApiModelProperty("模板条件")
    private List<RuleConditionDTO> conditions;

    public MonitorTemplateDetailVO(MonitorRuleTemplate template, List<RuleConditionDTO> conditions) {
        super(template);
        // The entity copy cannot fill this, so the caller passes the conditions separately; the
        // list is stored as given.
        this.conditions = conditions;
    }
}
