/*
 * Declares a Feign client for the monitor system's person endpoints. It covers paged and unpaged
 * person lists scoped to a creator, saving one person or a batch, deleting, and reading one
 * person's detail. Unlike the other write calls in these clients, the save methods here declare a
 * typed reply: an Integer for a single save and a List of Integer for a batch. Every method is one
 * independent HTTP request with its result wrapped in ResponseObject.
 */
package com.gizwits.controller;

import com.gizwits.aep.base.ResponseObject;
import com.gizwits.modules.common.DeleteDTO;
import com.gizwits.modules.common.PageVO;
import com.gizwits.modules.notice.model.dto.MonitorBatchPersonDTO;
import com.gizwits.modules.notice.model.dto.MonitorPersonDTO;
import com.gizwits.modules.notice.model.vo.MonitorPersonDetailVO;
import com.gizwits.modules.notice.model.vo.MonitorPersonListVO;
import com.gizwits.modules.notice.model.vo.MonitorPersonVO;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Every mapping is prefixed with ms/monitor/person. So personDetail(7) sends GET
 * ms/monitor/person/7, and batchSavePerson() posts to ms/monitor/person/batch.
 */
@FeignClient(value = "aep-service-monitor-system", path = "ms/monitor/person")
public interface MonitorPersonApi {

    /**
     * Implicitly public static final; the client prefix without its leading "ms" segment.
     */
    String BASE_URL = "/monitor/person";

    @ApiImplicitParams({
            // page counts from zero, so page=1 with size=10 covers persons 11 to 20.
            @ApiImplicitParam(name = "page", value = "当前页，从0开始", defaultValue = "0", paramType = "query", dataType = "integer"),
            @ApiImplicitParam(name = "size", value = "页大小，默认10", defaultValue = "10", paramType = "query", dataType = "integer"),
            @ApiImplicitParam(name = "sort", allowMultiple = true, paramType = "query", dataType = "string", value = "排序参数：字段名称(,asc|desc). eg: GET请求 url?sort=mac.asc&sort=id.desc")
    })
    @ApiOperation("对象分页列表")
    @GetMapping("/page")
    ResponseObject<PageVO<MonitorPersonVO>> page(@RequestParam("page") Integer page,
                                                         @RequestParam("size") Integer size,
                                                         @RequestParam(name = "creatorId") Integer creatorId,
                                                         @RequestParam(name = "name", required = false) String name,
                                                         @RequestParam(name = "phone", required = false) String phone,
                                                         @RequestParam(name = "email", required = false)String email);

    /**
     * Takes the same creatorId, name, phone and email filters as page() but without paging, and
     * only creatorId is required. Results come back as MonitorPersonListVO rather than the
     * MonitorPersonVO used by page().
     */
    @ApiOperation("不分页列表")
    @GetMapping("/list")
    ResponseObject<List<MonitorPersonListVO>> list(@RequestParam(name = "creatorId") Integer creatorId,
                                                          @RequestParam(name = "name", required = false) String name,
                                                          @RequestParam(name = "phone", required = false) String phone,
                                                          @RequestParam(name = "email", required = false)String email);

    /**
     * 保存对象
     */
    @ApiOperation(value = "保存对象", notes = "保存对象", consumes = MediaType.APPLICATION_JSON_VALUE)
    @PostMapping
    ResponseObject<Integer> savePerson(@RequestBody @Valid MonitorPersonDTO dto);

    /**
     * 批量保存对象
     */
    @ApiOperation(value = "批量保存对象", notes = "批量保存对象", consumes = MediaType.APPLICATION_JSON_VALUE)
    @PostMapping("/batch")
    ResponseObject<List<Integer>> batchSavePerson(@RequestBody @Valid MonitorBatchPersonDTO dto);

    /**
     * 删除对象
     */
    @ApiOperation(value = "删除对象", notes = "删除对象", consumes = MediaType.APPLICATION_JSON_VALUE)
    @DeleteMapping
    ResponseObject deletePerson(@RequestBody @Valid DeleteDTO deleteDTO);

    /**
     * 对象详情
     */
    @ApiOperation(value = "对象详情", notes = "对象详情", consumes = MediaType.APPLICATION_JSON_VALUE)
    @GetMapping("/{id}")
    ResponseObject<MonitorPersonDetailVO> personDetail(@PathVariable("id") Integer id);

}
