/*
 * Serves the rule-template endpoints and the rule operations tied to a template. Template paging,
 * listing, saving, deleting and detail go to MonitorRuleTemplateService. The page of rules
 * filtered by template id and the apply action go to MonitorRuleService, so the controller holds
 * both services. page and list share the private query helper, so the same three optional filters
 * reach both. Each handler wraps the service outcome in a success ResponseObject, and a
 * ServiceException becomes a failed one in ServiceExceptionHandler.
 */
package com.gizwits.controller;

import com.gizwits.aep.base.ResponseObject;
import com.gizwits.modules.common.DeleteDTO;
import com.gizwits.modules.common.PageVO;
import com.gizwits.modules.rule.model.dto.MonitorRuleQuery;
import com.gizwits.modules.rule.model.dto.MonitorTemplateApplyDTO;
import com.gizwits.modules.rule.model.vo.MonitorRuleListVO;
import com.gizwits.modules.rule.service.MonitorRuleService;
import com.gizwits.modules.template.model.dto.MonitorRuleTemplateDTO;
import com.gizwits.modules.template.model.dto.MonitorRuleTemplatePullListVO;
import com.gizwits.modules.template.model.dto.MonitorRuleTemplateQuery;
import com.gizwits.modules.template.model.vo.MonitorRuleTemplateListVO;
import com.gizwits.modules.template.model.vo.MonitorTemplateDetailVO;
import com.gizwits.modules.template.service.MonitorRuleTemplateService;

import java.util.List;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 监控规则模板接口
 */
@RestController
@RequestMapping(MonitorRuleTemplateApi.BASE_URL)
@RequiredArgsConstructor
public class MonitorRuleTemplateController implements MonitorRuleTemplateApi {

    private final MonitorRuleTemplateService service;
    /**
     * Used only by rulePage and applyTemplate.
     */
    private final MonitorRuleService ruleService;

    /**
     * Builds the filter shared by page and list. Every argument is optional on the request, so any
     * of them may be null here, and each is copied as is.
     */
    private static MonitorRuleTemplateQuery query(Integer creatorId, Boolean system, String alert) {
        MonitorRuleTemplateQuery query = new MonitorRuleTemplateQuery();
        query.setCreatorId(creatorId);
        query.setSystem(system);
        query.setAlert(alert);
        return query;
    }

    @Override
    public ResponseObject<PageVO<MonitorRuleTemplateListVO>> page(@RequestParam("page") Integer page,
                                                                  @RequestParam("size") Integer size,
                                                                  @RequestParam(name = "creatorId", required = false) Integer creatorId,
                                                                  @RequestParam(name = "system", required = false) Boolean system,
                                                                  @RequestParam(name = "alert", required = false) String alert) {
        // creatorId, system and alert are all optional. A request without them reaches the service
        // with every filter field null.
        return ResponseObject.success(service.page(page, size, query(creatorId, system, alert)));
    }

    @Override
    public ResponseObject<List<MonitorRuleTemplatePullListVO>> list(@RequestParam(name = "creatorId", required = false) Integer creatorId,
                                                                    @RequestParam(name = "system", required = false) Boolean system,
                                                                    @RequestParam(name = "alert", required = false) String alert) {
        return ResponseObject.success(service.list(query(creatorId, system, alert)));
    }

    @Override
    public ResponseObject saveTemplate(@RequestBody @Valid MonitorRuleTemplateDTO template) {
        // @Valid checks the template body first. The service returns nothing.
        service.save(template);
        return ResponseObject.success();
    }

    @Override
    public ResponseObject deleteTemplate(@RequestBody @Valid DeleteDTO deleteDTO, @RequestParam("admin") Boolean admin) {
        // admin is a required parameter sent alongside the body. It is passed to the service
        // together with the ids, and the service decides what it changes.
        service.delete(deleteDTO.getIds(), admin);
        return ResponseObject.success();
    }

    @Override
    public ResponseObject<MonitorTemplateDetailVO> detail(@PathVariable("id") Integer id) {
        return ResponseObject.success(service.detail(id));
    }

    @Override
    public ResponseObject<PageVO<MonitorRuleListVO>> rulePage(@RequestParam("page") Integer page,
                                                              @RequestParam("size") Integer size,
                                                              @RequestParam(name = "templateId", required = true) Integer templateId,
                                                              @RequestParam(name = "name", required = false) String name) {
        // templateId is required and name is optional. Unlike in MonitorRuleController.page,
        // creatorId and categoryCode are not set.
        return ResponseObject.success(ruleService.page(page, size, new MonitorRuleQuery().setTemplateId(templateId).setName(name)));
    }

    @Override
    public ResponseObject applyTemplate(@RequestBody @Valid MonitorTemplateApplyDTO applyDTO) {
        // The apply request goes to the rule service, not the template service, and returns no
        // data.
        ruleService.applyTemplate(applyDTO);
        return ResponseObject.success();
    }
}
