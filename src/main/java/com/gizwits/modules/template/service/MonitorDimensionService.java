/*
 * CRUD for monitoring dimensions. page and list filter through a QuerySpecification built from
 * MonitorDimensionQuery. save copies a DTO onto a loaded or new entity, delete removes by id, and
 * identities returns a category's distinct identity strings. Each public method runs in its own
 * transaction.
 */
package com.gizwits.modules.template.service;

import com.gizwits.modules.common.PageVO;
import com.gizwits.modules.common.jpa.Entities;
import com.gizwits.modules.common.query.QuerySpecification;
import com.gizwits.modules.template.model.dto.MonitorDimensionDTO;
import com.gizwits.modules.template.model.dto.MonitorDimensionQuery;
import com.gizwits.modules.template.model.entity.MonitorDimension;
import com.gizwits.modules.template.model.vo.MonitorDimensionVO;
import com.gizwits.modules.template.repository.MonitorDimensionRepository;

import java.util.List;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;

import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.PageRequest;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 维度服务
 */
@Service
@Transactional
@RequiredArgsConstructor
public class MonitorDimensionService {

    private final MonitorDimensionRepository repository;

    public PageVO<MonitorDimensionVO> page(int page, int size, MonitorDimensionQuery query) {
        // Page numbers start at 0.
        return PageVO.of(repository.findAll(new QuerySpecification<>(query), new PageRequest(page, size)), MonitorDimensionVO::new);
    }

    public List<MonitorDimensionVO> list(MonitorDimensionQuery query) {
        return repository.findAll(new QuerySpecification<>(query)).stream().map(MonitorDimensionVO::new).collect(Collectors.toList());
    }

    public void save(MonitorDimensionDTO dto) {
        MonitorDimension dimension = Entities.findOrCreate(repository, dto.getId(), MonitorDimension::new);
        // Nulls in the DTO are copied too, so an update sent without unit clears the stored unit.
        BeanUtils.copyProperties(dto, dimension);
        repository.save(dimension);
    }

    public void delete(List<Integer> ids) {
        // Removes dimension rows only; this method does not touch conditions whose dimensionId
        // points at them.
        Entities.delete(repository, ids);
    }

    public List<String> identities(String categoryCode) {
        // Delegates to the JPQL query, so no paging or ordering applies.
        return repository.findIdentities(categoryCode);
    }
}
