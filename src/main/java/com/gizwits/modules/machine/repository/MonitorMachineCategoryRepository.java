/*
 * Repository for categories looked up by code. findByCode returns one entity or null, and
 * findByCodeIn fetches all matches for bulk delete.
 */
package com.gizwits.modules.machine.repository;

import com.gizwits.modules.machine.model.entity.MonitorMachineCategory;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MonitorMachineCategoryRepository extends JpaRepository<MonitorMachineCategory, Integer> {

    MonitorMachineCategory findByCode(String code);

    List<MonitorMachineCategory> findByCodeIn(List<String> codes);
}
