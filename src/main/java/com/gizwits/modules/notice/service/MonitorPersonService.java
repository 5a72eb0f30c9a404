/*
 * Manages notification persons and the memberships that reference them. Single and batch saves
 * share one private helper that copies the contact fields and sets the creator id. Batch entries
 * are always created as new persons. delete removes persons along with their memberships, and
 * detail lists the groups a person belongs to through the join table.
 */
package com.gizwits.modules.notice.service;

import com.gizwits.modules.common.PageVO;
import com.gizwits.modules.common.jpa.Entities;
import com.gizwits.modules.common.query.QuerySpecification;
import com.gizwits.modules.notice.model.dto.MonitorBatchPersonDTO;
import com.gizwits.modules.notice.model.dto.MonitorPersonDTO;
import com.gizwits.modules.notice.model.dto.MonitorPersonInfo;
import com.gizwits.modules.notice.model.dto.MonitorPersonQuery;
import com.gizwits.modules.notice.model.entity.MonitorGroupPerson;
import com.gizwits.modules.notice.model.entity.MonitorPerson;
import com.gizwits.modules.notice.model.vo.MonitorGroupPullVO;
import com.gizwits.modules.notice.model.vo.MonitorPersonDetailVO;
import com.gizwits.modules.notice.model.vo.MonitorPersonListVO;
import com.gizwits.modules.notice.model.vo.MonitorPersonVO;
import com.gizwits.modules.notice.repository.MonitorGroupPersonRepository;
import com.gizwits.modules.notice.repository.MonitorGroupRepository;
import com.gizwits.modules.notice.repository.MonitorPersonRepository;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;

import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.PageRequest;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 通知对象服务
 */
@Service
@Transactional
@RequiredArgsConstructor
public class MonitorPersonService {

    private final MonitorPersonRepository repository;
    private final MonitorGroupRepository groupRepository;
    private final MonitorGroupPersonRepository groupPersonRepository;

    public PageVO<MonitorPersonVO> page(int page, int size, MonitorPersonQuery query) {
        // Zero-based page index. Each person maps to a VO carrying contact fields and creation
        // time.
        return PageVO.of(repository.findAll(new QuerySpecification<>(query), new PageRequest(page, size)), MonitorPersonVO::new);
    }

    public List<MonitorPersonListVO> list(MonitorPersonQuery query) {
        return repository.findAll(new QuerySpecification<>(query)).stream().map(MonitorPersonListVO::new).collect(Collectors.toList());
    }

    public Integer save(MonitorPersonDTO dto) {
        // Entities.findOrCreate supplies the person for the DTO id, using MonitorPerson::new as
        // the factory, and the saved id is returned.
        return save(Entities.findOrCreate(repository, dto.getId(), MonitorPerson::new), dto, dto.getCreatorId());
    }

    public List<Integer> batchSave(MonitorBatchPersonDTO dto) {
        // A null person list is treated as empty and yields an empty id list.
        List<MonitorPersonInfo> persons = dto.getPersons() == null ? Collections.emptyList() : dto.getPersons();
        // Returns one new id per entry, in input order. Example: three infos create three persons
        // and return three ids.
        return persons.stream().map(info -> save(new MonitorPerson(), info, dto.getCreatorId())).collect(Collectors.toList());
    }

    private Integer save(MonitorPerson person, MonitorPersonInfo info, Integer creatorId) {
        // Copies same-named properties from the argument's runtime class. A MonitorPersonDTO
        // therefore also carries its id and creatorId, and creatorId is then set explicitly from
        // the caller.
        BeanUtils.copyProperties(info, person);
        return repository.save(person.setCreatorId(creatorId)).getId();
    }

    public void delete(List<Integer> ids) {
        // Join rows of the deleted persons are removed too, so no group keeps a member whose
        // person is gone.
        Entities.delete(repository, ids);
        groupPersonRepository.deleteByPersonIdIn(ids);
    }

    public MonitorPersonDetailVO detail(Integer id) {
        MonitorPerson person = Entities.find(repository, id);
        // Group ids come from the join table, are loaded in one findAll, and each group is reduced
        // to id and name.
        List<Integer> groupIds = groupPersonRepository.findByPersonId(id).stream().map(MonitorGroupPerson::getGroupId).collect(Collectors.toList());
        return new MonitorPersonDetailVO(person, groupRepository.findAll(groupIds).stream().map(MonitorGroupPullVO::new).collect(Collectors.toList()));
    }
}
