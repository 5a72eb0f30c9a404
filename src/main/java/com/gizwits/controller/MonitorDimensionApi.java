/*
 * Declares a Feign client for the monitor system's dimension endpoints. It covers paged and
 * unpaged queries within a category, saving and deleting dimensions, and fetching a category's
 * identity strings. Each method turns into one HTTP request, and the reply arrives wrapped in
 * ResponseObject. The methods share no state and need no call order.
 */
package com.gizwits.controller;

import com.gizwits.aep.base.ResponseObject;
import com.gizwits.modules.common.DeleteDTO;
import com.gizwits.modules.common.PageVO;
import com.gizwits.modules.template.model.dto.MonitorDimensionDTO;
import com.gizwits.modules.template.model.vo.MonitorDimensionVO;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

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
 * Feign finds the service by the name "aep-service-monitor-system" and puts ms/monitor/dimension
 * in front of every mapping. So page() sends GET ms/monitor/dimension/page, and saveDimension()
 * sends a POST to the bare prefix.
 */
@FeignClient(value = "aep-service-monitor-system", path = "ms/monitor/dimension")
public interface MonitorDimensionApi {

    /**
     * Implicitly public static final; holds the client prefix without its leading "ms" segment.
     */
    String BASE_URL = "/monitor/dimension";

    @ApiImplicitParams({
            // Pages count from zero, so page=0 with size=10 asks for the first ten rows. The
            // defaults shown here are not applied by the @RequestParam annotations, which declare
            // no default of their own.
            @ApiImplicitParam(name = "page", value = "当前页，从0开始", defaultValue = "0", paramType = "query", dataType = "integer"),
            @ApiImplicitParam(name = "size", value = "页大小，默认10", defaultValue = "10", paramType = "query", dataType = "integer"),
            @ApiImplicitParam(name = "sort", allowMultiple = true, paramType = "query", dataType = "string", value = "排序参数：字段名称(,asc|desc). eg: GET请求 url?sort=mac.asc&sort=id.desc")
    })
    @ApiOperation("维度分页列表")
    @GetMapping("/page")
    ResponseObject<PageVO<MonitorDimensionVO>> page(@RequestParam("page") Integer page,
                                                    @RequestParam("size") Integer size,
                                                    @RequestParam(name = "categoryCode") String categoryCode,
                                                    @RequestParam(value = "name", required = false) String name,
                                                    @RequestParam(value = "identity", required = false) String identity);

    /**
     * Takes the same filters as page() but without paging; categoryCode is required, while name
     * and identity are optional.
     */
    @ApiOperation("不分页列表")
    @GetMapping("/list")
    ResponseObject<List<MonitorDimensionVO>> list(@RequestParam(name = "categoryCode") String categoryCode,
                                                  @RequestParam(value = "name", required = false) String name,
                                                  @RequestParam(value = "identity", required = false) String identity);

    /**
     * 保存维度
     */
    @ApiOperation(value = "保存维度", notes = "保存维度", consumes = MediaType.APPLICATION_JSON_VALUE)
    @PostMapping
    ResponseObject saveDimension(@RequestBody @Valid MonitorDimensionDTO dto);

    /**
     * 删除维度
     */
    @ApiOperation(value = "删除维度", notes = "删除维度", consumes = MediaType.APPLICATION_JSON_VALUE)
    @DeleteMapping
    ResponseObject deleteDimension(@RequestBody @Valid DeleteDTO deleteDTO);

    /**
     * 维度标识列表
     */
    @ApiOperation(value = "维度标识列表", notes = "维度标识列表", consumes = MediaType.APPLICATION_JSON_VALUE)
    @GetMapping("/identity")
    ResponseObject<List<String>> selectIdentity(@RequestParam("categoryCode") String categoryCode);

}
