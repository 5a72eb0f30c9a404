/*
 * Declares a Feign client for Prometheus job records, sending each call to the
 * aep-service-monitor-system service under ms/prometheus/job. Listing can be paged or unpaged and
 * filters on target, instance, job name and project. Saving posts a PrometheusJobVO and deleting
 * sends a batch of ids. Each method maps to one endpoint and the interface keeps no state.
 */
package com.gizwits.controller;

import com.gizwits.aep.base.ResponseObject;
import com.gizwits.modules.common.DeleteDTO;
import com.gizwits.modules.common.PageVO;
import com.gizwits.modules.prometheus.model.vo.PrometheusJobVO;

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
 * 数据源service相关
 */
@FeignClient(value = "aep-service-monitor-system", path = "ms/prometheus/job")
public interface PrometheusJobApi {

    /**
     * Route prefix without the ms segment. The FeignClient path, not this constant, decides where
     * requests go.
     */
    String BASE_URL = "/prometheus/job";

    /***********************************************路由开始*******************************************************/
    @ApiImplicitParams({
            // Paging is zero-based, so page 0 with size 10 asks for the first ten jobs. The four
            // string filters may be null.
            @ApiImplicitParam(name = "page", value = "当前页，从0开始", defaultValue = "0", paramType = "query", dataType = "integer"),
            @ApiImplicitParam(name = "size", value = "页大小，默认10", defaultValue = "10", paramType = "query", dataType = "integer"),
    })
    @ApiOperation("数据源分页列表")
    @GetMapping("/page")
    ResponseObject<PageVO<PrometheusJobVO>> page(@RequestParam("page") Integer page,
                                                 @RequestParam("size") Integer size,
                                                 @RequestParam(name = "target", required = false) String target,
                                                 @RequestParam(name = "instance", required = false) String instance,
                                                 @RequestParam(name = "jobName", required = false) String jobName,
                                                 @RequestParam(name = "project", required = false) String project);

    /**
     * Takes the same four optional filters as page and returns all matches in one list.
     */
    @ApiOperation("不分页列表")
    @GetMapping("/list")
    ResponseObject<List<PrometheusJobVO>> list(@RequestParam(name = "target", required = false) String target,
                                               @RequestParam(name = "instance", required = false) String instance,
                                               @RequestParam(name = "jobName", required = false) String jobName,
                                               @RequestParam(name = "project", required = false) String project);

    /**
     * The same view object serves as the request body here. The server validates it, and the call
     * returns no payload.
     */
    @ApiOperation(value = "保存数据源", notes = "保存数据源", consumes = MediaType.APPLICATION_JSON_VALUE)
    @PostMapping()
    ResponseObject<Void> savePrometheusJob(@RequestBody @Valid PrometheusJobVO prometheusJob);

    /**
     * The body's ids list is marked NotEmpty by DeleteDTO. Unlike the template delete, this call
     * sends no admin flag.
     */
    @ApiOperation(value = "删除数据源", notes = "删除数据源", consumes = MediaType.APPLICATION_JSON_VALUE)
    @DeleteMapping()
    ResponseObject deletePrometheusJob(@RequestBody @Valid DeleteDTO deleteDTO);
}
