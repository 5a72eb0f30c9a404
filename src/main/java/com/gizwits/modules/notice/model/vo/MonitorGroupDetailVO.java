/*
 * Group detail built by MonitorGroupService.detail. It holds the id and name copied from the group
 * by the parent constructor, plus members already converted to list views by the caller.
 */
package com.gizwits.modules.notice.model.vo;

import com.gizwits.modules.notice.model.entity.MonitorGroup;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 对象组详情vo
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class MonitorGroupDetailVO extends MonitorGroupPullVO {

    @ApiModelProperty("组内对象")
    private List<MonitorPersonListVO> persons;

    public MonitorGroupDetailVO(MonitorGroup group, List<MonitorPersonListVO> persons) {
        super(group);
        this.persons = persons;
    }
}
