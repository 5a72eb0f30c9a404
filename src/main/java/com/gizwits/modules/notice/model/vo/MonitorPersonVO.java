/*
 * One row of the paged person list. It adds phone, email and a creation time, formatted as
 * yyyy-MM-dd HH:mm:ss in Shanghai time, to the inherited id and name.
 */
package com.gizwits.modules.notice.model.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.gizwits.modules.notice.model.entity.MonitorPerson;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 对象分页列表vo
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class MonitorPersonVO extends MonitorPersonListVO {

    @ApiModelProperty("手机号")
    private String phone;

    @ApiModelProperty("邮箱")
    private String email;

    @ApiModelProperty("创建时间")
    @JsonFormat(timezone = "Asia/Shanghai", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;

    /**
     * Nothing is set here: the parent's copy targets this runtime class, so phone, email and
     * createTime are filled from matching entity properties.
     */
    public MonitorPersonVO(MonitorPerson person) {
        super(person);
    }
}
