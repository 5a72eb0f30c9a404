/*
 * Request body for saving one person. Name, phone and email come from MonitorPersonInfo, alongside
 * an id for updates and a required creator id stored on the person.
 */
package com.gizwits.modules.notice.model.dto;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 对象保存dto
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MonitorPersonDTO extends MonitorPersonInfo {

    @ApiModelProperty("对象id，更新时传入")
    private Integer id;

    @ApiModelProperty(value = "创建用户id， 必填", required = true)
    @NotNull(message = "creatorId cannot be null")
    private Integer creatorId;
}
