/*
 * Dimension repository with specification paging and one custom JPQL query.
 */
package com.gizwits.modules.template.repository;

import com.gizwits.modules.template.model.entity.MonitorDimension;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;

public interface MonitorDimensionRepository extends JpaRepository<MonitorDimension, Integer>, JpaSpecificationExecutor<MonitorDimension> {

    /**
     * ?1 binds categoryCode. distinct collapses identities shared by several dimensions, and the
     * result follows no ORDER BY.
     */
    @Query("select distinct d.identity from MonitorDimension d where d.categoryCode = ?1")
    List<String> findIdentities(String categoryCode);
}
