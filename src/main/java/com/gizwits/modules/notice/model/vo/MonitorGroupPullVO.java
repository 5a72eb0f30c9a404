/*
 * Smallest group view, holding only id and name, and the base of the list and detail views.
 */
package com.gizwits.modules.notice.model.vo;

import com.gizwits.modules.notice.model.entity.MonitorGroup;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.beans.BeanUtils;

/**
 * 对象组不分页列表vo
 */
@Data
@NoArgsConstructor
public class MonitorGroupPullVO {

    @ApiModelProperty("对象组id")
    private Integer id;

    @ApiModelProperty("对象组名称")
    private String name;

    /**
     * Copies by property name onto the runtime class, so subclasses also receive any matching
     * fields from the group.
     */
    public MonitorGroupPullVO(MonitorGroup group) {
        BeanUtils.copyProperties(group, this);
    }
}
