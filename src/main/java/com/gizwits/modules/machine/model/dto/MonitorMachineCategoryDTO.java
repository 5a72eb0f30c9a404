/*
 * Carries a category code, a required oldCode and name, and an optional callBackUrl; only oldCode
 * and name are constrained.
 */
package com.gizwits.modules.machine.model.dto;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

@Data
public class MonitorMachineCategoryDTO {

    /**
     * code has no constraint, so it may be null or blank even though oldCode may not.
     */
    @ApiModelProperty(value = "产品/机器种类唯一标识")
    private String code;


    @ApiModelProperty(value = "产品/机器种类唯一标识, 必填", required = true)
    @NotBlank(message = "oldCode cannot be null")
    private String oldCode;

    @ApiModelProperty(value = "产品/机器种类名称, 必填")
    @NotBlank(message = "name cannot be null")
    private String name;

    @ApiModelProperty(value = "告警回调地址")
    private String callBackUrl;


}
