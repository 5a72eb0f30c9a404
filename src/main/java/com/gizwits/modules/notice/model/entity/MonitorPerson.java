package com.gizwits.modules.notice.model.entity;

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
 * 通知对象表
 */
@Entity
@Table(name = "t_monitor_person")
@EntityListeners(AuditingEntityListener.class)
@DynamicInsert
@DynamicUpdate
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
public class MonitorPerson extends AbstractEntity {

    /**
     * 对象名称
     */
    @Column(name = "name", length = 32, nullable = false, columnDefinition = "varchar(32) not null comment '对象名称'")
    private String name;

    /**
     * 手机号
     */
    @Column(name = "phone", length = 20, columnDefinition = "varchar(20) default null comment '手机号'")
    private String phone;

    /**
     * 邮箱
     */
    @Column(name = "email", length = 64, columnDefinition = "varchar(64) default null comment '邮箱'")
    private String email;

    /**
     * 创建人id
     */
    @Column(name = "creator_id", length = 11, nullable = false, columnDefinition = "int(11) not null comment '创建人的ID'")
    private Integer creatorId;
}
