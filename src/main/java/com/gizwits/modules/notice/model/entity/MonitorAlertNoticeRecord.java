/*
 * JPA entity for table t_monitor_alert_notice_record. Each row ties an alert record, its
 * Prometheus rule and its alert rule to the notice group and channel used, and holds the resolved
 * flag and the notice result text. Lombok supplies the accessors.
 */
package com.gizwits.modules.notice.model.entity;

import com.gizwits.modules.common.jpa.AbstractEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.Table;

import lombok.Data;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

@Data
@Entity
@Table(name = "t_monitor_alert_notice_record")
@EntityListeners(AuditingEntityListener.class)
@DynamicInsert
@DynamicUpdate
@Accessors(chain = true)
public class MonitorAlertNoticeRecord extends AbstractEntity {

    @Column(name = "alert_record_id", length = 11, columnDefinition = "int(11) not null comment '告警记录id'")
    private Integer alertRecordId;

    @Column(name = "prometheus_rule_id", length = 11, columnDefinition = "int(11) not null comment '普罗米修斯的告警规则id'")
    private Integer prometheusRuleId;

    @Column(name = "rule_id", length = 11, columnDefinition = "int(11) not null comment '告警规则id'")
    private Integer ruleId;

    /**
     * The column is not null and has no default, so with dynamic insert a null resolved makes the
     * insert fail.
     */
    @Column(name = "is_resolved", length = 1, columnDefinition = "tinyint(1) not null comment '是否修复告警通知'")
    private Boolean resolved;

    @Column(name = "group_id", length = 11, columnDefinition = "int(11) not null comment '通知组id'")
    private Integer groupId;

    @Column(name = "group_name", length = 20, columnDefinition = "varchar(20) default null comment '通知组名称'")
    private String groupName;

    @Column(name = "notice_way", length = 20, columnDefinition = "varchar(20) default null comment '通知方式'")
    private String noticeWay;

    /**
     * The column holds at most 500 characters of result text.
     */
    @Column(name = "notice_result", columnDefinition = "varchar(500) default '' comment '通知结果'")
    private String noticeResult;

}
