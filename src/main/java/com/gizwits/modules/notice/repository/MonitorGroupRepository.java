/*
 * Repository for groups. The specification executor lets page and list filter with a
 * QuerySpecification.
 */
package com.gizwits.modules.notice.repository;

import com.gizwits.modules.notice.model.entity.MonitorGroup;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface MonitorGroupRepository extends JpaRepository<MonitorGroup, Integer>, JpaSpecificationExecutor<MonitorGroup> {
}
