/*
 * Paged template list item; it adds template attributes and creation time to the id and alert of
 * its base class.
 */
package com.gizwits.modules.template.model.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.gizwits.modules.template.model.dto.MonitorRuleTemplatePullListVO;
import com.gizwits.modules.template.model.entity.MonitorRuleTemplate;
import com.gizwits.modules.template.model.enums.MonitorTemplateType;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 模板分页列表vo
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class MonitorRuleTemplateListVO extends MonitorRuleTemplatePullListVO {

    @ApiModelProperty("是否系统自建")
    private Boolean system;

    @ApiModelProperty("创建者id")
    private Integer creatorId;

    @ApiModelProperty("模板类型")
    private MonitorTemplateType type;

    @ApiModelProperty("告警级别")
    private String severity;

    @ApiModelProperty("告警总结")
    private String summary;

    @ApiModelProperty("告警描述")
    private String description;

    @ApiModelProperty("创建时间")
    @JsonFormat(timezone = "Asia/Shanghai", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;

    /**
     * Because the base copy targets the runtime class, the fields declared here are filled by name
     * as well; createTime needs a matching entity property.
     */
    public MonitorRuleTemplateListVO(MonitorRuleTemplate template) {
        super(template);
    }
}
