/*
 * Tests the Prometheus job API through its client: jobs are saved, paged, filtered, updated by
 * resaving with an id, and deleted by an id list. A JDBC query then reads the stored row directly.
 * Each test uses its own project name, so its rows can be counted apart from those of other tests.
 * The job helper builds a fixed body in which only the name and project vary.
 */
package com.gizwits.controller;

import com.gizwits.modules.common.DeleteDTO;
import com.gizwits.modules.common.PageVO;
import com.gizwits.modules.prometheus.model.enums.PrometheusScheme;
import com.gizwits.modules.prometheus.model.vo.PrometheusJobVO;
import com.gizwits.modules.template.model.enums.TemplateTimeUnit;

import feign.FeignException;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PrometheusJobApiTest extends ApiTestBase {

    @Autowired
    private PrometheusJobApi api;

    @Autowired
    private JdbcTemplate jdbc;

    private PrometheusJobVO job(String jobName, String project) {
        PrometheusJobVO vo = new PrometheusJobVO();
        vo.setTarget("localhost:9100");
        vo.setScheme(PrometheusScheme.HTTPS);
        vo.setJobName(jobName);
        vo.setInstance("node-1");
        vo.setProject(project);
        vo.setTimeInterval(15);
        vo.setTimeUnit(TemplateTimeUnit.SECOND);
        return vo;
    }

    private List<PrometheusJobVO> byProject(String project) {
        return ok(api.list(null, null, null, project));
    }

    @Test
    public void savePageListUpdateDelete() {
        ok(api.savePrometheusJob(job("node", "pj-a")));
        ok(api.savePrometheusJob(job("mysql", "pj-a")));

        // Page index 0 with size 1 over the two jobs gives a total of 2 but holds only 1 row.
        PageVO<PrometheusJobVO> page = ok(api.page(0, 1, null, null, null, "pj-a"));
        assertEquals(2, page.getTotal());
        assertEquals(1, page.getContent().size());
        // The filters are passed as instance, job name and project, and only the mysql job matches
        // all three.
        List<PrometheusJobVO> mysql = ok(api.list(null, "node-1", "mysql", "pj-a"));
        assertEquals(1, mysql.size());
        assertEquals(PrometheusScheme.HTTPS, mysql.get(0).getScheme());
        // The query checks that the scheme and time unit columns hold the enum names as text,
        // which gives "HTTPS SECOND".
        assertEquals("HTTPS SECOND", jdbc.queryForObject(
                "select concat(scheme, ' ', time_unit) from t_prometheus_job where id = ?", String.class, mysql.get(0).getId()));

        PrometheusJobVO update = mysql.get(0);
        update.setJobName("redis");
        // The VO now carries the id from the list, so this save is expected to rename that row
        // rather than add a third one.
        ok(api.savePrometheusJob(update));
        assertEquals(Collections.singletonList("redis"), ok(api.list(null, null, "redis", "pj-a")).stream()
                .map(PrometheusJobVO::getJobName).collect(Collectors.toList()));

        DeleteDTO delete = new DeleteDTO();
        delete.setIds(byProject("pj-a").stream().map(PrometheusJobVO::getId).collect(Collectors.toList()));
        ok(api.deletePrometheusJob(delete));
        assertTrue(byProject("pj-a").isEmpty());
    }

    @Test
    public void updateOfUnknownIdFails() {
        PrometheusJobVO vo = job("node", "pj-b");
        // No row has id -1, so the update must fail and must not insert a row instead.
        vo.setId(-1);
        failed(api.savePrometheusJob(vo));
        assertTrue(byProject("pj-b").isEmpty());
    }

    @Test(expected = FeignException.class)
    public void invalidBodyIsRefused() {
        // With a null job name the server refuses the body, and the Feign client throws instead of
        // returning a result.
        api.savePrometheusJob(job(null, "pj-c"));
    }
}
