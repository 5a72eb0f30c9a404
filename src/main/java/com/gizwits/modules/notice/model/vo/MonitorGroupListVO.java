/*
 * One row of the paged group list: id and name from the group, a member count supplied by the
 * caller, and a creation time rendered as yyyy-MM-dd HH:mm:ss in Shanghai time.
 */
package com.gizwits.modules.notice.model.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.gizwits.modules.notice.model.entity.MonitorGroup;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 对象组分页列表vo
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class MonitorGroupListVO extends MonitorGroupPullVO {

    @ApiModelProperty("组内对象数量")
    private Long personCount;

    @ApiModelProperty("创建时间")
    @JsonFormat(timezone = "Asia/Shanghai", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;

    /**
     * The parent copies properties onto this runtime class, so createTime is also filled whenever
     * the group exposes a matching property.
     */
    public MonitorGroupListVO(MonitorGroup group, Long personCount) {
        super(group);
        this.personCount = personCount;
    }
}
