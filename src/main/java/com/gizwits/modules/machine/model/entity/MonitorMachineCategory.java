/*
 * JPA entity for machine categories, identified by a business code, with a display name and an
 * optional alert callback URL. Chained setters from @Accessors let the service build and save a
 * category in one expression. Dynamic insert and update write only non-null or changed columns.
 */
package com.gizwits.modules.machine.model.entity;

import com.gizwits.modules.common.jpa.AbstractEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * 监控机器品类表
 */
@Entity
@Table(name = "t_monitor_machine_category")
@EntityListeners(AuditingEntityListener.class)
@DynamicInsert
@DynamicUpdate
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
public class MonitorMachineCategory extends AbstractEntity {

    /**
     * The business key used by findByCode and findByCodeIn. Services never look categories up by
     * the numeric id.
     */
    @Column(name = "code", length = 64, nullable = false, columnDefinition = "varchar(64) not null comment '品类唯一标识'")
    private String code;

    @Column(name = "name", length = 32, nullable = false, columnDefinition = "varchar(32) not null comment '品类名称'")
    private String name;

    /**
     * Nullable. save copies it straight from the DTO, so a request without a URL clears any stored
     * one.
     */
    @Column(name = "call_back_url", length = 255, columnDefinition = "varchar(255) default null comment '告警回调地址'")
    private String callBackUrl;
}
