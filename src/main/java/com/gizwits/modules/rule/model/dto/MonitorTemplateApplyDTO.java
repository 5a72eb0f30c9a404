/*
 * Request body that names one template and the rule ids it is applied to, checked by Bean
 * Validation.
 */
package com.gizwits.modules.rule.model.dto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * 应用告警监控模板 dto
 */
@Data
public class MonitorTemplateApplyDTO {

    @ApiModelProperty("模板id")
    @NotNull
    private Integer templateId;

    /**
     * NotEmpty fails both on a null list and on a list with no elements.
     */
    @ApiModelProperty("告警设置id")
    @NotEmpty
    private List<Integer> ruleIds;
}
