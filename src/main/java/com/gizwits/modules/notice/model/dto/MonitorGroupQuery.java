/*
 * Filter for listing groups: the creator id as a @Query condition and the group name matched with
 * LIKE.
 */
package com.gizwits.modules.notice.model.dto;

import com.gizwits.modules.common.query.Operator;
import com.gizwits.modules.common.query.Query;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 对象组查询：限定创建者，名称模糊匹配
 */
@Data
@AllArgsConstructor
public class MonitorGroupQuery {
    @Query
    private Integer creatorId;

    @Query(operator = Operator.LIKE)
    private String name;
}
