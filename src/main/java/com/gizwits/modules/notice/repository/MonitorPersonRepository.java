/*
 * Repository for persons. The specification executor lets page and list filter with a
 * QuerySpecification.
 */
package com.gizwits.modules.notice.repository;

import com.gizwits.modules.notice.model.entity.MonitorPerson;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface MonitorPersonRepository extends JpaRepository<MonitorPerson, Integer>, JpaSpecificationExecutor<MonitorPerson> {
}
