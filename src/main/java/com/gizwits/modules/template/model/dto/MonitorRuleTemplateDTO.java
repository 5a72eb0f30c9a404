/*
 * Request body for saving a rule template together with its conditions, which use the same
 * RuleConditionDTO as rule conditions.
 */
package com.gizwits.modules.template.model.dto;

import com.gizwits.modules.rule.model.dto.RuleConditionDTO;
import com.gizwits.modules.template.model.enums.MonitorTemplateType;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.Valid;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 模板保存dto
 */
@Data
public class MonitorRuleTemplateDTO {

    @ApiModelProperty("模板id，更新时传入")
    private Integer id;

    /**
     * MonitorRuleService copies this alert into rules that use the template; the entity column
     * holds 30 characters.
     */
    @ApiModelProperty(value = "模板告警名称, 必填", required = true)
    @NotBlank(message = "alert cannot be null")
    private String alert;

    @ApiModelProperty("是否系统自建")
    private Boolean system;

    @ApiModelProperty("创建者id")
    private Integer creatorId;

    @ApiModelProperty("模板类型")
    private MonitorTemplateType type;

    @ApiModelProperty("告警级别")
    private String severity;

    @ApiModelProperty("告警总结")
    private String summary;

    @ApiModelProperty("告警描述")
    private String description;

    @ApiModelProperty("模板条件")
    @Valid
    private List<RuleConditionDTO> conditions;
}
