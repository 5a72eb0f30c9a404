/*
 * Dimension response returned by MonitorDimensionService page and list.
 */
package com.gizwits.modules.template.model.vo;

import com.gizwits.modules.template.model.entity.MonitorDimension;
import com.gizwits.modules.template.model.enums.DimensionUnit;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.beans.BeanUtils;

/**
 * 维度vo
 */
@Data
@NoArgsConstructor
public class MonitorDimensionVO {

    @ApiModelProperty("维度id")
    private Integer id;

    @ApiModelProperty("产品唯一标识")
    private String categoryCode;

    @ApiModelProperty("维度名称")
    private String name;

    @ApiModelProperty("维度标识")
    private String identity;

    @ApiModelProperty("维度单位")
    private DimensionUnit unit;

    /**
     * Fills id, categoryCode, name, identity and unit by property name from the entity. Entity
     * properties with no matching target here are skipped.
     */
    public MonitorDimensionVO(MonitorDimension dimension) {
        BeanUtils.copyProperties(dimension, this);
    }
}
