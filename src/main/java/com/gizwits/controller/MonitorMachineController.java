/*
 * Serves the device endpoints: single and batch save, delete by code, rename, part-code change,
 * and a page of alert records. Each handler hands a validated body, or a query built from
 * parameters, to the machine service and wraps the outcome in a success ResponseObject. With
 * @Validated on the class, Spring's method validation also checks these handler parameters, and
 * @Valid on the batch list cascades to each element. A violation there surfaces as
 * ConstraintViolationException, which ServiceExceptionHandler answers with 400.
 */
package com.gizwits.controller;

import com.gizwits.aep.base.ResponseObject;
import com.gizwits.modules.common.PageVO;
import com.gizwits.modules.machine.model.dto.MonitorDeleteDTO;
import com.gizwits.modules.machine.model.dto.MonitorMachineAlertRecordQuery;
import com.gizwits.modules.machine.model.dto.MonitorMachineBatchAddDTO;
import com.gizwits.modules.machine.model.dto.MonitorMachineDTO;
import com.gizwits.modules.machine.model.dto.MonitorMachineUpdateNameDTO;
import com.gizwits.modules.machine.model.dto.MonitorMachineUpdatePartCodeDTO;
import com.gizwits.modules.machine.model.vo.MonitorMachineAlertRecordVO;
import com.gizwits.modules.machine.service.MonitorMachineService;

import java.util.Date;
import java.util.List;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 设备接口
 */
@RestController
@Validated
@RequestMapping(MonitorMachineApi.BASE_URL)
@RequiredArgsConstructor
public class MonitorMachineController implements MonitorMachineApi {

    private final MonitorMachineService service;

    @Override
    public ResponseObject saveMachine(@RequestBody @Valid MonitorMachineDTO dto) {
        service.save(dto);
        return ResponseObject.success();
    }

    @Override
    public ResponseObject batchSaveMachine(@RequestBody @Valid List<MonitorMachineBatchAddDTO> dtoList) {
        // The body is a JSON array. Method validation checks each element as a
        // MonitorMachineBatchAddDTO before batchSave runs.
        service.batchSave(dtoList);
        return ResponseObject.success();
    }

    @Override
    public ResponseObject deleteMachine(@RequestBody @Valid MonitorDeleteDTO deleteDTO) {
        // Machines are deleted by code, read from the codes of MonitorDeleteDTO.
        service.delete(deleteDTO.getCodes());
        return ResponseObject.success();
    }

    @Override
    public ResponseObject updateMachineName(@RequestBody @Valid MonitorMachineUpdateNameDTO dto) {
        // Only the change described by the DTO is applied. The service returns nothing.
        service.updateName(dto);
        return ResponseObject.success();
    }

    @Override
    public ResponseObject updateMachinePartCode(@RequestBody @Valid MonitorMachineUpdatePartCodeDTO dto) {
        service.updatePartCode(dto);
        return ResponseObject.success();
    }

    @Override
    public ResponseObject<PageVO<MonitorMachineAlertRecordVO>> page(@RequestParam("page") Integer page,
                                                                    @RequestParam("size") Integer size,
                                                                    @RequestParam(name = "categoryCode", required = true) String categoryCode,
                                                                    @RequestParam(name = "machineCode", required = false) String machineCode,
                                                                    @RequestParam(name = "resolved", required = false) Boolean resolved,
                                                                    @RequestParam(name = "alert", required = false) String alert,
                                                                    @RequestParam(name = "startTime", required = false) Date startTime,
                                                                    @RequestParam(name = "endTime", required = false) Date endTime) {
        // categoryCode is mandatory. Every other filter may be missing and then stays null in
        // MonitorMachineAlertRecordQuery. resolved is a Boolean, so leaving it out gives null
        // rather than false.
        return ResponseObject.success(service.alertPage(page, size,
                new MonitorMachineAlertRecordQuery(categoryCode, machineCode, resolved, alert, startTime, endTime)));
    }
}
