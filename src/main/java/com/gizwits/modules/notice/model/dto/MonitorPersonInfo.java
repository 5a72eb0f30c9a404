/*
 * Contact details shared by single and batch person saves. MonitorPersonService copies these
 * properties onto the entity by name, null values included, so a missing phone or email clears the
 * stored one.
 */
package com.gizwits.modules.notice.model.dto;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 对象信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MonitorPersonInfo {

    @ApiModelProperty(value = "对象名称, 必填", required = true)
    @NotBlank(message = "name cannot be null")
    private String name;

    @ApiModelProperty("手机号")
    private String phone;

    @ApiModelProperty("邮箱")
    private String email;
}
