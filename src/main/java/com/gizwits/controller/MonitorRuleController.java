/*
 * Serves the alert-rule endpoints: a filtered page, save, delete by ids, detail by path id, and a
 * separate updateNotice call that takes MonitorRuleUpdateDTO. Each handler delegates one call to
 * the rule service and wraps the outcome in a success ResponseObject. A ServiceException becomes a
 * failed ResponseObject in ServiceExceptionHandler.
 */
package com.gizwits.controller;

import com.gizwits.aep.base.ResponseObject;
import com.gizwits.modules.common.DeleteDTO;
import com.gizwits.modules.common.PageVO;
import com.gizwits.modules.rule.model.dto.MonitorRuleDTO;
import com.gizwits.modules.rule.model.dto.MonitorRuleQuery;
import com.gizwits.modules.rule.model.dto.MonitorRuleUpdateDTO;
import com.gizwits.modules.rule.model.vo.MonitorRuleDetailVO;
import com.gizwits.modules.rule.model.vo.MonitorRuleListVO;
import com.gizwits.modules.rule.service.MonitorRuleService;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 告警规则接口
 */
@RestController
@RequestMapping(MonitorRuleApi.BASE_URL)
@RequiredArgsConstructor
public class MonitorRuleController implements MonitorRuleApi {

    private final MonitorRuleService service;

    @Override
    public ResponseObject<PageVO<MonitorRuleListVO>> page(@RequestParam("page") Integer page,
                                                          @RequestParam("size") Integer size,
                                                          @RequestParam(name = "creatorId") Integer creatorId,
                                                          @RequestParam(name = "categoryCode", required = false) String categoryCode,
                                                          @RequestParam(name = "name", required = false) String name) {
        // MonitorRuleQuery is filled through chained setters, each of which returns the query
        // itself. creatorId is required, and categoryCode and name may stay null. The template
        // filter that MonitorRuleTemplateController.rulePage uses is left unset here.
        return ResponseObject.success(service.page(page, size,
                new MonitorRuleQuery().setCreatorId(creatorId).setCategoryCode(categoryCode).setName(name)));
    }

    @Override
    public ResponseObject save(@RequestBody @Valid MonitorRuleDTO dto) {
        service.save(dto);
        return ResponseObject.success();
    }

    @Override
    public ResponseObject delete(@RequestBody @Valid DeleteDTO deleteDTO) {
        // Only the ids of the body reach the service.
        service.delete(deleteDTO.getIds());
        return ResponseObject.success();
    }

    @Override
    public ResponseObject<MonitorRuleDetailVO> detail(@PathVariable("id") Integer id) {
        return ResponseObject.success(service.detail(id));
    }

    @Override
    public ResponseObject updateNotice(@RequestBody @Valid MonitorRuleUpdateDTO dto) {
        // This is separate from save: the service receives only the MonitorRuleUpdateDTO and
        // returns nothing.
        service.updateNotice(dto);
        return ResponseObject.success();
    }
}
