/*
 * Filter criteria for searching monitor-rule templates. Each field's @Query annotation names the
 * field it filters on, and alert is matched with the LIKE operator.
 */
package com.gizwits.modules.template.model.dto;

import com.gizwits.modules.common.query.Operator;
import com.gizwits.modules.common.query.Query;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 监控告警模板查询
 */
@Data
public class MonitorRuleTemplateQuery {
    @Query(field = "system")
    @ApiModelProperty("是否系统自建,无需传入创建者id")
    private Boolean system;

    @Query(field = "creatorId")
    @ApiModelProperty("创建者id，返回数据包含系统自建数据")
    private Integer creatorId;

    @Query(field = "alert", operator = Operator.LIKE)
    @ApiModelProperty("告警名称")
    private String alert;
}
