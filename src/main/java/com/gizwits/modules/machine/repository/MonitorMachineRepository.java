/*
 * Repository for machine rows. findByCode returns a list because each machine has one row per
 * part, and findByCodeIn serves bulk delete.
 */
package com.gizwits.modules.machine.repository;

import com.gizwits.modules.machine.model.entity.MonitorMachine;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MonitorMachineRepository extends JpaRepository<MonitorMachine, Integer> {

    List<MonitorMachine> findByCode(String code);

    List<MonitorMachine> findByCodeIn(List<String> codes);
}
