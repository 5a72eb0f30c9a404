/*
 * Holds a request to register one machine together with several parts in one call: machine code,
 * optional name, category code, creator id and a non-empty list of parts, each checked in turn.
 */
package com.gizwits.modules.machine.model.dto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;
import org.hibernate.validator.constraints.NotEmpty;

@Data
public class MonitorMachineBatchAddDTO {


    /**
     * NotEmpty rejects a null or empty list; Valid checks each part inside it.
     */
    @ApiModelProperty(value = "设备数据源唯一标识,如果没有用设备标识填充， 必填", required = true)
    @NotEmpty
    @Valid
    private List<MachinePartDTO> partDTOS;


    @ApiModelProperty(value = "设备/机器唯一标识, 必填", required = true)
    @NotBlank(message = "machineCode cannot be null")
    private String machineCode;


    /**
     * There is no constraint here, so name may be null or blank, unlike in MonitorMachineDTO.
     */
    @ApiModelProperty(value = "设备名称")
    private String name;

    @ApiModelProperty(value = "产品唯一标识，必填", required = true)
    @NotBlank(message = "categoryCode cannot be null")
    private String categoryCode;

    /**
     * NotNull on an Integer rejects only null, so zero or negative ids pass.
     */
    @ApiModelProperty(value = "创建者id", required = true)
    @NotNull(message = "creatorId cannot be null")
    private Integer creatorId;

}
