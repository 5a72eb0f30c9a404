/*
 * Person detail built by MonitorPersonService.detail. It holds the fields copied by
 * MonitorPersonVO plus each group the person belongs to, reduced to id and name.
 */
package com.gizwits.modules.notice.model.vo;

import com.gizwits.modules.notice.model.entity.MonitorPerson;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 对象详情vo
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class MonitorPersonDetailVO extends MonitorPersonVO {

    @ApiModelProperty("所属对象组")
    private List<MonitorGroupPullVO> groups;

    public MonitorPersonDetailVO(MonitorPerson person, List<MonitorGroupPullVO> groups) {
        super(person);
        this.groups = groups;
    }
}
