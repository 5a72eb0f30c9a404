/*
 * Declares a Feign client for the monitor system's notice-group endpoints. It covers paged and
 * unpaged group lists scoped to a creator, saving and deleting groups, and reading one group's
 * detail by id. Each method maps to a single HTTP request whose reply is wrapped in
 * ResponseObject. The paged, unpaged and detail calls each return a different view type, and the
 * calls keep no shared state.
 */
package com.gizwits.controller;

import com.gizwits.aep.base.ResponseObject;
import com.gizwits.modules.common.DeleteDTO;
import com.gizwits.modules.common.PageVO;
import com.gizwits.modules.notice.model.dto.MonitorGroupDTO;
import com.gizwits.modules.notice.model.vo.MonitorGroupDetailVO;
import com.gizwits.modules.notice.model.vo.MonitorGroupListVO;
import com.gizwits.modules.notice.model.vo.MonitorGroupPullVO;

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
 * Every mapping below is prefixed with ms/monitor/notice_group, so groupDetail(5) sends GET
 * ms/monitor/notice_group/5 to the service registered as "aep-service-monitor-system".
 */
@FeignClient(value = "aep-service-monitor-system", path = "ms/monitor/notice_group")
public interface MonitorGroupApi {

    /**
     * Implicitly public static final; the same path as the client prefix minus its leading "ms"
     * segment.
     */
    String BASE_URL = "/monitor/notice_group";

    @ApiImplicitParams({
            // page is zero-based, so page=2 with size=10 covers the 21st to 30th groups.
            @ApiImplicitParam(name = "page", value = "当前页，从0开始", defaultValue = "0", paramType = "query", dataType = "integer"),
            @ApiImplicitParam(name = "size", value = "页大小，默认10", defaultValue = "10", paramType = "query", dataType = "integer"),
            @ApiImplicitParam(name = "sort", allowMultiple = true, paramType = "query", dataType = "string", value = "排序参数：字段名称(,asc|desc). eg: GET请求 url?sort=mac.asc&sort=id.desc")
    })
    @ApiOperation("对象组分页列表")
    @GetMapping("/page")
    ResponseObject<PageVO<MonitorGroupListVO>> page(@RequestParam("page") Integer page,
                                                            @RequestParam("size") Integer size,
                                                            @RequestParam(name = "creatorId") Integer creatorId,
                                                            @RequestParam(name = "name", required = false) String name);

    /**
     * creatorId is mandatory and name is optional, matching page(), but every match comes back at
     * once as MonitorGroupPullVO items.
     */
    @ApiOperation("不分页列表")
    @GetMapping("/list")
    ResponseObject<List<MonitorGroupPullVO>> list(@RequestParam(name = "creatorId") Integer creatorId,
                                                         @RequestParam(name = "name", required = false) String name);

    /**
     * 保存对象组
     */
    @ApiOperation(value = "保存对象组", notes = "保存对象组", consumes = MediaType.APPLICATION_JSON_VALUE)
    @PostMapping
    ResponseObject saveGroup(@RequestBody @Valid MonitorGroupDTO dto);

    /**
     * 删除对象组
     */
    @ApiOperation(value = "删除对象组", notes = "删除对象组", consumes = MediaType.APPLICATION_JSON_VALUE)
    @DeleteMapping
    ResponseObject deleteGroup(@RequestBody @Valid DeleteDTO deleteDTO);

    /**
     * 对象组详情
     */
    @ApiOperation(value = "对象组详情", notes = "对象组详情", consumes = MediaType.APPLICATION_JSON_VALUE)
    @GetMapping("/{id}")
    ResponseObject<MonitorGroupDetailVO> groupDetail(@PathVariable("id") Integer id);

}
