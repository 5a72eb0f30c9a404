/*
 * JPA entity for an alert rule template. Rules that apply it copy its alert, and its conditions
 * are MonitorTemplateCondition rows that point back to it by template id.
 */
package com.gizwits.modules.template.model.entity;

import com.gizwits.modules.common.jpa.AbstractEntity;
import com.gizwits.modules.template.model.enums.MonitorTemplateType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.Enumerated;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * 监控规则模板表
 */
@Entity
@Table(name = "t_monitor_rule_template")
@EntityListeners(AuditingEntityListener.class)
@DynamicInsert
@DynamicUpdate
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
public class MonitorRuleTemplate extends AbstractEntity {

    /**
     * Declared not null, so a rule that takes a stored template always receives a non-null alert.
     */
    @Column(name = "alert", length = 30, nullable = false, columnDefinition = "varchar(30) not null comment '模板告警名称'")
    private String alert;

    /**
     * Falls back to the column default of 0 on insert when left null, because of dynamic insert.
     */
    @Column(name = "is_system", length = 1, columnDefinition = "tinyint(1) default 0 comment '是否系统自建'")
    private Boolean system;

    @Column(name = "creator_id", length = 11, columnDefinition = "int(11) default null comment '创建人的ID'")
    private Integer creatorId;

    @Enumerated
    @Column(name = "type", length = 2, columnDefinition = "int(2) default null comment '0 离线 1基础异常 2业务异常'")
    private MonitorTemplateType type;

    /**
     * This and the following text columns are optional, limited to 10, 50 and 100 characters.
     */
    @Column(name = "severity", length = 10, columnDefinition = "varchar(10) default null comment '告警级别'")
    private String severity;

    @Column(name = "summary", length = 50, columnDefinition = "varchar(50) default null comment '告警总结'")
    private String summary;

    @Column(name = "description", length = 100, columnDefinition = "varchar(100) default null comment '告警描述'")
    private String description;
}
