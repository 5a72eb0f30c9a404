/*
 * Data-source view that also serves as the save request. Validation requires target, scheme, job
 * name, instance, project, and a time interval given as a number plus a time unit; id is only
 * passed for updates. The constructor fills the view from a PrometheusJob by copying same-named
 * properties.
 */
package com.gizwits.modules.prometheus.model.vo;

import com.gizwits.modules.prometheus.model.entity.PrometheusJob;
import com.gizwits.modules.prometheus.model.enums.PrometheusScheme;
import com.gizwits.modules.template.model.enums.TemplateTimeUnit;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotBlank;
import org.springframework.beans.BeanUtils;

/**
 * 数据源vo，保存时也作为请求体
 */
@Data
@NoArgsConstructor
public class PrometheusJobVO {

    @ApiModelProperty("数据源id，更新时传入")
    private Integer id;

    @ApiModelProperty(value = "数据源请求地址, 必填", required = true)
    @NotBlank(message = "target cannot be null")
    private String target;

    @ApiModelProperty(value = "传输协议, 必填", required = true)
    @NotNull(message = "scheme cannot be null")
    private PrometheusScheme scheme;

    @ApiModelProperty(value = "服务名称, 必填", required = true)
    @NotBlank(message = "jobName cannot be null")
    private String jobName;

    @ApiModelProperty(value = "实例名称, 必填", required = true)
    @NotBlank(message = "instance cannot be null")
    private String instance;

    @ApiModelProperty(value = "项目名称, 必填", required = true)
    @NotBlank(message = "project cannot be null")
    private String project;

    /**
     * Holds only the count. It is read together with timeUnit, and neither value means anything
     * alone.
     */
    @ApiModelProperty(value = "时间间隔, 必填", required = true)
    @NotNull(message = "timeInterval cannot be null")
    private Integer timeInterval;

    /**
     * The unit for timeInterval. Both are required, so a request cannot carry one without the
     * other.
     */
    @ApiModelProperty(value = "时间单位, 必填", required = true)
    @NotNull(message = "timeUnit cannot be null")
    private TemplateTimeUnit timeUnit;

    /**
     * Copies a property only when the entity exposes one of the same name with a compatible type.
     * Fields with no match, such as the enums, stay null.
     */
    public PrometheusJobVO(PrometheusJob job) {
        BeanUtils.copyProperties(job, this);
    }
}
