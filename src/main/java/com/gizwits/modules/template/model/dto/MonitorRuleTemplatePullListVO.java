/*
 * Template id and alert for unpaged lists; also the base of the paged template VO.
 */
package com.gizwits.modules.template.model.dto;

import com.gizwits.modules.template.model.entity.MonitorRuleTemplate;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.beans.BeanUtils;

/**
 * 模板不分页列表vo
 */
@Data
@NoArgsConstructor
public class MonitorRuleTemplatePullListVO {

    @ApiModelProperty("模板id")
    private Integer id;

    @ApiModelProperty("模板告警名称")
    private String alert;

    /**
     * Copies by property name. When called from a subclass, copyProperties targets the runtime
     * class, so the subclass's fields are filled too.
     */
    public MonitorRuleTemplatePullListVO(MonitorRuleTemplate template) {
        BeanUtils.copyProperties(template, this);
    }
}
