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
 * 通知对象组表
 */
@Entity
@Table(name = "t_monitor_group")
@EntityListeners(AuditingEntityListener.class)
@DynamicInsert
@DynamicUpdate
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
public class MonitorGroup extends AbstractEntity {

    /**
     * 对象组名称
     */
    @Column(name = "name", length = 20, nullable = false, columnDefinition = "varchar(20) not null comment '对象组名称'")
    private String name;

    /**
     * 创建人id
     */
    @Column(name = "creator_id", length = 11, nullable = false, columnDefinition = "int(11) not null comment '创建人的ID'")
    private Integer creatorId;
}
