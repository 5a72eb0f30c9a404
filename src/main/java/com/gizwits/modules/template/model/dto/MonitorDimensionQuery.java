/*
 * Filter for dimension page and list, read by QuerySpecification; the all-args constructor lets
 * callers build it in one call.
 */
package com.gizwits.modules.template.model.dto;

import com.gizwits.modules.common.query.Operator;
import com.gizwits.modules.common.query.Query;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 维度查询
 */
@Data
@AllArgsConstructor
public class MonitorDimensionQuery {
    @Query
    private String categoryCode;

    @Query(operator = Operator.LIKE)
    private String name;

    @Query
    private String identity;
}
