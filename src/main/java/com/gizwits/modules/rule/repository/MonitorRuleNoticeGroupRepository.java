/*
 * Derived Spring Data queries over a rule's notice-group links, keyed by the owning rule id.
 */
package com.gizwits.modules.rule.repository;

import com.gizwits.modules.rule.model.entity.MonitorRuleNoticeGroup;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MonitorRuleNoticeGroupRepository extends JpaRepository<MonitorRuleNoticeGroup, Integer> {

    List<MonitorRuleNoticeGroup> findByRuleId(Integer ruleId);

    /**
     * Also used by save to replace a rule's notice groups wholesale.
     */
    void deleteByRuleIdIn(List<Integer> ruleIds);
}
