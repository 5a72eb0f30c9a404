/*
 * JPA entity for one alert rule in t_monitor_rule. Its selected machines, notice groups and
 * conditions live in separate tables that reference it by rule id. Dynamic insert and update make
 * Hibernate write only non-null columns on insert and only changed columns on update. As a result,
 * a null notice or noticeType on a new row falls back to the column default.
 */
package com.gizwits.modules.rule.model.entity;

import com.gizwits.modules.common.jpa.AbstractEntity;
import com.gizwits.modules.rule.model.enums.RuleNoticeType;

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
 * 告警规则表
 */
@Entity
@Table(name = "t_monitor_rule")
@EntityListeners(AuditingEntityListener.class)
@DynamicInsert
@DynamicUpdate
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
public class MonitorRule extends AbstractEntity {

    @Column(name = "name", length = 32, nullable = false, columnDefinition = "varchar(32) not null comment '规则名称'")
    private String name;

    @Column(name = "category_code", length = 64, nullable = false, columnDefinition = "varchar(64) not null comment '设备品类唯一标识'")
    private String categoryCode;

    @Column(name = "is_all_device", length = 1, columnDefinition = "tinyint(1) not null comment '是否选择所有设备'")
    private Boolean allDevice;

    @Column(name = "template_id", length = 11, columnDefinition = "int(11) default null comment '模板id'")
    private Integer templateId;

    /**
     * Copied from the template's alert when a template is set; both columns hold 30 characters.
     */
    @Column(name = "alert", length = 30, columnDefinition = "varchar(30) default null comment '模板告警名称'")
    private String alert;

    @Enumerated
    @Column(name = "notice_type", length = 2, columnDefinition = "int(2) default 0 comment '通知类型'")
    private RuleNoticeType noticeType;

    @Column(name = "is_notice", length = 1, columnDefinition = "tinyint(1) default 1 comment '是否通知'")
    private Boolean notice;

    @Column(name = "creator_id", length = 11, nullable = false, columnDefinition = "int(11) not null comment '创建人的ID'")
    private Integer creatorId;
}
