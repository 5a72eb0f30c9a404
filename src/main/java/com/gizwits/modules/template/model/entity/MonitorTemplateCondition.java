/*
 * Template-level condition row: the shared AbstractCondition columns plus the owning template id.
 * applyTemplate copies these rows into rule conditions.
 */
package com.gizwits.modules.template.model.entity;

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
 * 监控模板条件表
 */
@Entity
@Table(name = "t_monitor_template_condition")
@EntityListeners(AuditingEntityListener.class)
@DynamicInsert
@DynamicUpdate
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
public class MonitorTemplateCondition extends AbstractCondition {

    /**
     * Key for findByTemplateId and deleteByTemplateIdIn; a copied rule condition keeps this row's
     * id in templateConditionId.
     */
    @Column(name = "template_id", length = 11, nullable = false, columnDefinition = "int(11) not null comment '模板id'")
    private Integer templateId;
}
