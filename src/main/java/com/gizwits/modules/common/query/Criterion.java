/*
 * Contract for one query condition, which builds a JPA Criteria predicate from the entity root,
 * the query and the criteria builder.
 */
package com.gizwits.modules.common.query;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

/**
 * 查询条件
 * 
 */
public interface Criterion {

	Predicate toPredicate(Root<?> root, CriteriaQuery<?> query, CriteriaBuilder builder);
}
