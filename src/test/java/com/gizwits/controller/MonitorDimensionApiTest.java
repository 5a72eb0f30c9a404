/*
 * Drives the dimension API end to end: save, update by id, filter by category, name and identity,
 * paging totals, distinct identity lookup and deletion. It also checks that a dimension without a
 * name is refused.
 */
package com.gizwits.controller;

import com.gizwits.modules.common.DeleteDTO;
import com.gizwits.modules.template.model.dto.MonitorDimensionDTO;
import com.gizwits.modules.template.model.enums.DimensionUnit;
import com.gizwits.modules.template.model.vo.MonitorDimensionVO;

import feign.FeignException;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MonitorDimensionApiTest extends ApiTestBase {

    @Autowired
    private MonitorDimensionApi api;

    /**
     * Every dimension gets the PERCENT_CPU unit; the name may be passed as null to test
     * validation.
     */
    static MonitorDimensionDTO dimension(String categoryCode, String name, String identity) {
        MonitorDimensionDTO dto = new MonitorDimensionDTO();
        dto.setCategoryCode(categoryCode);
        dto.setName(name);
        dto.setIdentity(identity);
        dto.setUnit(DimensionUnit.PERCENT_CPU);
        return dto;
    }

    private List<String> names(String categoryCode, String name, String identity) {
        // Names are sorted so that the assertions do not depend on the order the server returns
        // rows in.
        return ok(api.list(categoryCode, name, identity)).stream().map(MonitorDimensionVO::getName).sorted().collect(Collectors.toList());
    }

    @Test
    public void dimensionsAreSavedFilteredAndDeleted() {
        ok(api.saveDimension(dimension("dim-a", "cpu usage", "node_cpu")));
        ok(api.saveDimension(dimension("dim-a", "memory", "node_memory")));
        ok(api.saveDimension(dimension("dim-b", "cpu load", "node_cpu")));

        // The fragment "mem" picks out only the memory dimension in dim-a; its id is then reused
        // so that the save below updates that row instead of adding one.
        MonitorDimensionVO memory = ok(api.list("dim-a", "mem", null)).get(0);
        MonitorDimensionDTO update = dimension("dim-a", "cpu idle", "node_cpu");
        update.setId(memory.getId());
        ok(api.saveDimension(update));

        // After the update, both dim-a dimensions contain "cpu". The dim-b row "cpu load" is left
        // out by the category filter.
        assertEquals(asList("cpu idle", "cpu usage"), names("dim-a", "cpu", null));
        assertEquals(singletonList("cpu load"), names("dim-b", null, "node_cpu"));
        // With a page size of 1 the total is still 2, so the total counts every match rather than
        // the rows on the page.
        assertEquals(2, ok(api.page(0, 1, "dim-a", null, "node_cpu")).getTotal());
        // Both dim-a dimensions now carry node_cpu, and the lookup returns it once.
        assertEquals(singletonList("node_cpu"), ok(api.selectIdentity("dim-a")));

        DeleteDTO delete = new DeleteDTO();
        delete.setIds(ok(api.list("dim-a", null, null)).stream().map(MonitorDimensionVO::getId).collect(Collectors.toList()));
        ok(api.deleteDimension(delete));
        assertTrue(names("dim-a", null, null).isEmpty());
        // Deleting every dim-a id leaves the single dim-b dimension in place.
        assertEquals(1, names("dim-b", null, null).size());
    }

    /**
     * This refusal is expected to arrive as an error status that the Feign client throws as
     * FeignException, not as a FAILURE response body.
     */
    @Test(expected = FeignException.class)
    public void dimensionWithoutNameIsRefused() {
        api.saveDimension(dimension("dim-c", null, "node_cpu"));
    }
}
