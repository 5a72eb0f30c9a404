/*
 * The constructor reflects over the query object once. It turns each non-null @Query field, and
 * each given bound of a TimeQuery, into a Restriction, then stores their AND as one criterion.
 * toPredicate only replays that criterion for each query. With no field set, the AND has no parts
 * and matches every row.
 */
package com.gizwits.modules.common.query;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.springframework.data.jpa.domain.Specification;

/**
 * 由查询对象生成查询：每个非空的 @Query 字段成为一个条件，TimeQuery 再加上时间区间，所有条件以 AND 组合
 */
public class QuerySpecification<T> implements Specification<T> {

    private final Criterion criterion;

    /**
     * @param extra 查询对象之外需要同时满足的条件
     */
    public QuerySpecification(Object queryObject, Criterion... extra) {
        List<Criterion> criteria = new ArrayList<>();
        // getDeclaredFields sees only the fields declared on the query class itself, not those
        // inherited from a superclass.
        for (Field field : queryObject.getClass().getDeclaredFields()) {
            Query annotation = field.getAnnotation(Query.class);
            Object value = annotation == null ? null : read(field, queryObject);
            if (value != null) {
                // An empty field() means the Java field name is used as the entity attribute. So a
                // field called name with value "abc" under LIKE filters on name like %abc%.
                String name = annotation.field().isEmpty() ? field.getName() : annotation.field();
                criteria.add(Restriction.of(name, annotation.operator(), value));
            }
        }
        if (queryObject instanceof TimeQuery) {
            TimeQuery timeQuery = (TimeQuery) queryObject;
            if (timeQuery.getStartTime() != null) {
                // Both bounds are inclusive: startTime uses GTE and endTime uses LTE on the same
                // time attribute.
                criteria.add(Restriction.of(timeQuery.getTimeField(), Operator.GTE, timeQuery.getStartTime()));
            }
            if (timeQuery.getEndTime() != null) {
                criteria.add(Restriction.of(timeQuery.getTimeField(), Operator.LTE, timeQuery.getEndTime()));
            }
        }
        criteria.addAll(Arrays.asList(extra));
        this.criterion = Restriction.and(criteria.toArray(new Criterion[0]));
    }

    private static Object read(Field field, Object target) {
        try {
            // setAccessible lets private fields be read. An IllegalAccessException is rethrown
            // unchecked.
            field.setAccessible(true);
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Predicate toPredicate(Root<T> root, CriteriaQuery<?> query, CriteriaBuilder builder) {
        return criterion.toPredicate(root, query, builder);
    }
}
