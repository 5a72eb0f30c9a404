/*
 * Template repository; the specification executor supports filtered queries, and
 * MonitorRuleService looks templates up by id through it.
 */
package com.gizwits.modules.template.repository;

import com.gizwits.modules.template.model.entity.MonitorRuleTemplate;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface MonitorRuleTemplateRepository extends JpaRepository<MonitorRuleTemplate, Integer>, JpaSpecificationExecutor<MonitorRuleTemplate> {
}
