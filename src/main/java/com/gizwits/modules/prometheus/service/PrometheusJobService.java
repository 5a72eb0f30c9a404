/*
 * Persists and reads PrometheusJob rows for callers that work with PrometheusJobVO. page and list
 * run a QuerySpecification built from the query object and wrap each entity in a VO. save copies a
 * VO onto a loaded or new entity, and delete removes rows by id. The class-level @Transactional
 * gives each public method its own transaction.
 */
package com.gizwits.modules.prometheus.service;

import com.gizwits.modules.common.PageVO;
import com.gizwits.modules.common.jpa.Entities;
import com.gizwits.modules.common.query.QuerySpecification;
import com.gizwits.modules.prometheus.model.dto.PrometheusJobQuery;
import com.gizwits.modules.prometheus.model.entity.PrometheusJob;
import com.gizwits.modules.prometheus.model.vo.PrometheusJobVO;
import com.gizwits.modules.prometheus.repository.PrometheusJobRepository;

import java.util.List;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;

import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.PageRequest;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 数据源服务
 */
@Service
@Transactional
@RequiredArgsConstructor
public class PrometheusJobService {

    private final PrometheusJobRepository repository;

    public PageVO<PrometheusJobVO> page(int page, int size, PrometheusJobQuery query) {
        // Spring Data page numbers are zero-based, so page 0 returns the first size rows.
        return PageVO.of(repository.findAll(new QuerySpecification<>(query), new PageRequest(page, size)), PrometheusJobVO::new);
    }

    public List<PrometheusJobVO> list(PrometheusJobQuery query) {
        return repository.findAll(new QuerySpecification<>(query)).stream().map(PrometheusJobVO::new).collect(Collectors.toList());
    }

    public void save(PrometheusJobVO vo) {
        PrometheusJob job = Entities.findOrCreate(repository, vo.getId(), PrometheusJob::new);
        // copyProperties also copies null values, so a VO property left null clears the matching
        // entity field.
        BeanUtils.copyProperties(vo, job);
        repository.save(job);
    }

    public void delete(List<Integer> ids) {
        Entities.delete(repository, ids);
    }
}
