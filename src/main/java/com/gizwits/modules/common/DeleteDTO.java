package com.gizwits.modules.common;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * 批量删除dto
 */
@Data
public class DeleteDTO {
    /**
     * 要删除的id集合
     */
    @ApiModelProperty("维度id")
    @NotEmpty(message = "请选择需要删除的维度")
    private List<Integer> ids;
}
