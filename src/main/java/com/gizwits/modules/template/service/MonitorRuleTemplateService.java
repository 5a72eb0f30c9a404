/*
 * Keeps monitoring rule templates and their conditions, which live in two repositories and are
 * linked only by template id. save writes the template first so that its id exists, then brings
 * the stored conditions into line with the DTO through saveConditions. Listing and paging share
 * one specification, which widens a creator's query to also take in system templates. delete
 * checks the admin rule before it removes anything. The class-level @Transactional runs each
 * public call in one Spring transaction, so the template and condition writes of a call share it.
 */
package com.gizwits.modules.template.service;

import com.gizwits.modules.common.PageVO;
import com.gizwits.modules.common.ServiceException;
import com.gizwits.modules.common.jpa.AbstractEntity;
import com.gizwits.modules.common.jpa.Entities;
import com.gizwits.modules.common.query.Operator;
import com.gizwits.modules.common.query.QuerySpecification;
import com.gizwits.modules.common.query.Restriction;
import com.gizwits.modules.rule.model.dto.RuleConditionDTO;
import com.gizwits.modules.template.model.dto.MonitorRuleTemplateDTO;
import com.gizwits.modules.template.model.dto.MonitorRuleTemplatePullListVO;
import com.gizwits.modules.template.model.dto.MonitorRuleTemplateQuery;
import com.gizwits.modules.template.model.entity.AbstractCondition;
import com.gizwits.modules.template.model.entity.MonitorRuleTemplate;
import com.gizwits.modules.template.model.entity.MonitorTemplateCondition;
import com.gizwits.modules.template.model.vo.MonitorRuleTemplateListVO;
import com.gizwits.modules.template.model.vo.MonitorTemplateDetailVO;
import com.gizwits.modules.template.repository.MonitorRuleTemplateRepository;
import com.gizwits.modules.template.repository.MonitorTemplateConditionRepository;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;

import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 监控规则模板服务
 */
@Service
@Transactional
@RequiredArgsConstructor
public class MonitorRuleTemplateService {

    private final MonitorRuleTemplateRepository repository;
    private final MonitorTemplateConditionRepository conditionRepository;

    public PageVO<MonitorRuleTemplateListVO> page(int page, int size, MonitorRuleTemplateQuery query) {
        // PageRequest takes a zero-based page index, and PageVO.of turns each entity on the page
        // into a list row.
        return PageVO.of(repository.findAll(specification(query), new PageRequest(page, size)), MonitorRuleTemplateListVO::new);
    }

    /**
     * Runs the same creator-plus-system filter as page, but with no paging, and maps every match
     * to a pull-list row.
     */
    public List<MonitorRuleTemplatePullListVO> list(MonitorRuleTemplateQuery query) {
        return repository.findAll(specification(query)).stream().map(MonitorRuleTemplatePullListVO::new).collect(Collectors.toList());
    }

    /**
     * 给出创建者id时，返回该创建者的模板和系统自建模板
     */
    private QuerySpecification<MonitorRuleTemplate> specification(MonitorRuleTemplateQuery query) {
        // For example, a creatorId of 71 yields rows where creatorId = 71 OR system = true, which
        // is how another creator's own templates stay hidden while system ones stay visible.
        Integer creatorId = query.getCreatorId();
        if (creatorId == null) {
            return new QuerySpecification<>(query);
        }
        // This clears the field on the caller's own query object, so after the call
        // query.getCreatorId() is null; the creator filter is carried only by the OR restriction
        // below.
        query.setCreatorId(null);
        return new QuerySpecification<>(query, Restriction.or(Restriction.of("creatorId", Operator.EQ, creatorId),
                Restriction.of("system", Operator.EQ, true)));
    }

    public void save(MonitorRuleTemplateDTO dto) {
        MonitorRuleTemplate template = Entities.findOrCreate(repository, dto.getId(), MonitorRuleTemplate::new);
        // BeanUtils copies every same-named property, null values included, so a DTO property left
        // null overwrites the template's stored value on update.
        BeanUtils.copyProperties(dto, template);
        // The id is read from the saved entity because a new template only gets its id on save;
        // the supplier lambda captures it so that new conditions are linked to this template.
        Integer templateId = repository.save(template).getId();
        saveConditions(conditionRepository, conditionRepository.findByTemplateId(templateId), dto.getConditions(),
                () -> new MonitorTemplateCondition().setTemplateId(templateId));
    }

    /**
     * 条件变为所给的条件：有id的更新该条件，没有id的新增，未给出的删除
     */
    public <C extends AbstractCondition> void saveConditions(JpaRepository<C, Integer> repository, List<C> existing,
                                                             List<RuleConditionDTO> conditions, Supplier<C> creator) {
        // Stored conditions are keyed by id; Collectors.toMap would throw IllegalStateException if
        // two stored conditions shared an id.
        Map<Integer, C> byId = existing.stream().collect(Collectors.toMap(AbstractEntity::getId, Function.identity()));
        // A null condition list is treated as empty, which leaves every stored condition in the
        // map and so deletes them all.
        for (RuleConditionDTO dto : conditions == null ? Collections.<RuleConditionDTO>emptyList() : conditions) {
            // remove, rather than get, takes each matched condition out of the map, so only
            // unmatched ones are left to delete. An id that belongs to another template, or an id
            // given twice, yields null here and is refused.
            C condition = dto.getId() == null ? creator.get() : byId.remove(dto.getId());
            if (condition == null) {
                throw new ServiceException("条件 " + dto.getId() + " 不存在");
            }
            // Example: the stored ids are 10 and 11, and the DTO holds id 10 plus one entry
            // without an id. Condition 10 is updated, a new condition is created, and 11 stays in
            // the map and is deleted below.
            BeanUtils.copyProperties(dto, condition);
            repository.save(condition);
        }
        repository.delete(byId.values());
    }

    /**
     * 删除模板及其条件；系统自建模板只有管理员可以删除
     */
    public void delete(List<Integer> ids, boolean admin) {
        // JpaRepository.findAll(ids) returns only the ids that exist, so unknown ids are skipped
        // without an error.
        List<MonitorRuleTemplate> templates = repository.findAll(ids);
        // Boolean.TRUE.equals counts a null system flag as not-system. The check runs before any
        // delete, so for a non-admin one system template in the list blocks the whole batch.
        if (!admin && templates.stream().anyMatch(t -> Boolean.TRUE.equals(t.getSystem()))) {
            throw new ServiceException("系统模板只有管理员可以删除");
        }
        repository.delete(templates);
        // Conditions are removed by the requested ids, not by the templates that were found.
        conditionRepository.deleteByTemplateIdIn(ids);
    }

    public MonitorTemplateDetailVO detail(Integer id) {
        // The template is loaded through Entities.find, and its conditions are turned into the
        // same RuleConditionDTO shape that save accepts.
        return new MonitorTemplateDetailVO(Entities.find(repository, id), conditionRepository.findByTemplateId(id).stream()
                .map(AbstractCondition::toDTO).collect(Collectors.toList()));
    }
}
