/*
 * Manages alert rules together with their child rows: selected machines, notice groups with their
 * notification ways, and conditions, all linked by rule id. save writes the rule first to obtain
 * its id, then replaces the machine and notice-group rows wholesale and hands conditions to
 * MonitorRuleTemplateService.saveConditions. detail and page read the same tables back into VOs.
 * applyTemplate points rules at a template and copies its conditions in, and delete removes rules
 * with all their child rows. Each public method runs in one transaction, so an unchecked exception
 * inside save rolls back the whole save.
 */
package com.gizwits.modules.rule.service;

import com.gizwits.modules.common.PageVO;
import com.gizwits.modules.common.jpa.Entities;
import com.gizwits.modules.common.query.QuerySpecification;
import com.gizwits.modules.machine.service.MonitorMachineService;
import com.gizwits.modules.notice.model.entity.MonitorGroup;
import com.gizwits.modules.notice.repository.MonitorGroupRepository;
import com.gizwits.modules.rule.model.dto.MonitorRuleDTO;
import com.gizwits.modules.rule.model.dto.MonitorRuleQuery;
import com.gizwits.modules.rule.model.dto.MonitorRuleUpdateDTO;
import com.gizwits.modules.rule.model.dto.MonitorTemplateApplyDTO;
import com.gizwits.modules.rule.model.dto.RuleConditionDTO;
import com.gizwits.modules.rule.model.entity.MonitorRule;
import com.gizwits.modules.rule.model.entity.MonitorRuleCondition;
import com.gizwits.modules.rule.model.entity.MonitorRuleMachine;
import com.gizwits.modules.rule.model.entity.MonitorRuleNoticeGroup;
import com.gizwits.modules.rule.model.vo.MonitorRuleDetailVO;
import com.gizwits.modules.rule.model.vo.MonitorRuleListVO;
import com.gizwits.modules.rule.model.vo.RuleNoticeGroupListVO;
import com.gizwits.modules.rule.repository.MonitorRuleConditionRepository;
import com.gizwits.modules.rule.repository.MonitorRuleMachineRepository;
import com.gizwits.modules.rule.repository.MonitorRuleNoticeGroupRepository;
import com.gizwits.modules.rule.repository.MonitorRuleRepository;
import com.gizwits.modules.template.model.entity.AbstractCondition;
import com.gizwits.modules.template.model.entity.MonitorRuleTemplate;
import com.gizwits.modules.template.repository.MonitorRuleTemplateRepository;
import com.gizwits.modules.template.repository.MonitorTemplateConditionRepository;
import com.gizwits.modules.template.service.MonitorRuleTemplateService;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;

import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.PageRequest;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 告警规则服务：规则及其所选设备、通知组和条件
 */
@Service
@Transactional
@RequiredArgsConstructor
public class MonitorRuleService {

    private final MonitorRuleRepository repository;
    private final MonitorRuleConditionRepository conditionRepository;
    private final MonitorRuleMachineRepository machineRepository;
    private final MonitorRuleNoticeGroupRepository noticeGroupRepository;
    private final MonitorRuleTemplateRepository templateRepository;
    private final MonitorTemplateConditionRepository templateConditionRepository;
    private final MonitorRuleTemplateService templateService;
    private final MonitorMachineService machineService;
    private final MonitorGroupRepository groupRepository;

    public PageVO<MonitorRuleListVO> page(int page, int size, MonitorRuleQuery query) {
        // Builds each list VO with a separate notice-group query for every rule on the page.
        return PageVO.of(repository.findAll(new QuerySpecification<>(query), new PageRequest(page, size)), rule -> {
            MonitorRuleListVO vo = new MonitorRuleListVO(rule);
            vo.setNoticeGroups(noticeGroups(rule.getId()));
            return vo;
        });
    }

    /**
     * Splits the stored noticeWay on commas, so "1,3" becomes [1, 3]. A null or empty string gives
     * an empty list, and any token that is not an integer throws NumberFormatException.
     */
    private List<RuleNoticeGroupListVO> noticeGroups(Integer ruleId) {
        return noticeGroupRepository.findByRuleId(ruleId).stream().map(g -> new RuleNoticeGroupListVO(g.getGroupId(), g.getGroupName(),
                Arrays.stream(StringUtils.commaDelimitedListToStringArray(g.getNoticeWay())).map(Integer::valueOf).collect(Collectors.toList())))
                .collect(Collectors.toList());
    }

