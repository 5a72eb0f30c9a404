/*
 * Spring Data repository for alert records. The specification executor lets alertPage filter with
 * a QuerySpecification and page the results.
 */
package com.gizwits.modules.machine.repository;

import com.gizwits.modules.machine.model.entity.MonitorMachineAlertRecord;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface MonitorMachineAlertRecordRepository extends JpaRepository<MonitorMachineAlertRecord, Integer>,
        JpaSpecificationExecutor<MonitorMachineAlertRecord> {
}
