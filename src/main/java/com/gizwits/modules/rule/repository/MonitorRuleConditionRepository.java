/*
 * Derived Spring Data queries over rule conditions, keyed by the owning rule id.
 */
package com.gizwits.modules.rule.repository;

import com.gizwits.modules.rule.model.entity.MonitorRuleCondition;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MonitorRuleConditionRepository extends JpaRepository<MonitorRuleCondition, Integer> {

    List<MonitorRuleCondition> findByRuleId(Integer ruleId);

    /**
     * Bulk removal, used when rules are deleted.
     */
    void deleteByRuleIdIn(List<Integer> ruleIds);
}
