/*
 * Carries the template id and condition id that name one rule condition to remove. With bean
 * validation applied, a null in either field fails with its message.
 */
package com.gizwits.modules.template.model.dto;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 规则条件删除dto
 */
@Data
public class TemplateDeleteConditionDTO {
    @NotNull(message = "templateId cannot be null")
    @ApiModelProperty(value = "模板id, 必填", required = true)
    private Integer templateId;

    @NotNull(message = "conditionId cannot be null")
    @ApiModelProperty(value = "条件id， 必填", required = true)
    private Integer conditionId;
}
