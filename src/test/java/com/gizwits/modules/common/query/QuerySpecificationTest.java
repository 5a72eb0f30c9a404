/*
 * Tests that QuerySpecification turns an annotated query object, plus extra criteria, into
 * repository filters. JobQuery matches its job name with LIKE, maps projectName onto the project
 * field and, through TimeQuery, bounds createTime by a start and end. The test saves three jobs in
 * one project and then narrows them step by step, and names sorts the results so that the checks
 * do not depend on row order.
 */
package com.gizwits.modules.common.query;

import com.gizwits.controller.ApiTestBase;
import com.gizwits.modules.prometheus.model.entity.PrometheusJob;
import com.gizwits.modules.prometheus.model.enums.PrometheusScheme;
import com.gizwits.modules.prometheus.repository.PrometheusJobRepository;
import com.gizwits.modules.template.model.enums.TemplateTimeUnit;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Data;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

public class QuerySpecificationTest extends ApiTestBase {

    @Data
    static class JobQuery implements TimeQuery {
        /**
         * LIKE matches part of a name, so "exporter" finds both node-exporter and mysql-exporter.
         */
        @Query(operator = Operator.LIKE)
        private String jobName;
        @Query(field = "project")
        private String projectName;
        private Date startTime;
        private Date endTime;

        /**
         * Makes the start and end bounds apply to the creation time.
         */
        @Override
        public String getTimeField() {
            return "createTime";
        }
    }

    @Autowired
    private PrometheusJobRepository repository;

    private List<String> names(JobQuery query, Criterion... extra) {
        return repository.findAll(new QuerySpecification<>(query, extra)).stream()
                .map(PrometheusJob::getJobName).sorted().collect(Collectors.toList());
    }

    @Test
    public void operatorsOrAndTimeRange() {
        for (String name : asList("node-exporter", "mysql-exporter", "redis")) {
            repository.save(new PrometheusJob().setTarget("t").setScheme(PrometheusScheme.HTTP).setJobName(name)
                    .setInstance("i").setProject("pj-query").setTimeInterval(1).setTimeUnit(TemplateTimeUnit.MINUTE));
        }
        JobQuery query = new JobQuery();
        query.setProjectName("pj-query");
        // With no job name or time range set, only the project filters, so all three jobs match.
        assertEquals(3, names(query).size());

        query.setJobName("exporter");
        assertEquals(asList("mysql-exporter", "node-exporter"), names(query));

        query.setJobName(null);
        // The extra OR is combined with the project filter, and it keeps redis by exact match and
        // mysql-exporter by partial match.
        assertEquals(asList("mysql-exporter", "redis"), names(query, Restriction.or(
                Restriction.of("jobName", Operator.EQ, "redis"), Restriction.of("jobName", Operator.LIKE, "mysql"))));

        // A window of a minute either side of now covers the jobs that were just saved.
        query.setStartTime(new Date(System.currentTimeMillis() - 60_000));
        query.setEndTime(new Date(System.currentTimeMillis() + 60_000));
        assertEquals(3, names(query).size());
        // With the start equal to the end the window has no width, so no job falls inside it.
        query.setEndTime(query.getStartTime());
        assertEquals(0, names(query).size());
    }
}
