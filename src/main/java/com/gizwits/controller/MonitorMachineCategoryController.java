/*
 * Saves and deletes device categories. Each handler passes a validated body to the category
 * service and answers with an empty success ResponseObject. Deletion works on the codes taken from
 * MonitorDeleteDTO, not on numeric ids.
 */
package com.gizwits.controller;

import com.gizwits.aep.base.ResponseObject;
import com.gizwits.modules.machine.model.dto.MonitorDeleteDTO;
import com.gizwits.modules.machine.model.dto.MonitorMachineCategoryDTO;
import com.gizwits.modules.machine.service.MonitorMachineCategoryService;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 设备品类接口
 */
@RestController
@RequestMapping(MonitorMachineCategoryApi.BASE_URL)
@RequiredArgsConstructor
public class MonitorMachineCategoryController implements MonitorMachineCategoryApi {

    private final MonitorMachineCategoryService service;

    @Override
    public ResponseObject saveMachineCategory(@RequestBody @Valid MonitorMachineCategoryDTO dto) {
        service.save(dto);
        return ResponseObject.success();
    }

    @Override
    public ResponseObject deleteMachineCategory(@RequestBody @Valid MonitorDeleteDTO deleteDTO) {
        // The service receives the code list, so categories are addressed by code rather than by
        // database id.
        service.delete(deleteDTO.getCodes());
        return ResponseObject.success();
    }
}
