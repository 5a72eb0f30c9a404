/*
 * Pairs a machine part code with its part id; both are required once Bean Validation runs on the
 * object.
 */
package com.gizwits.modules.machine.model.dto;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotBlank;

/**
 * The all-args constructor takes partCode and then partId, following field order, so reordering
 * the fields changes its signature.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MachinePartDTO {

    @ApiModelProperty(value = "设备数据源唯一标识,如果没有用设备标识填充， 必填", required = true)
    @NotBlank(message = "partCode cannot be null")
    private String partCode;

    @ApiModelProperty("配件id，必填 ")
    @NotNull(message = "partId cannot be null")
    private Integer partId;
}
