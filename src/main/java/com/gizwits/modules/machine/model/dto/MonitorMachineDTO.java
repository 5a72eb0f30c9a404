/*
 * Describes a single machine bound to a single part, with the machine and part fields side by side
 * in one object; every field carries a required-value constraint.
 */
package com.gizwits.modules.machine.model.dto;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

@Data
public class MonitorMachineDTO {


    @ApiModelProperty(value = "设备/机器唯一标识, 必填", required = true)
    @NotBlank(message = "machineCode cannot be null")
    private String machineCode;

    @ApiModelProperty(value = "设备数据源唯一标识,如果没有用设备标识填充， 必填", required = true)
    @NotBlank(message = "partCode cannot be null")
    private String partCode;

    /**
     * partId and creatorId use NotNull, so any non-null Integer, including 0, passes.
     */
    @ApiModelProperty("配件id，必填 ")
    @NotNull(message = "partId cannot be null")
    private Integer partId;

    /**
     * Unlike the batch request, name is NotBlank here, so null, empty and whitespace-only names
     * are rejected.
     */
    @ApiModelProperty(value = "设备/机器名称, 必填", required = true)
    @NotBlank(message = "name cannot be null")
    private String name;

    @ApiModelProperty(value = "产品唯一标识，必填", required = true)
    @NotBlank(message = "categoryCode cannot be null")
    private String categoryCode;

    @ApiModelProperty(value = "创建者id", required = true)
    @NotNull(message = "creatorId cannot be null")
    private Integer creatorId;

}
