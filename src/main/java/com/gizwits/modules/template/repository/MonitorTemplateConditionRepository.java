/*
 * Template condition rows by owning template; applyTemplate reads them with findByTemplateId.
 */
package com.gizwits.modules.template.repository;

import com.gizwits.modules.template.model.entity.MonitorTemplateCondition;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MonitorTemplateConditionRepository extends JpaRepository<MonitorTemplateCondition, Integer> {

    List<MonitorTemplateCondition> findByTemplateId(Integer templateId);

    /**
     * Bulk removal by template ids, as a derived delete query.
     */
    void deleteByTemplateIdIn(List<Integer> templateIds);
}
