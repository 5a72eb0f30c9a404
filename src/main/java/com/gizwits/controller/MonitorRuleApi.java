/*
 * Declares a Feign client for the monitor system's rule endpoints. It covers a paged rule list for
 * a creator, saving and deleting rules, reading one rule's detail, and switching a rule's
 * notification on or off. Saving sends a MonitorRuleDTO by POST, while the notice switch sends a
 * MonitorRuleUpdateDTO by PATCH. Each method is one independent HTTP request answered with a
 * ResponseObject.
 */
package com.gizwits.controller;

import com.gizwits.aep.base.ResponseObject;
import com.gizwits.modules.common.DeleteDTO;
import com.gizwits.modules.common.PageVO;
import com.gizwits.modules.rule.model.dto.MonitorRuleDTO;
import com.gizwits.modules.rule.model.dto.MonitorRuleUpdateDTO;
import com.gizwits.modules.rule.model.vo.MonitorRuleDetailVO;
import com.gizwits.modules.rule.model.vo.MonitorRuleListVO;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Mappings sit under ms/monitor/rule, so detail(3) sends GET ms/monitor/rule/3 and updateNotice()
 * sends PATCH ms/monitor/rule/notice.
 */
@FeignClient(value = "aep-service-monitor-system", path = "ms/monitor/rule")
public interface MonitorRuleApi {

    /**
     * Implicitly public static final; the client prefix without its leading "ms" segment.
     */
    String BASE_URL = "/monitor/rule";

    @ApiImplicitParams({
            // page is zero-based, creatorId is required, and categoryCode and name are optional
            // filters. So page=0 with size=10 and only creatorId set asks for that creator's first
            // ten rules.
            @ApiImplicitParam(name = "page", value = "当前页，从0开始", defaultValue = "0", paramType = "query", dataType = "integer"),
            @ApiImplicitParam(name = "size", value = "页大小，默认10", defaultValue = "10", paramType = "query", dataType = "integer"),
            @ApiImplicitParam(name = "sort", allowMultiple = true, paramType = "query", dataType = "string", value = "排序参数：字段名称(,asc|desc). eg: GET请求 url?sort=mac.asc&sort=id.desc")
    })
    @ApiOperation("规则分页列表")
    @GetMapping("/page")
    ResponseObject<PageVO<MonitorRuleListVO>> page(@RequestParam("page") Integer page,
                                                            @RequestParam("size") Integer size,
                                                            @RequestParam(name = "creatorId") Integer creatorId,
                                                            @RequestParam(name = "categoryCode", required = false) String categoryCode,
                                                            @RequestParam(name = "name", required = false)String name);

    /**
     *  保存规则
     */
    @ApiOperation(value = "保存规则", notes = "保存规则", consumes = MediaType.APPLICATION_JSON_VALUE)
    @PostMapping
    ResponseObject save(@RequestBody @Valid MonitorRuleDTO dto);

    /**
     * 删除规则
     */
    @ApiOperation(value = "删除规则", notes = "删除规则", consumes = MediaType.APPLICATION_JSON_VALUE)
    @DeleteMapping
    ResponseObject delete(@RequestBody @Valid DeleteDTO deleteDTO);

    /**
     * 规则详情
     */
    @ApiOperation(value = "规则详情", notes = "规则详情", consumes = MediaType.APPLICATION_JSON_VALUE)
    @GetMapping("/{id}")
    ResponseObject<MonitorRuleDetailVO> detail(@PathVariable("id") Integer id);

    /**
     * 通知开关
     */
    @ApiOperation(value = "更新通知开关", notes = "更新通知开关", consumes = MediaType.APPLICATION_JSON_VALUE)
    @PatchMapping("/notice")
    ResponseObject updateNotice(@RequestBody @Valid MonitorRuleUpdateDTO dto);

}
