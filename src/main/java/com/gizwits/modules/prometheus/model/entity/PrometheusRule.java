/*
 * Maps one row of t_prometheus_rule to a Prometheus alerting rule bound to a device category and a
 * rule id. It holds the alert name, the expression, how long it must hold, the severity, summary,
 * description and alert type. The type uses plain @Enumerated, which stores the enum's ordinal, so
 * the 0/1/2 codes in its column comment depend on the declaration order of MonitorTemplateType.
 * Equality is written by hand and looks only at the alert content.
 */
package com.gizwits.modules.prometheus.model.entity;

import com.gizwits.modules.common.jpa.AbstractEntity;
import com.gizwits.modules.template.model.enums.MonitorTemplateType;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.Enumerated;
import javax.persistence.Table;

import lombok.Data;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * Because equals is declared here, Lombok generates neither equals nor hashCode, so hashCode comes
 * from the parent class.
 */
@Data
@Accessors(chain = true)
@Entity
@Table(name = "t_prometheus_rule")
@EntityListeners(AuditingEntityListener.class)
@DynamicInsert
@DynamicUpdate
public class PrometheusRule extends AbstractEntity {

    /** 设备种类id **/
    @Column(name = "category_id", length = 11, nullable = false, columnDefinition = "int(11) not null comment '设备品类id'")
    private Integer categoryId;

    /** 种类唯一标识 **/
    @Column(name = "category_code", length = 64, nullable = false, columnDefinition = "varchar(64) not null comment '设备品类唯一标识'")
    private String categoryCode;

    /** 是否选择所有设备 **/
    @Column(name = "is_all_device", length = 1, columnDefinition = "tinyint(1) not null comment '是否选择所有设备'")
    private Boolean allDevice;

    /** 规则id **/
    @Column(name = "rule_id", length = 11, columnDefinition = "int(11) not null comment '规则id'")
    private Integer ruleId;

    /** 规则的条件id，当规则的条件是满足任意时，需要为每一个条件创建一个prometheus规则 **/
    @Column(name = "condition_id", length = 11, columnDefinition = "int(11) default null comment '规则的条件id，当规则的条件是满足任意时，需要为每一个条件创建一个prometheus规则'")
    private Integer conditionId;

    /**
     * 模板告警名称
     */
    @Column(name = "alert", length = 30, columnDefinition = "varchar(30) not null comment '模板告警名称'")
    private String alert;

    /**
     * 判断表达式
     */
    @Column(name = "expr", columnDefinition = "text(100) not null comment '判断表达式'")
    private String expr;

    /**
     * 持续时间，带单位
     */
    @Column(name = "for_time", length = 20, columnDefinition = "varchar(20) not null comment '持续时间，带单位'")
    private String forTime;

    /**
     * 告警级别
     */
    @Column(name = "severity", length = 10, columnDefinition = "varchar(10) not null comment '告警级别'")
    private String severity;

    /**
     * 告警总结
     */
    @Column(name = "summary", length = 50, columnDefinition = "varchar(50) not null comment '告警总结'")
    private String summary;

    /**
     * 告警描述
     */
    @Column(name = "description", length = 100, columnDefinition = "varchar(100) not null comment '告警描述'")
    private String description;

    /** 告警类型 **/
    @Enumerated
    @Column(name = "type", length = 2, columnDefinition = "int(2) not null comment '0 离线 1基础异常 2业务异常'")
    private MonitorTemplateType type;

    /**
     * Two rules are equal when they are the same class, pass the parent's check and share alert,
     * expr, forTime, severity, summary and description. Category, device selection, rule,
     * condition and type are ignored, so rules for two conditions with identical text compare
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        // Uses getClass rather than instanceof, so an instance of any subclass never equals a
        // plain PrometheusRule.
        if (o == null || getClass() != o.getClass()) { return false; }
        if (!super.equals(o)) { return false; }
        PrometheusRule that = (PrometheusRule) o;
        // Five of these fields are read through this object's value, so a null here throws
        // NullPointerException. Only expr tolerates null, and two nulls count as equal.
        return alert.equals(that.alert)
                && Objects.equals(expr, that.expr)
                && forTime.equals(that.forTime)
                && severity.equals(that.severity)
                && summary.equals(that.summary)
                && description.equals(that.description);
    }
}
