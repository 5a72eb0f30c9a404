/*
 * Request body for saving a group. MonitorGroupService.save copies its fields onto the entity and
 * replaces all memberships with personIds, so a null or empty list leaves the group with no
 * members.
 */
package com.gizwits.modules.notice.model.dto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 对象组保存dto
 */
@Data
public class MonitorGroupDTO {

    @ApiModelProperty("对象组id，更新时传入")
    private Integer id;

    @ApiModelProperty(value = "对象组名称, 必填", required = true)
    @NotBlank(message = "name cannot be null")
    private String name;

    @ApiModelProperty(value = "创建用户id， 必填", required = true)
    @NotNull(message = "creatorId cannot be null")
    private Integer creatorId;

    @ApiModelProperty("组内对象id")
    private List<Integer> personIds;
}
