/*
 * Declares a Feign client for the monitor system's machine endpoints. It adds machines one at a
 * time or in a batch, deletes them, renames them, changes their part code, and pages through alert
 * history. Writes send a JSON body by POST or DELETE, while the history query travels entirely in
 * the query string. Each call is one independent HTTP request answered with a ResponseObject.
 */
package com.gizwits.controller;

import com.gizwits.aep.base.ResponseObject;
import com.gizwits.modules.common.PageVO;
import com.gizwits.modules.machine.model.dto.MonitorDeleteDTO;
import com.gizwits.modules.machine.model.dto.MonitorMachineBatchAddDTO;
import com.gizwits.modules.machine.model.dto.MonitorMachineDTO;
import com.gizwits.modules.machine.model.dto.MonitorMachineUpdateNameDTO;
import com.gizwits.modules.machine.model.dto.MonitorMachineUpdatePartCodeDTO;
import com.gizwits.modules.machine.model.vo.MonitorMachineAlertRecordVO;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.Date;
import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Mappings resolve under ms/monitor/machine on the service "aep-service-monitor-system". So
 * updateMachineName() posts to ms/monitor/machine/update_name, and the history page is read from
 * ms/monitor/machine/alert/history/page.
 */
@FeignClient(value = "aep-service-monitor-system", path = "ms/monitor/machine")
public interface MonitorMachineApi {

    /**
     * Implicitly public static final; the client prefix without its leading "ms" segment.
     */
    String BASE_URL = "/monitor/machine";

    /**
     * Adds a single machine. The server checks the body by bean validation.
     */
    @ApiOperation(value = "添加设备", notes = "添加设备", consumes = MediaType.APPLICATION_JSON_VALUE)
    @PostMapping
    ResponseObject saveMachine(@RequestBody @Valid MonitorMachineDTO dto);

    /**
     * Posts the whole list as one JSON array to /batch. That way a single request carries every
     * machine, where saveMachine() would need one request per machine.
     */
    @ApiOperation(value = "批量添加设备", notes = "批量添加设备", consumes = MediaType.APPLICATION_JSON_VALUE)
    @PostMapping("/batch")
    ResponseObject batchSaveMachine(@RequestBody @Valid List<MonitorMachineBatchAddDTO> dtoList);

    /**
     * 删除设备
     */
    @ApiOperation(value = "删除设备", notes = "删除设备", consumes = MediaType.APPLICATION_JSON_VALUE)
    @DeleteMapping
    ResponseObject deleteMachine(@RequestBody @Valid MonitorDeleteDTO deleteDTO);

    /**
     * 更新设备名称
     */
    @ApiOperation(value = "更新设备名称", notes = "更新设备名称", consumes = MediaType.APPLICATION_JSON_VALUE)
    @PostMapping("/update_name")
    ResponseObject updateMachineName(@RequestBody @Valid MonitorMachineUpdateNameDTO dto);

    /**
     * 更新设备配件号
     */
    @ApiOperation(value = "更新设备配件号", notes = "更新设备配件号", consumes = MediaType.APPLICATION_JSON_VALUE)
    @PostMapping("/update_part_code")
    ResponseObject updateMachinePartCode(@RequestBody @Valid MonitorMachineUpdatePartCodeDTO dto);

    /**
     * 设备告警历史分页列表
     * @param resolved 是否已解决
     * @param alert 告警内容
     */
    @ApiImplicitParams({
            // Pages start at zero. For the alert history, categoryCode is the only required
            // filter; machineCode, resolved, alert, startTime and endTime may each be left out.
            // These Swagger entries only document page, size and sort; the request is built from
            // the @RequestParam arguments.
            @ApiImplicitParam(name = "page", value = "当前页，从0开始", defaultValue = "0", paramType = "query", dataType = "integer"),
            @ApiImplicitParam(name = "size", value = "页大小，默认10", defaultValue = "10", paramType = "query", dataType = "integer"),
            @ApiImplicitParam(name = "sort", allowMultiple = true, paramType = "query", dataType = "string", value = "排序参数：字段名称(,asc|desc). eg: GET请求 url?sort=mac.asc&sort=id.desc")
    })
    @ApiOperation("设备告警历史分页列表")
    @GetMapping("/alert/history/page")
    ResponseObject<PageVO<MonitorMachineAlertRecordVO>> page(@RequestParam("page") Integer page,
                                                             @RequestParam("size") Integer size,
                                                             @RequestParam(name = "categoryCode", required = true) String categoryCode,
                                                             @RequestParam(name = "machineCode", required = false) String machineCode,
                                                             @RequestParam(name = "resolved", required = false) Boolean resolved,
                                                             @RequestParam(name = "alert", required = false) String alert,
                                                             @RequestParam(name = "startTime", required = false) Date startTime,
                                                             @RequestParam(name = "endTime", required = false) Date endTime);

}
