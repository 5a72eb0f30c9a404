/*
 * JPA entity for a monitoring dimension belonging to one device category. Dynamic insert and
 * update write only non-null or changed columns.
 */
package com.gizwits.modules.template.model.entity;

import com.gizwits.modules.common.jpa.AbstractEntity;
import com.gizwits.modules.template.model.enums.DimensionUnit;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * 监控维度表
 */
@Entity
@Table(name = "t_monitor_dimension")
@EntityListeners(AuditingEntityListener.class)
@DynamicInsert
@DynamicUpdate
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
public class MonitorDimension extends AbstractEntity {

    /**
     * Matched by findIdentities and by the category filter in MonitorDimensionQuery.
     */
    @Column(name = "category_code", length = 64, nullable = false, columnDefinition = "varchar(64) not null comment '设备品类唯一标识'")
    private String categoryCode;

    @Column(name = "name", length = 32, nullable = false, columnDefinition = "varchar(32) not null comment '维度名称'")
    private String name;

    /**
     * findIdentities returns these per category with duplicates removed; no unique constraint is
     * declared here.
     */
    @Column(name = "identity", length = 64, nullable = false, columnDefinition = "varchar(64) not null comment '维度标识'")
    private String identity;

    /**
     * Stored by constant name and optional; a null unit is left out of the insert.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "unit", length = 20, columnDefinition = "varchar(20) default null comment '维度单位'")
    private DimensionUnit unit;
}
