/*
 * Declares a Spring Cloud Feign client for monitoring rule templates. At runtime a proxy turns
 * each method call into an HTTP request to the aep-service-monitor-system service under
 * ms/monitor/rule/template and maps the reply into a ResponseObject. It covers paged and unpaged
 * template listing filtered by creator, system flag and alert; saving, deleting and reading one
 * template; paging the alert rules under a template; and applying a template. The methods are
 * independent, share no state and need no call order. The Swagger annotations only document each
 * operation.
 */
package com.gizwits.controller;

import com.gizwits.aep.base.ResponseObject;
import com.gizwits.modules.common.DeleteDTO;
import com.gizwits.modules.common.PageVO;
import com.gizwits.modules.rule.model.dto.MonitorTemplateApplyDTO;
import com.gizwits.modules.rule.model.vo.MonitorRuleListVO;
import com.gizwits.modules.template.model.dto.MonitorRuleTemplateDTO;
import com.gizwits.modules.template.model.dto.MonitorRuleTemplatePullListVO;
import com.gizwits.modules.template.model.vo.MonitorRuleTemplateListVO;
import com.gizwits.modules.template.model.vo.MonitorTemplateDetailVO;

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
 * 监控规则模板service相关
 */
@FeignClient(value = "aep-service-monitor-system", path = "ms/monitor/rule/template")
public interface MonitorRuleTemplateApi {

    /**
     * Route prefix without the ms segment. The client's requests follow the literal path in the
     * FeignClient annotation, not this constant.
     */
    String BASE_URL = "/monitor/rule/template";

    /***********************************************路由开始*******************************************************/

    @ApiImplicitParams({
            // The page index is zero-based, so page 2 with size 10 asks for the third page, items
            // 21 to 30. The defaults shown are Swagger metadata only and the client fills in
            // nothing itself. The creatorId, system and alert filters may be null.
            @ApiImplicitParam(name = "page", value = "当前页，从0开始", defaultValue = "0", paramType = "query", dataType = "integer"),
            @ApiImplicitParam(name = "size", value = "页大小，默认10", defaultValue = "10", paramType = "query", dataType = "integer"),
            @ApiImplicitParam(name = "sort", allowMultiple = true, paramType = "query", dataType = "string",
                    value = "排序参数：字段名称(,asc|desc). eg: GET请求 url?sort=mac.asc&sort=id.desc"),
    })
    @ApiOperation("模板分页列表")
    @GetMapping("/page")
    ResponseObject<PageVO<MonitorRuleTemplateListVO>> page(@RequestParam("page") Integer page,
                                                           @RequestParam("size") Integer size,
                                                           @RequestParam(name = "creatorId", required = false) Integer creatorId,
                                                           @RequestParam(name = "system", required = false) Boolean system,
                                                           @RequestParam(name = "alert", required = false) String alert);

    /**
     * Takes the same three optional filters as page but has no page or size, so the whole matching
     * list comes back in one response.
     */
    @ApiOperation("不分页列表")
    @GetMapping(value = "/list")
    ResponseObject<List<MonitorRuleTemplatePullListVO>> list(@RequestParam(name = "creatorId", required = false)
                                                                     Integer creatorId,
                                                             @RequestParam(name = "system", required = false)
                                                                     Boolean system,
                                                             @RequestParam(name = "alert", required = false)
                                                                     String alert);

    /**
     * The body is checked with bean validation by the receiving endpoint.
     */
    @ApiOperation(value = "保存模板", notes = "保存模板", consumes = MediaType.APPLICATION_JSON_VALUE)
    @PostMapping()
    ResponseObject saveTemplate(@RequestBody @Valid MonitorRuleTemplateDTO template);

    /**
     * Batch delete. The JSON body carries the ids list, which DeleteDTO marks NotEmpty, and the
     * admin flag travels as a query parameter, so one DELETE request can remove several templates.
     */
    @ApiOperation(value = "删除模板", notes = "删除模板", consumes = MediaType.APPLICATION_JSON_VALUE)
    @DeleteMapping()
    ResponseObject deleteTemplate(@RequestBody @Valid DeleteDTO deleteDTO, @RequestParam("admin") Boolean admin);

    /**
     * The id fills the path segment, so id 5 requests ms/monitor/rule/template/5.
     */
    @ApiOperation(value = "模板详情", notes = "模板详情", consumes = MediaType.APPLICATION_JSON_VALUE)
    @GetMapping("/{id}")
    ResponseObject<MonitorTemplateDetailVO> detail(@PathVariable("id") Integer id);

    /**
     * Pages the alert rules attached to one template. Here templateId is required and name is an
     * optional filter.
     */
    @ApiImplicitParams({
            // Same zero-based paging as the template page, with defaults that are documentation
            // only.
            @ApiImplicitParam(name = "page", value = "当前页，从0开始", defaultValue = "0", paramType = "query", dataType = "integer"),
            @ApiImplicitParam(name = "size", value = "页大小，默认10", defaultValue = "10", paramType = "query", dataType = "integer"),
    })
    @ApiOperation("模板下的告警设置分页列表")
    @GetMapping("/rules")
    ResponseObject<PageVO<MonitorRuleListVO>> rulePage(@RequestParam("page") Integer page,
                                                       @RequestParam("size") Integer size,
                                                       @RequestParam(name = "templateId", required = true) Integer templateId,
                                                       @RequestParam(name = "name", required = false) String name);

    /**
     * Posts the validated apply request to the apply sub-path. The raw ResponseObject carries no
     * typed payload.
     */
    @ApiOperation(value = "应用模板", notes = "应用模板", consumes = MediaType.APPLICATION_JSON_VALUE)
    @PostMapping("/apply")
    ResponseObject applyTemplate(@RequestBody @Valid MonitorTemplateApplyDTO applyDTO);


}
