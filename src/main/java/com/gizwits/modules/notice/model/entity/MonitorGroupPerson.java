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
 * 通知对象组成员表
 */
@Entity
@Table(name = "t_monitor_group_person")
@EntityListeners(AuditingEntityListener.class)
@DynamicInsert
@DynamicUpdate
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
public class MonitorGroupPerson extends AbstractEntity {

    /**
     * 对象组id
     */
    @Column(name = "group_id", length = 11, nullable = false, columnDefinition = "int(11) not null comment '对象组id'")
    private Integer groupId;

    /**
     * 对象id
     */
    @Column(name = "person_id", length = 11, nullable = false, columnDefinition = "int(11) not null comment '对象id'")
    private Integer personId;
}
