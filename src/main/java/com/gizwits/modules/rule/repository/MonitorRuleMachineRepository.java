/*
 * Derived Spring Data queries over a rule's selected machines, keyed by the owning rule id.
 */
package com.gizwits.modules.rule.repository;

import com.gizwits.modules.rule.model.entity.MonitorRuleMachine;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MonitorRuleMachineRepository extends JpaRepository<MonitorRuleMachine, Integer> {

    List<MonitorRuleMachine> findByRuleId(Integer ruleId);

    /**
     * Also used by save to replace a rule's machines wholesale.
     */
    void deleteByRuleIdIn(List<Integer> ruleIds);
}
