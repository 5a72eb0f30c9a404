/*
 * Body for MonitorDimensionService.save. Its properties are copied onto a MonitorDimension by
 * name, and any property whose name or type does not match the entity is silently skipped by the
 * copy.
 */
package com.gizwits.modules.template.model.dto;

import com.gizwits.modules.template.model.enums.DimensionUnit;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 维度保存dto
 */
@Data
public class MonitorDimensionDTO {

    /**
     * Leave null to create a new dimension.
     */
    @ApiModelProperty("维度id，更新时传入")
    private Integer id;

    @ApiModelProperty(value = "产品唯一标识, 必填", required = true)
    @NotBlank(message = "categoryCode cannot be null")
    private String categoryCode;

    @ApiModelProperty(value = "维度名称, 必填", required = true)
    @NotBlank(message = "name cannot be null")
    private String name;

    @ApiModelProperty(value = "维度标识, 必填", required = true)
    @NotBlank(message = "identity cannot be null")
    private String identity;

    @ApiModelProperty("维度单位")
    private DimensionUnit unit;
}
