/*
 * Request body for renaming a machine. Both code and name must be non-blank, and
 * MonitorMachineService applies the name to every row sharing that machine code.
 */
package com.gizwits.modules.machine.model.dto;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 更新设备名称dto
 */
@Data
public class MonitorMachineUpdateNameDTO {

    @ApiModelProperty(value = "设备code，必填", required = true)
    @NotBlank(message = "machineCode cannot be null")
    private String machineCode;

    @ApiModelProperty(value = "设备名称，必填", required = true)
    @NotBlank(message = "name cannot be null")
    private String name;
}
