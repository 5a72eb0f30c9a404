/*
 * Maps one row of t_prometheus_job to a Prometheus scrape job. It records where to fetch data
 * (target and scheme), the job, instance and project names, and how often to fetch, as a number
 * plus a unit. Both enums are stored by name as strings, so renaming a constant breaks existing
 * rows. With dynamic insert and update, Hibernate writes only non-null columns on insert and only
 * changed columns on update.
 */
package com.gizwits.modules.prometheus.model.entity;

import com.gizwits.modules.common.jpa.AbstractEntity;
import com.gizwits.modules.prometheus.model.enums.PrometheusScheme;
import com.gizwits.modules.template.model.enums.TemplateTimeUnit;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;

import lombok.Data;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * Lombok supplies getters, setters, equals, hashCode and toString. Chained accessors make each
 * setter return this entity, so several fields can be set in one expression.
 */
@Data
@Accessors(chain = true)
@Entity
@Table(name = "t_prometheus_job")
@EntityListeners(AuditingEntityListener.class)
@DynamicInsert
@DynamicUpdate
public class PrometheusJob extends AbstractEntity {

    /**
     * 数据源请求地址
     */
    @Column(name = "target", length = 30, columnDefinition = "varchar(30) not null comment '数据源请求地址'")
    private String target;

    /**
     * 传输协议：http，https
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "scheme", length = 10, columnDefinition = "varchar(10) not null comment '传输协议：http，https'")
    private PrometheusScheme scheme;

    /**
     * 服务名称
     */
    @Column(name = "job_name", length = 20, columnDefinition = "varchar(20) not null comment '服务名称'")
    private String jobName;

    /**
     * 实例名称
     */
    @Column(name = "instance", length = 30, columnDefinition = "varchar(30) not null comment '实例名称'")
    private String instance;

    /**
     * 项目名称
     */
    @Column(name = "project", length = 20, columnDefinition = "varchar(20) not null comment '项目名称'")
    private String project;

    /**
     * 时间间隔
     */
    @Column(name = "time_interval", length = 5, columnDefinition = "int(5) not null comment '时间间隔'")
    private Integer timeInterval;

    /**
     * 时间单位
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "time_unit", length = 10, columnDefinition = "varchar(10) not null comment '时间单位'")
    private TemplateTimeUnit timeUnit;
}
