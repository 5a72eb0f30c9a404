/*
 * Rule-level condition row. It adds to the shared AbstractCondition columns the owning rule and,
 * optionally, the template condition it was copied from.
 */
package com.gizwits.modules.rule.model.entity;

import com.gizwits.modules.template.model.entity.AbstractCondition;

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
 * 告警规则条件表
 */
@Entity
@Table(name = "t_monitor_rule_condition")
@EntityListeners(AuditingEntityListener.class)
@DynamicInsert
@DynamicUpdate
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
public class MonitorRuleCondition extends AbstractCondition {

    /**
     * Set by the factory in MonitorRuleService.saveConditions; findByRuleId and deleteByRuleIdIn
     * key on it.
     */
    @Column(name = "rule_id", length = 11, nullable = false, columnDefinition = "int(11) not null comment '告警规则id'")
    private Integer ruleId;

    /**
     * applyTemplate fills this with the id of the template condition the copy was made from.
     */
    @Column(name = "template_condition_id", length = 11, columnDefinition = "int(11) default null comment '模板条件id'")
    private Integer templateConditionId;
}
