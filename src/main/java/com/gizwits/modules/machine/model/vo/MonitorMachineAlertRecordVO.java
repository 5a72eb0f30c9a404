/*
 * Serves alert records to API clients, filled by copying same-named properties from a
 * MonitorMachineAlertRecord entity.
 */
package com.gizwits.modules.machine.model.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.gizwits.modules.machine.model.entity.MonitorMachineAlertRecord;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.beans.BeanUtils;

/**
 * The Lombok-generated setters are what BeanUtils.copyProperties writes through, so removing them
 * would leave every field null.
 */
@Data
@NoArgsConstructor
public class MonitorMachineAlertRecordVO {

    @ApiModelProperty("记录id")
    private Integer id;

    @ApiModelProperty("触发条件")
    private String conditionInfo;

    @ApiModelProperty("规则名称")
    private String alert;

    @ApiModelProperty("告警级别")
    private String severity;

    @ApiModelProperty("告警总结")
    private String summary;

    @ApiModelProperty("告警描述")
    private String description;

    @ApiModelProperty("是否已修复")
    private Boolean resolved;

    @ApiModelProperty("修复时间")
    @JsonFormat(timezone = "Asia/Shanghai", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date resolveTime;

    @ApiModelProperty("机器唯一标识")
    private String categoryCode;

    @ApiModelProperty("机器唯一标识")
    private String machineCode;

    @ApiModelProperty("及其对应数据源标识")
    private String partCode;

    @ApiModelProperty("机器名称")
    private String machineName;

    public MonitorMachineAlertRecordVO(MonitorMachineAlertRecord record) {
        // Only properties with matching names and assignable types are copied, others stay null,
        // and Spring rejects a null record with IllegalArgumentException.
        BeanUtils.copyProperties(record, this);
    }

}
