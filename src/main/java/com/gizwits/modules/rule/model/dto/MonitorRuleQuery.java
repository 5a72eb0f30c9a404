/*
 * Filter for MonitorRuleService.page, read by QuerySpecification through the @Query markers.
 * Chained setters return this, so a query can be built in one expression.
 */
package com.gizwits.modules.rule.model.dto;

import com.gizwits.modules.common.query.Operator;
import com.gizwits.modules.common.query.Query;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 规则查询：创建者的规则，或使用某模板的规则，名称模糊匹配
 */
@Data
@Accessors(chain = true)
public class MonitorRuleQuery {
    @Query
    private Integer creatorId;

    @Query
    private Integer templateId;

    @Query
    private String categoryCode;

    @Query(operator = Operator.LIKE)
    private String name;
}
