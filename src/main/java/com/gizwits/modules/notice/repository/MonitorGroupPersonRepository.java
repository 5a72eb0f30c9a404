/*
 * Repository for the group–person join rows. Derived deletes remove memberships by lists of group
 * or person ids inside the callers' transactions, and countByGroupId gives member counts.
 */
package com.gizwits.modules.notice.repository;

import com.gizwits.modules.notice.model.entity.MonitorGroupPerson;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MonitorGroupPersonRepository extends JpaRepository<MonitorGroupPerson, Integer> {

    List<MonitorGroupPerson> findByGroupId(Integer groupId);

    List<MonitorGroupPerson> findByPersonId(Integer personId);

    Long countByGroupId(Integer groupId);

    void deleteByGroupIdIn(List<Integer> groupIds);

    void deleteByPersonIdIn(List<Integer> personIds);
}
