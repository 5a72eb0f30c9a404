/*
 * Lombok data class describing one event notice. It holds the event type and the machine, data
 * source and category the event came from. For alerts it also carries the alert's id, name,
 * severity, type code, resolved flag, timestamp and reported value.
 */
package com.gizwits.modules.notice.model.vo;

import com.gizwits.modules.EventType;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class NoticeVO {

    @ApiModelProperty("事件类型")
    private EventType eventType;

    @ApiModelProperty("机器/设备唯一标识")
    private String machineCode;

    @ApiModelProperty("数据源标识")
    private String partCode;

    @ApiModelProperty("机器品类/产品唯一标识")
    private String machineCategoryCode;

    @ApiModelProperty("告警id")
    private Integer alertId;

    @ApiModelProperty("告警名称:只有在告警事件才会返回")
    private String alertName;

    @ApiModelProperty("告警级别")
    private String severity;

    @ApiModelProperty("告警类型：1 基础状态 2 业务状态")
    private Integer type;

    @ApiModelProperty("是否修复")
    private Boolean resolved;

    @ApiModelProperty("发生时间戳")
    private Long timestamp;

    /**
     * Held as text, so any reported value arrives without a fixed numeric type.
     */
    @ApiModelProperty("上报当前值")
    private String value;
    
}
