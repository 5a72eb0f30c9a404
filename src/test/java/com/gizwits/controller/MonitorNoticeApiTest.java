/*
 * Tests the notice person and group APIs. Persons are scoped by creator id and searched by name,
 * phone or email fragments. Groups list their members, and deleting a person or a group removes
 * that membership on both sides.
 */
package com.gizwits.controller;

import com.gizwits.modules.common.DeleteDTO;
import com.gizwits.modules.notice.model.dto.MonitorBatchPersonDTO;
import com.gizwits.modules.notice.model.dto.MonitorGroupDTO;
import com.gizwits.modules.notice.model.dto.MonitorPersonDTO;
import com.gizwits.modules.notice.model.dto.MonitorPersonInfo;
import com.gizwits.modules.notice.model.vo.MonitorGroupListVO;
import com.gizwits.modules.notice.model.vo.MonitorGroupPullVO;
import com.gizwits.modules.notice.model.vo.MonitorPersonListVO;
import com.gizwits.modules.notice.model.vo.MonitorPersonVO;

import feign.FeignException;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MonitorNoticeApiTest extends ApiTestBase {

    @Autowired
    private MonitorPersonApi personApi;
    @Autowired
    private MonitorGroupApi groupApi;

    /**
     * The creator id may be null, which the last test uses to check that the batch is refused.
     */
    static MonitorBatchPersonDTO batch(Integer creatorId, MonitorPersonInfo... persons) {
        MonitorBatchPersonDTO dto = new MonitorBatchPersonDTO();
        dto.setCreatorId(creatorId);
        dto.setPersons(asList(persons));
        return dto;
    }

    /**
     * With no person ids the group is created empty; the rule test uses it that way.
     */
    static MonitorGroupDTO group(Integer creatorId, String name, Integer... personIds) {
        MonitorGroupDTO dto = new MonitorGroupDTO();
        dto.setCreatorId(creatorId);
        dto.setName(name);
        dto.setPersonIds(asList(personIds));
        return dto;
    }

    static DeleteDTO ids(Integer... ids) {
        DeleteDTO dto = new DeleteDTO();
        dto.setIds(asList(ids));
        return dto;
    }

    /**
     * The wildcard bound lets the same helper sort names from person list rows, page rows and
     * group member lists.
     */
    private List<String> names(List<? extends MonitorPersonListVO> persons) {
        return persons.stream().map(MonitorPersonListVO::getName).sorted().collect(Collectors.toList());
    }

    @Test
    public void personsAreScopedToTheirCreator() {
        MonitorPersonDTO alice = new MonitorPersonDTO();
        alice.setName("alice");
        alice.setPhone("13800000001");
        alice.setCreatorId(51);
        // savePerson returns the id, which is set back on the DTO so that the second save updates
        // the same person instead of adding a new one.
        alice.setId(ok(personApi.savePerson(alice)));
        alice.setEmail("alice@example.com");
        assertEquals(alice.getId(), ok(personApi.savePerson(alice)));
        // The returned ids follow the order of the batch, which is why the second id is later
        // looked up as the second person.
        List<Integer> ids = ok(personApi.batchSavePerson(batch(51, new MonitorPersonInfo("bob", "13900000002", null),
                new MonitorPersonInfo("carol", null, "carol@example.com"))));
        ok(personApi.batchSavePerson(batch(52, new MonitorPersonInfo("dave", null, null))));

        // Creator 51 owns the single saved person plus two from the batch, which makes 3; the
        // person saved under creator 52 is not counted.
        assertEquals(3, ok(personApi.page(0, 10, 51, null, null, null)).getTotal());
        // The name fragment "o" matches the two batch persons but not the person saved first.
        assertEquals(asList("bob", "carol"), names(ok(personApi.list(51, "o", null, null))));
        assertEquals(singletonList("bob"), names(ok(personApi.list(51, null, "139", null))));
        // Finding the first person by an email fragment shows that the phone from the first save
        // survived the second save, which only added the email.
        MonitorPersonVO found = ok(personApi.page(0, 10, 51, null, null, "alice@")).getContent().get(0);
        assertEquals("13800000001", found.getPhone());
        assertEquals(singletonList("dave"), names(ok(personApi.list(52, null, null, null))));
        assertEquals("carol", ok(personApi.personDetail(ids.get(1))).getName());
        // An id that does not exist yields a FAILURE response.
        failed(personApi.personDetail(-1));
    }

    @Test
    public void groupsHoldTheirMembers() {
        List<Integer> ids = ok(personApi.batchSavePerson(batch(61, new MonitorPersonInfo("erin", null, null),
                new MonitorPersonInfo("frank", null, null))));
        ok(groupApi.saveGroup(group(61, "ops", ids.get(0), ids.get(1))));
        Integer groupId = ok(groupApi.list(61, "op")).get(0).getId();
        assertEquals(asList("erin", "frank"), names(ok(groupApi.groupDetail(groupId)).getPersons()));
        MonitorGroupListVO row = ok(groupApi.page(0, 10, 61, null)).getContent().get(0);
        // The member count comes back as a Long.
        assertEquals(Long.valueOf(2), row.getPersonCount());
        assertEquals(singletonList("ops"), ok(personApi.personDetail(ids.get(0))).getGroups().stream()
                .map(MonitorGroupPullVO::getName).collect(Collectors.toList()));

        // Deleting the second member removes them from the group and lowers the count from 2 to 1.
        ok(personApi.deletePerson(ids(ids.get(1))));
        assertEquals(singletonList("erin"), names(ok(groupApi.groupDetail(groupId)).getPersons()));
        assertEquals(Long.valueOf(1), ok(groupApi.page(0, 10, 61, null)).getContent().get(0).getPersonCount());

        // Deleting the group empties the creator's group list and the remaining member's group
        // list, and its detail then fails.
        ok(groupApi.deleteGroup(ids(groupId)));
        assertTrue(ok(groupApi.list(61, null)).isEmpty());
        assertTrue(ok(personApi.personDetail(ids.get(0))).getGroups().isEmpty());
        failed(groupApi.groupDetail(groupId));
    }

    /**
     * A batch with no creator is refused with an error status, which Feign throws as an exception.
     */
    @Test(expected = FeignException.class)
    public void batchWithoutCreatorIsRefused() {
        personApi.batchSavePerson(batch(null, new MonitorPersonInfo("gina", null, null)));
    }
}
