/*
 * Maps one monitored machine row in t_monitor_machine, holding its category, online and fault
 * status, alert flags and counters. Removal is soft: a JPA delete runs the @SQLDelete update to
 * set is_deleted, and the @Where clause hides those rows from entity loads and queries. With
 * dynamic insert and update, Hibernate writes only non-null or changed columns, so unset fields
 * fall back to their column defaults. The copy constructor builds a fresh online, alert-free
 * record from an existing machine.
 */
package com.gizwits.modules.machine.model.entity;

import com.gizwits.modules.common.jpa.AbstractEntity;
import com.gizwits.modules.machine.model.enums.MachineStatus;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.SQLDelete;
import org.hibernate.annotations.Where;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * <p>
 * 监控机器表
 * </p>
 *
 */
@Entity
@Table(name = "t_monitor_machine")
@EntityListeners(AuditingEntityListener.class)
@DynamicInsert
@DynamicUpdate
@Data
@Where(clause = "is_deleted = false")
@SQLDelete(sql = "update t_monitor_machine set is_deleted = true where id = ?")
@Accessors(chain = true)
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class MonitorMachine extends AbstractEntity implements Serializable {

    @Column(name = "code", length = 64, nullable = false, columnDefinition = "varchar(64) not null comment '机器唯一标识'")
    private String code;

    @Column(name = "part_code", length = 64, columnDefinition = "varchar(64) default null comment '机器数据源的唯一标识，配件号'")
    private String partCode;

    @Column(name = "part_id", length = 11, columnDefinition = "int(11) not null comment '配件id'")
    private Integer partId;

    @Column(name = "name", length = 32, nullable = true, columnDefinition = "varchar(32) default null comment '机器名称'")
    private String name;

    @Column(name = "category_id", length = 11, nullable = false, columnDefinition = "int(11) not null comment '设备品类id'")
    private Integer categoryId;

    @Column(name = "category_code", length = 64, nullable = false, columnDefinition = "varchar(64) not null comment '设备品类唯一标识'")
    private String categoryCode;

    /**
     * Stored as the enum constant's name, so any MachineStatus value written here must fit in ten
     * characters; the copy constructor starts it at NORMAL.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "alert_status", length = 10, nullable = true, columnDefinition = "varchar(10) default null comment '故障状态' ")
    private MachineStatus alertStatus;

    /**
     * Uses the same MachineStatus enum as alertStatus, with the same ten-character limit; the copy
     * constructor starts it at ONLINE.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "online_status", length = 10, nullable = true, columnDefinition = "varchar(10) default null comment '在线状态' ")
    private MachineStatus onlineStatus;

    @Column(name = "alert_total", length = 10, nullable = true, columnDefinition = "int(10) default 0 comment '告警次数'")
    private Integer alertTotal;

    @Column(name = "first_online_time", columnDefinition = "datetime default null comment '首次上线时间'")
    private Date firstOnlineTime;

    @Column(name = "last_online_time", columnDefinition = "datetime default null comment '上次上线时间'")
    private Date lastOnlineTime;

    /**
     * If left null, dynamic insert omits the column and the database default of false applies; the
     * same holds for the other flag and the counters.
     */
    @Column(name = "basic_alert", length = 1, columnDefinition = "tinyint(1) default b'0' comment '是否发生基础状态异常告警'")
    private Boolean basicAlert;

    @Column(name = "business_alert", length = 1, columnDefinition = "tinyint(1) default b'0' comment '是否发生业务状态异常告警'")
    private Boolean businessAlert;

    @Column(name = "basic_alert_total", length = 10, columnDefinition = "int(10) default 0 comment '基础状态告警次数'")
    private Integer basicAlertTotal;

    @Column(name = "business_alert_total", length = 10, columnDefinition = "int(10) default 0 comment '业务状态告警次数'")
    private Integer businessAlertTotal;

    @Column(name = "last_prometheus_rule_id", length = 100, columnDefinition = "varchar(100) default null comment '上次触发的告警规则id'")
    private String lastPrometheusRuleId;

    /**
     * Marked not updatable, so the value written at insert stays; later changes to this field are
     * not sent in updates.
     */
    @Column(name = "created_by", nullable = false, length = 11, updatable = false, columnDefinition = "int(11) default 0 comment '创建人的ID'")
    private Integer creatorId;

    @Column(name = "is_deleted", columnDefinition = "BIT(1) not null default b'0' comment '是否删除'")
    private Boolean deleted;

    public MonitorMachine(MonitorMachine machine) {
        this.createTime = new Date();
        this.setCode(machine.getCode()).setCategoryCode(machine.getCategoryCode()).setCategoryId(machine.getCategoryId()).setCreatorId(machine.getCreatorId());
        this.setOnlineStatus(MachineStatus.ONLINE);
        this.setAlertStatus(MachineStatus.NORMAL);
        this.setFirstOnlineTime(new Date());
        this.setBusinessAlert(false);
        this.setBasicAlert(false);
        this.setBusinessAlertTotal(0);
        this.setAlertTotal(0);
        this.setBasicAlertTotal(0);
        this.setFirstOnlineTime(machine.getFirstOnlineTime());
    }

}
