/*
 * Manages notification groups and their membership rows in the join table. save writes the group
 * first, because the memberships need its id, then replaces all of that group's memberships.
 * delete removes groups and their memberships together. detail resolves member ids into person
 * views, and the class-level transaction commits group and membership writes as one unit.
 */
package com.gizwits.modules.notice.service;

import com.gizwits.modules.common.PageVO;
import com.gizwits.modules.common.jpa.Entities;
import com.gizwits.modules.common.query.QuerySpecification;
import com.gizwits.modules.notice.model.dto.MonitorGroupDTO;
import com.gizwits.modules.notice.model.dto.MonitorGroupQuery;
import com.gizwits.modules.notice.model.entity.MonitorGroup;
import com.gizwits.modules.notice.model.entity.MonitorGroupPerson;
import com.gizwits.modules.notice.model.vo.MonitorGroupDetailVO;
import com.gizwits.modules.notice.model.vo.MonitorGroupListVO;
import com.gizwits.modules.notice.model.vo.MonitorGroupPullVO;
import com.gizwits.modules.notice.model.vo.MonitorPersonListVO;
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
 * 通知对象组服务
 */
@Service
@Transactional
@RequiredArgsConstructor
public class MonitorGroupService {

    private final MonitorGroupRepository repository;
    private final MonitorGroupPersonRepository groupPersonRepository;
    private final MonitorPersonRepository personRepository;

    public PageVO<MonitorGroupListVO> page(int page, int size, MonitorGroupQuery query) {
        // Member counts take one count query per group on the page. Example: a page of 20 groups
        // issues 20 count queries.
        return PageVO.of(repository.findAll(new QuerySpecification<>(query), new PageRequest(page, size)),
                group -> new MonitorGroupListVO(group, groupPersonRepository.countByGroupId(group.getId())));
    }

    public List<MonitorGroupPullVO> list(MonitorGroupQuery query) {
        // Unpaged list of matching groups, each reduced to id and name.
        return repository.findAll(new QuerySpecification<>(query)).stream().map(MonitorGroupPullVO::new).collect(Collectors.toList());
    }

    /**
     * 保存对象组，并以所给对象替换组内成员
     */
    public void save(MonitorGroupDTO dto) {
        // Entities.findOrCreate supplies the group for dto.getId(), using MonitorGroup::new as the
        // factory.
        MonitorGroup group = Entities.findOrCreate(repository, dto.getId(), MonitorGroup::new);
        // Copies every same-named readable property of the DTO, null values included, onto the
        // entity.
        BeanUtils.copyProperties(dto, group);
        // The group is saved before its memberships so the id they reference is available.
        Integer groupId = repository.save(group).getId();
        // Old memberships are cleared first, so the rows saved next form the full member list. A
        // duplicate id in personIds yields duplicate rows.
        groupPersonRepository.deleteByGroupIdIn(Collections.singletonList(groupId));
        List<Integer> personIds = dto.getPersonIds() == null ? Collections.emptyList() : dto.getPersonIds();
        personIds.forEach(personId -> groupPersonRepository.save(new MonitorGroupPerson().setGroupId(groupId).setPersonId(personId)));
    }

    public void delete(List<Integer> ids) {
        // Memberships of the deleted groups are removed in the same transaction.
        Entities.delete(repository, ids);
        groupPersonRepository.deleteByGroupIdIn(ids);
    }

    public MonitorGroupDetailVO detail(Integer id) {
        MonitorGroup group = Entities.find(repository, id);
        // Member ids come from the join table. They are then loaded in one findAll, and ids
        // without a stored person are simply absent from the result.
        List<Integer> personIds = groupPersonRepository.findByGroupId(id).stream().map(MonitorGroupPerson::getPersonId).collect(Collectors.toList());
        return new MonitorGroupDetailVO(group, personRepository.findAll(personIds).stream().map(MonitorPersonListVO::new).collect(Collectors.toList()));
    }
}
