/*
 * Filter for paging machine alert records. Category code, machine code and the resolved flag are
 * @Query conditions, and the alert text uses the LIKE operator. startTime and endTime bound a time
 * range on the field this class names.
 */
package com.gizwits.modules.machine.model.dto;

import com.gizwits.modules.common.query.Operator;
import com.gizwits.modules.common.query.Query;
import com.gizwits.modules.common.query.TimeQuery;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 设备告警历史查询，按创建时间区间
 */
@Data
@AllArgsConstructor
public class MonitorMachineAlertRecordQuery implements TimeQuery {
    @Query
    private String categoryCode;

    @Query
    private String machineCode;

    @Query
    private Boolean resolved;

    @Query(operator = Operator.LIKE)
    private String alert;

    private Date startTime;

    private Date endTime;

    /**
     * Names the entity property that the startTime/endTime range is applied to: the record's
     * creation time.
     */
    @Override
    public String getTimeField() {
        return "createTime";
    }
}
