/*
 * Repository for Prometheus jobs. The specification executor allows filtering with a
 * QuerySpecification.
 */
package com.gizwits.modules.prometheus.repository;

import com.gizwits.modules.prometheus.model.entity.PrometheusJob;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface PrometheusJobRepository extends JpaRepository<PrometheusJob, Integer>, JpaSpecificationExecutor<PrometheusJob> {
}
