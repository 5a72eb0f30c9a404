/*
 * End-to-end test of the rule API. It sets up a category, machines and notice groups through the
 * other APIs, then saves a rule with machines, per-group notice ways and conditions and reads it
 * back. It then toggles notification, checks that bad input is refused, applies a template to two
 * rules, and deletes a rule. Child rows are checked through the repositories. The builders are
 * reused from the other test classes.
 */
package com.gizwits.controller;

import com.gizwits.modules.notice.model.vo.MonitorGroupPullVO;
import com.gizwits.modules.rule.model.dto.MonitorRuleDTO;
import com.gizwits.modules.rule.model.dto.MonitorRuleUpdateDTO;
import com.gizwits.modules.rule.model.dto.MonitorTemplateApplyDTO;
import com.gizwits.modules.rule.model.dto.RuleConditionDTO;
import com.gizwits.modules.rule.model.enums.RuleNoticeType;
import com.gizwits.modules.rule.model.vo.MonitorRuleDetailVO;
import com.gizwits.modules.rule.model.vo.MonitorRuleListVO;
import com.gizwits.modules.rule.model.vo.RuleNoticeGroupListVO;
import com.gizwits.modules.rule.repository.MonitorRuleConditionRepository;
import com.gizwits.modules.rule.repository.MonitorRuleMachineRepository;
import com.gizwits.modules.rule.repository.MonitorRuleNoticeGroupRepository;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static com.gizwits.controller.MonitorRuleTemplateApiTest.condition;
import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MonitorRuleApiTest extends ApiTestBase {

    @Autowired
    private MonitorRuleApi api;
    @Autowired
    private MonitorRuleTemplateApi templateApi;
    @Autowired
    private MonitorMachineCategoryApi categoryApi;
    @Autowired
    private MonitorMachineApi machineApi;
    @Autowired
    private MonitorGroupApi groupApi;
    @Autowired
    private MonitorRuleConditionRepository conditionRepository;
    @Autowired
    private MonitorRuleMachineRepository machineRepository;
    @Autowired
    private MonitorRuleNoticeGroupRepository noticeGroupRepository;

    private MonitorRuleDTO rule(String name, String... machineCodes) {
        MonitorRuleDTO dto = new MonitorRuleDTO();
        dto.setName(name);
        dto.setCategoryCode("cat-r");
        // With no machine codes the rule covers all devices and carries an empty code list.
        dto.setAllDevice(machineCodes.length == 0);
        dto.setMachineCodes(asList(machineCodes));
        dto.setAlert(name + "-alert");
        dto.setNoticeType(RuleNoticeType.HAPPEN);
        dto.setNotice(true);
        dto.setCreatorId(81);
        return dto;
    }

    private Integer ruleId(String name) {
        // Returns the first rule in creator 81's page that matches category cat-r and the given
        // name.
        return ok(api.page(0, 10, 81, "cat-r", name)).getContent().get(0).getId();
    }

    /**
     * Sends the notice flag, then reads it back from the rule detail.
     */
    private Boolean notice(Integer id, boolean notice) {
        MonitorRuleUpdateDTO dto = new MonitorRuleUpdateDTO();
        dto.setId(id);
        dto.setNotice(notice);
        ok(api.updateNotice(dto));
        return ok(api.detail(id)).getNotice();
    }

    @Test
    public void ruleHoldsMachinesGroupsAndConditionsAndTakesATemplate() {
        ok(categoryApi.saveMachineCategory(MonitorMachineApiTest.category("cat-r", null, "R")));
        ok(machineApi.saveMachine(MonitorMachineApiTest.machine("rm-1", "p", "cat-r")));
        ok(machineApi.saveMachine(MonitorMachineApiTest.machine("rm-2", "p", "cat-r")));
        ok(groupApi.saveGroup(MonitorNoticeApiTest.group(81, "g-a")));
        ok(groupApi.saveGroup(MonitorNoticeApiTest.group(81, "g-b")));
        // Sorting the ids fixes which group receives which notice ways below.
        List<Integer> groups = ok(groupApi.list(81, "g-")).stream().map(MonitorGroupPullVO::getId).sorted().collect(Collectors.toList());

        MonitorRuleDTO dto = rule("r-1", "rm-1", "rm-2");
        // The first group gets notice ways 1 and 3, and the second gets way 2.
        dto.setNoticeGroups(asList(new RuleNoticeGroupListVO(groups.get(0), null, asList(1, 3)),
                new RuleNoticeGroupListVO(groups.get(1), null, singletonList(2))));
        dto.setConditions(asList(condition(1, "90"), condition(2, "80")));
        ok(api.save(dto));
        Integer id = ruleId("r-1");
        MonitorRuleListVO row = ok(api.page(0, 10, 81, null, "r-1")).getContent().get(0);
        // With a null category the row is still found by name, and its group names are joined with
        // a comma.
        assertEquals("g-a,g-b", row.getGroupNames());

        MonitorRuleDetailVO detail = ok(api.detail(id));
        assertEquals("cat-r", detail.getCategoryCode());
        assertEquals(asList("rm-1", "rm-2"), detail.getMachineCodes());
        assertEquals(asList(1, 3), detail.getNoticeGroups().get(0).getNoticeWay());
        assertEquals(2, detail.getConditions().size());

        assertFalse(notice(id, false));
        assertTrue(notice(id, true));
        MonitorRuleUpdateDTO unknown = new MonitorRuleUpdateDTO();
        unknown.setId(-1);
        unknown.setNotice(false);
        failed(api.updateNotice(unknown));
        // A rule naming an unknown machine is refused, and the page check after it shows that
        // nothing was stored.
        failed(api.save(rule("r-bad", "rm-unknown")));
        assertTrue(ok(api.page(0, 10, 81, null, "r-bad")).getContent().isEmpty());

        ok(api.save(rule("r-2")));
        ok(templateApi.saveTemplate(MonitorRuleTemplateApiTest.template("rt-tpl", false, 81, condition(3, "70"), condition(4, "60"))));
        Integer templateId = ok(templateApi.list(81, null, "rt-tpl")).get(0).getId();
        MonitorTemplateApplyDTO apply = new MonitorTemplateApplyDTO();
        apply.setTemplateId(templateId);
        apply.setRuleIds(asList(id, ruleId("r-2")));
        // Applying the template replaces each rule's alert with the template's alert and its
        // conditions 90 and 80 with the template's 70 and 60. Every replaced condition points back
        // to a template condition.
        ok(templateApi.applyTemplate(apply));
        for (Integer ruleId : apply.getRuleIds()) {
            detail = ok(api.detail(ruleId));
            assertEquals("rt-tpl", detail.getAlert());
            assertEquals(asList("60", "70"), detail.getConditions().stream().map(RuleConditionDTO::getValue).sorted().collect(Collectors.toList()));
            assertTrue(detail.getConditions().stream().allMatch(c -> c.getTemplateConditionId() != null));
        }
        // Both rules given to the template are now listed as using it.
        assertEquals(2, ok(templateApi.rulePage(0, 10, templateId, "r-")).getTotal());
        // An unknown template id makes the apply fail.
        apply.setTemplateId(-1);
        failed(templateApi.applyTemplate(apply));

        ok(api.delete(MonitorNoticeApiTest.ids(id)));
        // After the delete, the rule detail fails and the rule's conditions, machine links and
        // notice groups are all gone.
        failed(api.detail(id));
        assertTrue(conditionRepository.findByRuleId(id).isEmpty());
        assertTrue(machineRepository.findByRuleId(id).isEmpty());
        assertTrue(noticeGroupRepository.findByRuleId(id).isEmpty());
    }
}
