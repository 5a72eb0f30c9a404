/*
 * Carries a batch of person entries together with the id of the user creating them.
 */
package com.gizwits.modules.notice.model.dto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class MonitorBatchPersonDTO {

    @ApiModelProperty(value = "创建用户id， 必填", required = true)
    @NotNull(message = "creatorId cannot be null")
    private Integer creatorId;


    /**
     * Unconstrained, so null or empty lists pass validation.
     */
    @ApiModelProperty("对象信息")
    private List<MonitorPersonInfo> persons;
}
