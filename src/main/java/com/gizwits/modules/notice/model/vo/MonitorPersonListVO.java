/*
 * Smallest person view, holding only id and name, and the base of the paged and detail views.
 */
package com.gizwits.modules.notice.model.vo;

import com.gizwits.modules.notice.model.entity.MonitorPerson;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.beans.BeanUtils;

/**
 * 对象不分页列表vo
 */
@Data
@NoArgsConstructor
public class MonitorPersonListVO {

    @ApiModelProperty("对象id")
    private Integer id;

    @ApiModelProperty("对象名称")
    private String name;

    /**
     * Copies by property name onto the runtime class, so subclasses also receive any matching
     * fields from the person.
     */
    public MonitorPersonListVO(MonitorPerson person) {
        BeanUtils.copyProperties(person, this);
    }
}
