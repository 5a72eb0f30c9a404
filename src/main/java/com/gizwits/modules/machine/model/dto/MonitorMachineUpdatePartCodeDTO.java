/*
 * Pairs a machine code with that machine's current parts.
 */
package com.gizwits.modules.machine.model.dto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MonitorMachineUpdatePartCodeDTO {

    /**
     * NotNull alone lets an empty or blank machineCode through, unlike the NotBlank fields
     * elsewhere.
     */
    @ApiModelProperty("设备code，必填")
    @NotNull(message = "machineCode cannot be null")
    private String machineCode;

    /**
     * Without Valid or NotEmpty, the list may be null or empty, and its parts' own constraints are
     * not checked from here.
     */
    @ApiModelProperty("设备当前的配件信息")
    private List<MachinePartDTO> machinePartDTOList;
}
