/*
 * Body for MonitorRuleService.updateNotice, which loads the rule by id and changes only its notice
 * flag; validation requires both fields.
 */
package com.gizwits.modules.rule.model.dto;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 通知开关dto
 */
@Data
public class MonitorRuleUpdateDTO {

    @ApiModelProperty(value = "规则id, 必填", required = true)
    @NotNull(message = "id cannot be null")
    private Integer id;

    @ApiModelProperty(value = "是否通知, 必填", required = true)
    @NotNull(message = "notice cannot be null")
    private Boolean notice;
}
