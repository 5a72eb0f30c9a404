/*
 * Filter for Prometheus jobs on target, instance, job name and project, each marked @Query for the
 * shared specification builder.
 */
package com.gizwits.modules.prometheus.model.dto;

import com.gizwits.modules.common.query.Query;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 数据源查询
 */
@Data
@AllArgsConstructor
public class PrometheusJobQuery {
    @Query
    private String target;

    @Query
    private String instance;

    @Query
    private String jobName;

    @Query
    private String project;
}
