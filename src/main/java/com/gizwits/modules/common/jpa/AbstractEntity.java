/*
 * Holds the columns shared by every entity that extends it: a database-generated id plus audit
 * fields. Spring Data auditing fills the audit fields only when its entity listener is registered
 * for the entity.
 */
package com.gizwits.modules.common.jpa;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import lombok.Getter;
import lombok.Setter;

import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * 实体基类：主键、创建时间、更新时间和更新人
 */
@Getter
@Setter
@MappedSuperclass
public abstract class AbstractEntity {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id", columnDefinition = "int(11) not null auto_increment comment '主键'")
    private Integer id;

    /**
     * updatable = false keeps the first value, so updates never rewrite create_time.
     */
    @CreatedDate
    @Column(name = "create_time", updatable = false, columnDefinition = "datetime default null comment '创建时间'")
    protected Date createTime;

    @LastModifiedDate
    @Column(name = "update_time", columnDefinition = "datetime default null comment '更新时间'")
    private Date updateTime;

    @LastModifiedBy
    @Column(name = "updated_by", columnDefinition = "int(11) default 0 comment '更新人的ID'")
    private Integer updatedBy;
}
