/*
 * Declares a Feign client that adds and deletes machine categories (device types or products) on
 * the service "aep-service-monitor-system", each as one JSON request answered with a
 * ResponseObject.
 */
package com.gizwits.controller;

import com.gizwits.aep.base.ResponseObject;
import com.gizwits.modules.machine.model.dto.MonitorDeleteDTO;
import com.gizwits.modules.machine.model.dto.MonitorMachineCategoryDTO;

import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * saveMachineCategory() posts to ms/monitor/machine/category, and deleteMachineCategory() sends a
 * DELETE with a JSON body to the same path.
 */
@FeignClient(value = "aep-service-monitor-system", path = "ms/monitor/machine/category")
public interface MonitorMachineCategoryApi {

    /**
     * Implicitly public static final; the client prefix without its leading "ms" segment.
     */
    String BASE_URL = "/monitor/machine/category";

    /**
     * 添加设备类型/产品
     */
    @ApiOperation(value = "添加设备类型/产品", notes = "添加设备类型/产品", consumes = MediaType.APPLICATION_JSON_VALUE)
    @PostMapping
    ResponseObject saveMachineCategory(@RequestBody @Valid MonitorMachineCategoryDTO dto);

    /**
     * 删除设备类型/产品
     */
    @ApiOperation(value = "删除设备类型/产品", notes = "删除设备类型/产品", consumes = MediaType.APPLICATION_JSON_VALUE)
    @DeleteMapping
    ResponseObject deleteMachineCategory(@RequestBody @Valid MonitorDeleteDTO deleteDTO);

}
