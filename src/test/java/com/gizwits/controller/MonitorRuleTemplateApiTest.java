/*
 * Tests the template API on top of the template service. A creator sees their own templates plus
 * system ones, an update by id brings the stored conditions into line with the ones sent, and only
 * an admin may delete system templates. The condition and template builders are also used by the
 * rule test.
 */
package com.gizwits.controller;

import com.gizwits.modules.rule.model.dto.RuleConditionDTO;
import com.gizwits.modules.template.model.dto.MonitorRuleTemplateDTO;
import com.gizwits.modules.template.model.dto.MonitorRuleTemplatePullListVO;
import com.gizwits.modules.template.model.enums.MonitorTemplateType;
import com.gizwits.modules.template.model.enums.NoticeIntervalType;
import com.gizwits.modules.template.model.enums.TemplateTimeUnit;
import com.gizwits.modules.template.model.vo.MonitorTemplateDetailVO;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MonitorRuleTemplateApiTest extends ApiTestBase {

    @Autowired
    private MonitorRuleTemplateApi api;

    /**
     * Every condition uses operator ">", a duration of 5 minutes and a single notice; only the
     * dimension and the value vary.
     */
    static RuleConditionDTO condition(Integer dimensionId, String value) {
        RuleConditionDTO dto = new RuleConditionDTO();
        dto.setDimensionId(dimensionId);
        dto.setOperator(">");
        dto.setValue(value);
        dto.setDuration(5);
        dto.setTimeUnit(TemplateTimeUnit.MINUTE);
        dto.setNoticeInterval(NoticeIntervalType.NOTICE_ONCE);
        return dto;
    }

    static MonitorRuleTemplateDTO template(String alert, boolean system, Integer creatorId, RuleConditionDTO... conditions) {
        MonitorRuleTemplateDTO dto = new MonitorRuleTemplateDTO();
        dto.setAlert(alert);
        dto.setSystem(system);
        dto.setCreatorId(creatorId);
        dto.setType(MonitorTemplateType.BASIC);
        dto.setConditions(asList(conditions));
        return dto;
    }

    private List<String> alerts(Integer creatorId, String alert) {
        // Passes null as the middle list argument, so only the creator id and the alert fragment
        // narrow the result.
        return ok(api.list(creatorId, null, alert)).stream().map(MonitorRuleTemplatePullListVO::getAlert).sorted().collect(Collectors.toList());
    }

    private List<String> values(MonitorTemplateDetailVO detail) {
        return detail.getConditions().stream().map(RuleConditionDTO::getValue).sorted().collect(Collectors.toList());
    }

    @Test
    public void templatesAreScopedToCreatorPlusSystemAndKeepTheirConditions() {
        ok(api.saveTemplate(template("tpl-sys", true, null, condition(1, "90"))));
        ok(api.saveTemplate(template("tpl-a", false, 71, condition(1, "80"), condition(2, "70"))));
        ok(api.saveTemplate(template("tpl-b", false, 71)));

        // Creator 71 sees both of its own templates plus the system one.
        assertEquals(asList("tpl-a", "tpl-b", "tpl-sys"), alerts(71, "tpl-"));
        // A page size of 2 still reports a total of 3.
        assertEquals(3, ok(api.page(0, 2, 71, null, "tpl-")).getTotal());
        // Another creator sees only the system template.
        assertEquals(singletonList("tpl-sys"), alerts(72, "tpl-"));
        // With no creator id and the middle argument set to true, the page holds only the system
        // template.
        assertEquals(singletonList("tpl-sys"), ok(api.page(0, 10, null, true, "tpl-")).getContent().stream()
                .map(MonitorRuleTemplatePullListVO::getAlert).collect(Collectors.toList()));

        Integer id = ok(api.list(71, null, "tpl-a")).get(0).getId();
        MonitorTemplateDetailVO detail = ok(api.detail(id));
        assertEquals(asList("70", "80"), values(detail));

        // This condition keeps the id it had in the detail, so saving it updates that row to 85.
        // The 70 condition, which is not sent, is deleted, and the dimension 3 condition, which
        // has no id, is added as 60.
        RuleConditionDTO kept = detail.getConditions().stream().filter(c -> "80".equals(c.getValue())).findFirst().get();
        kept.setValue("85");
        MonitorRuleTemplateDTO update = template("tpl-a2", false, 71, kept, condition(3, "60"));
        update.setId(id);
        ok(api.saveTemplate(update));
        detail = ok(api.detail(id));
        assertEquals("tpl-a2", detail.getAlert());
        assertEquals(asList("60", "85"), values(detail));
        // The updated condition still has its old id, which shows it was updated rather than
        // recreated.
        assertTrue(detail.getConditions().stream().anyMatch(c -> c.getId().equals(kept.getId())));
        failed(api.detail(-1));
    }

    @Test
    public void onlyAdminDeletesSystemTemplates() {
        ok(api.saveTemplate(template("adm-sys", true, null, condition(1, "90"))));
        ok(api.saveTemplate(template("adm-own", false, 73)));
        Integer system = ok(api.list(null, true, "adm-sys")).get(0).getId();
        Integer own = ok(api.list(73, false, "adm-own")).get(0).getId();

        // Because the batch holds a system template, a non-admin delete fails, and the next check
        // shows that neither template was removed.
        failed(api.deleteTemplate(MonitorNoticeApiTest.ids(system, own), false));
        assertEquals(asList("adm-own", "adm-sys"), alerts(73, "adm-"));
        ok(api.deleteTemplate(MonitorNoticeApiTest.ids(own), false));
        // With the admin flag the system template is deleted, and its detail then fails.
        ok(api.deleteTemplate(MonitorNoticeApiTest.ids(system), true));
        assertTrue(alerts(73, "adm-").isEmpty());
        failed(api.detail(system));
    }
}
