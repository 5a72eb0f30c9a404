/*
 * Request body for MonitorRuleService.save. Scalar fields are copied onto the MonitorRule entity,
 * while machineCodes, noticeGroups and conditions are written to their own tables keyed by the
 * rule id.
 */
package com.gizwits.modules.rule.model.dto;

import com.gizwits.modules.rule.model.enums.RuleNoticeType;
import com.gizwits.modules.rule.model.vo.RuleNoticeGroupListVO;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 规则保存dto
 */
@Data
public class MonitorRuleDTO {

    /**
     * save passes this to Entities.findOrCreate; leave it null for a new rule.
     */
    @ApiModelProperty("规则id，更新时传入")
    private Integer id;

    @ApiModelProperty(value = "规则名称, 必填", required = true)
    @NotBlank(message = "name cannot be null")
    private String name;

    @ApiModelProperty(value = "产品唯一标识, 必填", required = true)
    @NotBlank(message = "categoryCode cannot be null")
    private String categoryCode;

    /**
     * When true, save clears the rule's machine rows and ignores machineCodes. It must be
     * non-null, because save unboxes it.
     */
    @ApiModelProperty(value = "是否选择所有设备, 必填", required = true)
    @NotNull(message = "allDevice cannot be null")
    private Boolean allDevice;

    /**
     * When set, save replaces alert with the template's alert.
     */
    @ApiModelProperty("模板id")
    private Integer templateId;

    @ApiModelProperty("告警名称，选择模板时取模板的告警名称")
    private String alert;

    @ApiModelProperty("通知类型")
    private RuleNoticeType noticeType;

    @ApiModelProperty("是否通知")
    private Boolean notice;

    @ApiModelProperty(value = "创建者id, 必填", required = true)
    @NotNull(message = "creatorId cannot be null")
    private Integer creatorId;

    @ApiModelProperty("所选设备唯一标识，非所有设备时传入")
    private List<String> machineCodes;

    @ApiModelProperty("通知对象组")
    @Valid
    private List<RuleNoticeGroupListVO> noticeGroups;

    @ApiModelProperty("规则条件")
    @Valid
    private List<RuleConditionDTO> conditions;
}
