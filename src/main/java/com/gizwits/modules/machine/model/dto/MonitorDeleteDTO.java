/*
 * Request body for bulk deletion by code. Because of @NotEmpty, validation rejects a null or empty
 * codes list.
 */
package com.gizwits.modules.machine.model.dto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * 按唯一标识批量删除dto
 */
@Data
public class MonitorDeleteDTO {

    @ApiModelProperty(value = "要删除的唯一标识集合, 必填", required = true)
    @NotEmpty(message = "codes cannot be empty")
    private List<String> codes;
}
