/*
 * Stores one alert record as a JPA entity in t_monitor_machine_alert_record. Each row links a
 * Prometheus rule and the application's own rule (and optionally one condition) to a machine, its
 * category and a data source. It also holds the alert's expression, duration, severity, texts and
 * resolution state.
 */
package com.gizwits.modules.machine.model.entity;

import com.gizwits.modules.common.jpa.AbstractEntity;
import com.gizwits.modules.template.model.enums.MonitorTemplateType;

import java.util.Date;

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

@Entity
@Table(name = "t_monitor_machine_alert_record")
@EntityListeners(AuditingEntityListener.class)
@DynamicInsert
@DynamicUpdate
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
public class MonitorMachineAlertRecord extends AbstractEntity {

    @Column(name = "prometheus_rule_id", length = 11, columnDefinition="int(11) not null comment '普罗米修斯的告警规则id'")
    private Integer prometheusRuleId;

    @Column(name = "rule_id", length = 11, columnDefinition="int(11) not null comment '告警规则id'")
    private Integer ruleId;

    /**
     * Unlike ruleId, this column may be null, so a record can refer to a rule without naming a
     * single condition.
     */
    @Column(name = "condition_id", length = 11, columnDefinition="int(11) default null comment '规则的条件id，当规则的条件是满足任意时，需要为每一个条件创建一个prometheus规则'")
    private Integer conditionId;

    @Column(name = "condition_info", columnDefinition="text(100) default null comment '条件信息'")
    private String conditionInfo;

    @Column(name = "alert", length = 30, columnDefinition="varchar(30) not null comment '模板告警名称'")
    private String alert;

    /**
     * No EnumType is given, so the enum is stored by ordinal. The 0/1/2 codes follow the
     * declaration order of MonitorTemplateType, and reordering or inserting constants changes what
     * stored rows mean.
     */
    @Enumerated
    @Column(name = "type", length = 2, columnDefinition="int(2) not null comment '0 离线 1基础异常 2业务异常'")
    private MonitorTemplateType type;

    @Column(name = "expr", columnDefinition="text(100) not null comment '判断表达式'")
    private String expr;

    /**
     * Kept as text that includes its unit, so no numeric conversion happens in this mapping.
     */
    @Column(name = "for_time", length = 20, columnDefinition="varchar(20) not null comment '持续时间，带单位'")
    private String forTime;

    @Column(name = "severity", length = 10, columnDefinition="varchar(10) not null comment '告警级别'")
    private String severity;

    @Column(name = "summary", length = 50, columnDefinition="varchar(50) not null comment '告警总结'")
    private String summary;

    @Column(name = "description", length = 100, columnDefinition="varchar(100) not null comment '告警描述'")
    private String description;

    /**
     * Stored as tinyint(1), with true and false written as 1 and 0. It is not null without a
     * default, so it must be set before the first save.
     */
    @Column(name = "is_resolved", length = 1, columnDefinition="tinyint(1) not null comment '是否修复'")
    private Boolean resolved;

    /**
     * Defaults to null, so a row can exist without any resolution time.
     */
    @Column(name = "resolved_time", columnDefinition="datetime default null comment '修复时间'")
    private Date resolveTime;

    @Column(name = "category_id", nullable = false, length = 11, columnDefinition="int(11) not null comment '机器品类id'")
    private Integer categoryId;

    @Column(name = "category_code", nullable = false, length = 64, columnDefinition="varchar(64) not null comment '机器品类唯一标识'")
    private String categoryCode;

    @Column(name = "machine_id", nullable = false, length = 11, columnDefinition="int(11) not null comment '机器id'")
    private Integer machineId;

    @Column(name = "machine_code", nullable = false, length = 64, columnDefinition="varchar(64) not null comment '机器唯一标识'")
    private String machineCode;

    @Column(name = "machine_name", length = 32, columnDefinition="varchar(32) default '' comment '机器名称'")
    private String machineName;

    /**
     * Has no not-null constraint, so a record may have no data source.
     */
    @Column(name = "part_code", length = 64, columnDefinition="varchar(64) comment '数据源标识'")
    private String partCode;
}
