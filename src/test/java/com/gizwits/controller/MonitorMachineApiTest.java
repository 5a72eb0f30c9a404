/*
 * Tests the machine category and machine APIs, and checks the results directly through the
 * repositories. A machine code maps to one stored row per part, so lookups by code return lists,
 * and renames, part changes and deletes act on every row of a code. Alert records are written
 * straight through the repository and then read back through the API's filtered history page.
 */
package com.gizwits.controller;

import com.gizwits.modules.machine.model.dto.MachinePartDTO;
import com.gizwits.modules.machine.model.dto.MonitorDeleteDTO;
import com.gizwits.modules.machine.model.dto.MonitorMachineBatchAddDTO;
import com.gizwits.modules.machine.model.dto.MonitorMachineCategoryDTO;
import com.gizwits.modules.machine.model.dto.MonitorMachineDTO;
import com.gizwits.modules.machine.model.dto.MonitorMachineUpdateNameDTO;
import com.gizwits.modules.machine.model.dto.MonitorMachineUpdatePartCodeDTO;
import com.gizwits.modules.machine.model.entity.MonitorMachine;
import com.gizwits.modules.machine.model.entity.MonitorMachineAlertRecord;
import com.gizwits.modules.machine.model.vo.MonitorMachineAlertRecordVO;
import com.gizwits.modules.machine.repository.MonitorMachineAlertRecordRepository;
import com.gizwits.modules.machine.repository.MonitorMachineCategoryRepository;
import com.gizwits.modules.machine.repository.MonitorMachineRepository;
import com.gizwits.modules.template.model.enums.MonitorTemplateType;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MonitorMachineApiTest extends ApiTestBase {

    @Autowired
    private MonitorMachineCategoryApi categoryApi;
    @Autowired
    private MonitorMachineApi api;
    @Autowired
    private MonitorMachineCategoryRepository categoryRepository;
    @Autowired
    private MonitorMachineRepository machineRepository;
    @Autowired
    private MonitorMachineAlertRecordRepository recordRepository;

    /**
     * oldCode names the category being saved and code is the code it should end up with; the
     * rename test saves cat-b under oldCode cat-b and then moves it to cat-c.
     */
    static MonitorMachineCategoryDTO category(String oldCode, String code, String name) {
        MonitorMachineCategoryDTO dto = new MonitorMachineCategoryDTO();
        dto.setOldCode(oldCode);
        dto.setCode(code);
        dto.setName(name);
        return dto;
    }

    /**
     * Every machine gets part id 1, a name derived from its code, and creator 7.
     */
    static MonitorMachineDTO machine(String code, String partCode, String categoryCode) {
        MonitorMachineDTO dto = new MonitorMachineDTO();
        dto.setMachineCode(code);
        dto.setPartCode(partCode);
        dto.setPartId(1);
        dto.setName("name-" + code);
        dto.setCategoryCode(categoryCode);
        dto.setCreatorId(7);
        return dto;
    }

    static MonitorDeleteDTO codes(String... codes) {
        MonitorDeleteDTO dto = new MonitorDeleteDTO();
        dto.setCodes(asList(codes));
        return dto;
    }

    private List<String> parts(String code) {
        // Returns the sorted part codes of all rows stored under one machine code.
        return machineRepository.findByCode(code).stream().map(MonitorMachine::getPartCode).sorted().collect(Collectors.toList());
    }

    @Test
    public void categoriesAreSavedRenamedByOldCodeAndDeleted() {
        ok(categoryApi.saveMachineCategory(category("cat-a", null, "A")));
        ok(categoryApi.saveMachineCategory(category("cat-b", "cat-b", "B")));
        // Saving with oldCode cat-b and code cat-c renames the category: cat-b is no longer found
        // and cat-c holds the new name.
        ok(categoryApi.saveMachineCategory(category("cat-b", "cat-c", "C")));
        assertNull(categoryRepository.findByCode("cat-b"));
        assertEquals("C", categoryRepository.findByCode("cat-c").getName());

        ok(categoryApi.deleteMachineCategory(codes("cat-a")));
        assertNull(categoryRepository.findByCode("cat-a"));
    }

    @Test
    public void machinesAreAddedRenamedRepartedAndDeleted() {
        ok(categoryApi.saveMachineCategory(category("cat-m", null, "M")));
        ok(api.saveMachine(machine("m-1", "p-0", "cat-m")));
        // A machine in an unknown category is refused, and the next check confirms that no row was
        // written for it.
        failed(api.saveMachine(machine("m-x", "p-0", "cat-unknown")));
        assertTrue(machineRepository.findByCode("m-x").isEmpty());

        MonitorMachineBatchAddDTO batch = new MonitorMachineBatchAddDTO();
        batch.setMachineCode("m-2");
        batch.setCategoryCode("cat-m");
        batch.setCreatorId(7);
        // Three parts in the batch give three rows under m-2.
        batch.setPartDTOS(asList(new MachinePartDTO("p-1", 1), new MachinePartDTO("p-2", 2), new MachinePartDTO("p-3", 3)));
        ok(api.batchSaveMachine(singletonList(batch)));
        assertEquals(asList("p-1", "p-2", "p-3"), parts("m-2"));

        MonitorMachineUpdateNameDTO rename = new MonitorMachineUpdateNameDTO();
        rename.setMachineCode("m-2");
        rename.setName("renamed");
        ok(api.updateMachineName(rename));
        // The rename applies to every row of the code.
        assertTrue(machineRepository.findByCode("m-2").stream().allMatch(m -> "renamed".equals(m.getName())));
        rename.setMachineCode("m-unknown");
        failed(api.updateMachineName(rename));

        // Replacing the parts with p-1 and p-4 keeps p-1, removes p-2 and p-3, and adds p-4.
        ok(api.updateMachinePartCode(new MonitorMachineUpdatePartCodeDTO("m-2",
                asList(new MachinePartDTO("p-1", 1), new MachinePartDTO("p-4", 4)))));
        assertEquals(asList("p-1", "p-4"), parts("m-2"));
        // The DTO sent for the new p-4 row carries no name, category or creator, yet the row holds
        // the renamed name, cat-m and creator 7. These values match the machine's existing rows.
        MonitorMachine added = machineRepository.findByCode("m-2").stream().filter(m -> "p-4".equals(m.getPartCode())).findFirst().get();
        assertEquals("renamed", added.getName());
        assertEquals("cat-m", added.getCategoryCode());
        assertEquals(Integer.valueOf(7), added.getCreatorId());

        // One delete call removes every row of both codes.
        ok(api.deleteMachine(codes("m-1", "m-2")));
        assertTrue(parts("m-1").isEmpty());
        assertTrue(parts("m-2").isEmpty());
    }

    private MonitorMachineAlertRecord record(String machineCode, boolean resolved, String alert) {
        // The setters chain and return the record; every record shares category cat-h and fixed
        // rule and machine ids, so only the machine code, resolved flag and alert text vary.
        return new MonitorMachineAlertRecord().setPrometheusRuleId(1).setRuleId(1).setAlert(alert)
                .setType(MonitorTemplateType.BASIC).setExpr("up == 0").setForTime("1m").setSeverity("high")
                .setSummary("s").setDescription("d").setResolved(resolved).setCategoryId(1)
                .setCategoryCode("cat-h").setMachineId(1).setMachineCode(machineCode);
    }

    private List<Integer> alertPage(String machineCode, Boolean resolved, String alert, Date start, Date end) {
        // Always asks for category cat-h, page 0 and size 10, and returns the ids in the order the
        // page lists them.
        return ok(api.page(0, 10, "cat-h", machineCode, resolved, alert, start, end)).getContent().stream()
                .map(MonitorMachineAlertRecordVO::getId).collect(Collectors.toList());
    }

    @Test
    public void alertHistoryIsFiltered() {
        Integer cpu = recordRepository.save(record("h-1", false, "cpu high")).getId();
        Integer disk = recordRepository.save(record("h-1", true, "disk full")).getId();
        Integer other = recordRepository.save(record("h-2", false, "cpu high")).getId();

        // The unfiltered page is expected to list the three records in the order they were saved.
        assertEquals(asList(cpu, disk, other), alertPage(null, null, null, null, null));
        assertEquals(asList(cpu, disk), alertPage("h-1", null, null, null, null));
        assertEquals(singletonList(disk), alertPage(null, true, null, null, null));
        // The text "cpu" matches both "cpu high" alerts but not "disk full".
        assertEquals(asList(cpu, other), alertPage(null, null, "cpu", null, null));
        long now = System.currentTimeMillis();
        // Records saved moments earlier fall inside a window from a minute before now to a minute
        // after, while a start one minute ahead excludes them all.
        assertEquals(3, alertPage(null, null, null, new Date(now - 60_000), new Date(now + 60_000)).size());
        assertTrue(alertPage(null, null, null, new Date(now + 60_000), null).isEmpty());
    }
}
