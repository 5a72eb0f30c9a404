/*
 * Request body for one rule condition: a dimension, an operator and threshold, how long the state
 * must hold, and how often notices repeat, each checked by Bean Validation with a message naming
 * the field.
 */
package com.gizwits.modules.rule.model.dto;

import com.gizwits.modules.template.model.enums.NoticeIntervalType;
import com.gizwits.modules.template.model.enums.TemplateTimeUnit;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

@Data
public class RuleConditionDTO {

    /**
     * Left null when creating a condition and given when updating one.
     */
    @ApiModelProperty("条件id,更新时传入")
    private Integer id;

    @ApiModelProperty(value = "维度id, 必填", required = true)
    @NotNull(message = "dimensionId cannot be null")
    private Integer dimensionId;

    /**
     * NotBlank rejects null, empty and whitespace-only strings.
     */
    @ApiModelProperty(value = "满足条件, 必填", required = true)
    @NotBlank(message = "operator cannot be null")
    private String operator;

    /**
     * The threshold is kept as a string, and no numeric check is made here.
     */
    @ApiModelProperty(value = "维度阈指, 必填", required = true)
    @NotBlank(message = "value cannot be null")
    private String value;

    /**
     * Read together with timeUnit. NotNull does not bound the number, so zero or a negative value
     * passes.
     */
    @ApiModelProperty(value = "告警持续时间, 必填", required = true)
    @NotNull(message = "duration cannot be null")
    private Integer duration;

    @ApiModelProperty(value = "持续时间单位, 必填", required = true)
    @NotNull(message = "timeUnit cannot be null")
    private TemplateTimeUnit timeUnit;

    @ApiModelProperty( value = "通知时间间隔", required = true)
    @NotNull(message = "noticeInterval cannot be null")
    private NoticeIntervalType noticeInterval;

    /**
     * Only filled in when the condition comes from a template. No annotation makes it required.
     */
    @ApiModelProperty("模板条件id,当选择模板时传入")
    private Integer templateConditionId;

}
