package com.gizwits.modules.rule.model.entity;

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
 * 告警规则所选机器表
 */
@Entity
@Table(name = "t_monitor_rule_machine")
@EntityListeners(AuditingEntityListener.class)
@DynamicInsert
@DynamicUpdate
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
public class MonitorRuleMachine extends AbstractEntity {

    /**
     * 告警规则id
     */
    @Column(name = "rule_id", length = 11, nullable = false, columnDefinition = "int(11) not null comment '告警规则id'")
    private Integer ruleId;

    /**
     * 机器id
     */
    @Column(name = "machine_id", length = 11, nullable = false, columnDefinition = "int(11) not null comment '机器id'")
    private Integer machineId;

    /**
     * 机器唯一标识
     */
    @Column(name = "machine_code", length = 64, nullable = false, columnDefinition = "varchar(64) not null comment '机器唯一标识'")
    private String machineCode;
}