    public void save(MonitorRuleDTO dto) {
        MonitorRule rule = Entities.findOrCreate(repository, dto.getId(), MonitorRule::new);
        // Copies every same-named property, nulls included, so a null notice or noticeType in the
        // DTO clears the entity value.
        BeanUtils.copyProperties(dto, rule);
        if (dto.getTemplateId() != null) {
            rule.setAlert(Entities.find(templateRepository, dto.getTemplateId()).getAlert());
        }
        // Saving first yields the generated id that every child row below references.
        Integer ruleId = repository.save(rule).getId();
        List<Integer> ruleIds = Collections.singletonList(ruleId);

        // Old machine rows are removed unconditionally, so switching a rule to all devices leaves
        // it with none.
        machineRepository.deleteByRuleIdIn(ruleIds);
        if (!dto.getAllDevice() && dto.getMachineCodes() != null) {
            for (String code : dto.getMachineCodes()) {
                // Takes the first machine found for the code. If none is found, get(0) throws
                // IndexOutOfBoundsException and the transaction rolls back.
                Integer machineId = machineService.find(code).get(0).getId();
                machineRepository.save(new MonitorRuleMachine().setRuleId(ruleId).setMachineId(machineId).setMachineCode(code));
            }
        }
        noticeGroupRepository.deleteByRuleIdIn(ruleIds);
        // A null list counts as empty, which leaves the rule with no notice groups after the
        // delete above.
        for (RuleNoticeGroupListVO noticeGroup : dto.getNoticeGroups() == null ? Collections.<RuleNoticeGroupListVO>emptyList() : dto.getNoticeGroups()) {
            MonitorGroup group = Entities.find(groupRepository, noticeGroup.getGroupId());
            // The stored group name comes from the group row, not the request. A noticeWay of [1,
            // 3] is stored as "1,3", and a null list as an empty string.
            noticeGroupRepository.save(new MonitorRuleNoticeGroup().setRuleId(ruleId).setGroupId(group.getId()).setGroupName(group.getName())
                    .setNoticeWay(StringUtils.collectionToCommaDelimitedString(noticeGroup.getNoticeWay())));
        }
        saveConditions(ruleId, dto.getConditions());
    }

    private void saveConditions(Integer ruleId, List<RuleConditionDTO> conditions) {
        // Delegates the merge to the template service. It passes the rule's current rows and a
        // factory whose new rows are already bound to ruleId.
        templateService.saveConditions(conditionRepository, conditionRepository.findByRuleId(ruleId), conditions,
                () -> new MonitorRuleCondition().setRuleId(ruleId));
    }

    public void delete(List<Integer> ids) {
        // Deletes the rules, then every condition, machine and notice-group row that references
        // the given ids.
        Entities.delete(repository, ids);
        conditionRepository.deleteByRuleIdIn(ids);
        machineRepository.deleteByRuleIdIn(ids);
        noticeGroupRepository.deleteByRuleIdIn(ids);
    }

    public MonitorRuleDetailVO detail(Integer id) {
        MonitorRuleDetailVO vo = new MonitorRuleDetailVO(Entities.find(repository, id));
        vo.setNoticeGroups(noticeGroups(id));
        vo.setMachineCodes(machineRepository.findByRuleId(id).stream().map(MonitorRuleMachine::getMachineCode).collect(Collectors.toList()));
        vo.setConditions(conditionRepository.findByRuleId(id).stream().map(AbstractCondition::toDTO).collect(Collectors.toList()));
        return vo;
    }

    public void updateNotice(MonitorRuleUpdateDTO dto) {
        // Only notice changes; with dynamic update, the UPDATE statement touches just is_notice.
        repository.save(Entities.find(repository, dto.getId()).setNotice(dto.getNotice()));
    }

    /**
     * 规则使用模板：取模板的id和告警名称，条件变为模板条件的副本
     */
    public void applyTemplate(MonitorTemplateApplyDTO dto) {
        MonitorRuleTemplate template = Entities.find(templateRepository, dto.getTemplateId());
        List<RuleConditionDTO> conditions = templateConditionRepository.findByTemplateId(template.getId()).stream().map(c -> {
            RuleConditionDTO condition = c.toDTO();
            // toDTO copies the template row's id. Clearing it keeps that id out of the rule's
            // condition, and templateConditionId records the source instead.
            condition.setId(null);
            condition.setTemplateConditionId(c.getId());
            return condition;
        }).collect(Collectors.toList());
        for (Integer ruleId : dto.getRuleIds()) {
            // Only templateId and alert change on each rule; its machines and notice groups are
            // left as they were.
            repository.save(Entities.find(repository, ruleId).setTemplateId(template.getId()).setAlert(template.getAlert()));
            saveConditions(ruleId, conditions);
        }
    }
}
