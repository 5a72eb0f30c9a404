/*
 * Repository for MonitorRule; the specification executor lets page run a QuerySpecification with
 * paging.
 */
package com.gizwits.modules.rule.repository;

import com.gizwits.modules.rule.model.entity.MonitorRule;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface MonitorRuleRepository extends JpaRepository<MonitorRule, Integer>, JpaSpecificationExecutor<MonitorRule> {
}
