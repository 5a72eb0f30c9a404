/*
 * Mapped superclass holding the condition columns shared by template and rule conditions. It has
 * no table of its own; each subclass table gets these columns. toDTO turns any subclass into a
 * RuleConditionDTO.
 */
package com.gizwits.modules.template.model.entity;

import com.gizwits.modules.common.jpa.AbstractEntity;
import com.gizwits.modules.rule.model.dto.RuleConditionDTO;
import com.gizwits.modules.template.model.enums.NoticeIntervalType;
import com.gizwits.modules.template.model.enums.TemplateTimeUnit;

import javax.persistence.Column;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.MappedSuperclass;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import org.springframework.beans.BeanUtils;

/**
 * 模板条件和规则条件共有的字段，即 RuleConditionDTO 的字段
 */
@Data
@MappedSuperclass
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
public abstract class AbstractCondition extends AbstractEntity {

    @Column(name = "dimension_id", length = 11, nullable = false, columnDefinition = "int(11) not null comment '维度id'")
    private Integer dimensionId;

    @Column(name = "operator", length = 10, nullable = false, columnDefinition = "varchar(10) not null comment '满足条件'")
    private String operator;

    /**
     * Threshold stored as text of up to 32 characters.
     */
    @Column(name = "value", length = 32, nullable = false, columnDefinition = "varchar(32) not null comment '维度阈值'")
    private String value;

    /**
     * Paired with timeUnit, which gives its unit.
     */
    @Column(name = "duration", length = 11, nullable = false, columnDefinition = "int(11) not null comment '告警持续时间'")
    private Integer duration;

    /**
     * EnumType.STRING stores constant names, so renaming a TemplateTimeUnit or NoticeIntervalType
     * constant leaves old rows unreadable.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "time_unit", length = 10, nullable = false, columnDefinition = "varchar(10) not null comment '持续时间单位'")
    private TemplateTimeUnit timeUnit;

    @Enumerated(EnumType.STRING)
    @Column(name = "notice_interval", length = 30, nullable = false, columnDefinition = "varchar(30) not null comment '通知时间间隔'")
    private NoticeIntervalType noticeInterval;

    /**
     * Copies every same-named readable property with an assignable type, the id included, which is
     * why applyTemplate clears id afterwards.
     */
    public RuleConditionDTO toDTO() {
        RuleConditionDTO dto = new RuleConditionDTO();
        BeanUtils.copyProperties(this, dto);
        return dto;
    }
}
