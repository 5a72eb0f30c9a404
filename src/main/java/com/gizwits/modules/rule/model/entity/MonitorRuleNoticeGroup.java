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
 * 告警规则所选通知组
 */
@Entity
@Table(name = "t_monitor_rule_notice_group")
@EntityListeners(AuditingEntityListener.class)
@DynamicInsert
@DynamicUpdate
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
public class MonitorRuleNoticeGroup extends AbstractEntity {

    /**
     * 告警规则id
     */
    @Column(name = "rule_id", length = 11, columnDefinition = "int(11) not null comment '告警规则id'")
    private Integer ruleId;

    /**
     * 通知组id
     */
    @Column(name = "group_id", length = 11, columnDefinition = "int(11) not null comment '通知组id'")
    private Integer groupId;

    /**
     * 通知组名称
     */
    @Column(name = "group_name", length = 20, columnDefinition = "varchar(20) default null comment '通知组名称'")
    private String groupName;

    /**
     * 通知方式集合
     */
    @Column(name = "notice_way", length = 20, columnDefinition = "varchar(20) default null comment '通知方式集合'")
    private String noticeWay;

}
