/*
 * Filter for listing people created by a given user. Name, phone and email are each matched
 * through the LIKE operator of the shared @Query mechanism.
 */
package com.gizwits.modules.notice.model.dto;

import com.gizwits.modules.common.query.Operator;
import com.gizwits.modules.common.query.Query;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 对象查询：限定创建者，名称、手机号、邮箱模糊匹配
 */
@Data
@AllArgsConstructor
public class MonitorPersonQuery {
    @Query
    private Integer creatorId;

    @Query(operator = Operator.LIKE)
    private String name;

    @Query(operator = Operator.LIKE)
    private String phone;

    @Query(operator = Operator.LIKE)
    private String email;
}
