/*
 * A Restriction is one of two kinds. A leaf has field, operator and value set and no children. An
 * AND or OR node holds child criteria and leaves field and value null. toPredicate builds the JPA
 * predicate on demand and recurses through predicates for AND and OR, so a whole tree becomes one
 * predicate per query.
 */
package com.gizwits.modules.common.query;

import java.util.Arrays;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

/**
 * 查询条件的实现：一个属性按运算符比较一个值，或以 AND/OR 组合其它条件
 */
public class Restriction implements Criterion {

    private final String field;
    private final Operator operator;
    private final Object value;
    private final Criterion[] criteria;

    private Restriction(String field, Operator operator, Object value, Criterion... criteria) {
        this.field = field;
        this.operator = operator;
        this.value = value;
        this.criteria = criteria;
    }

    public static Restriction of(String field, Operator operator, Object value) {
        return new Restriction(field, operator, value);
    }

    public static Restriction and(Criterion... criteria) {
        return new Restriction(null, Operator.AND, null, criteria);
    }

    public static Restriction or(Criterion... criteria) {
        return new Restriction(null, Operator.OR, null, criteria);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Predicate toPredicate(Root<?> root, CriteriaQuery<?> query, CriteriaBuilder builder) {
        switch (operator) {
            case EQ:
                return builder.equal(root.get(field), value);
            case LIKE:
                // The value is turned into a string and wrapped in % on both sides, so "ab"
                // matches any text containing ab.
                return builder.like(root.get(field), "%" + value + "%");
            case GTE:
                // The value must be Comparable, such as a Date or a number; otherwise the cast
                // fails when the query is built.
                return builder.greaterThanOrEqualTo(root.get(field), (Comparable) value);
            case LTE:
                return builder.lessThanOrEqualTo(root.get(field), (Comparable) value);
            case AND:
                // Under the JPA criteria rules, an AND with no children yields a predicate that is
                // always true, and an OR with no children yields one that is always false.
                return builder.and(predicates(root, query, builder));
            case OR:
                return builder.or(predicates(root, query, builder));
            default:
                throw new UnsupportedOperationException("unsupported operator " + operator);
        }
    }

    private Predicate[] predicates(Root<?> root, CriteriaQuery<?> query, CriteriaBuilder builder) {
        return Arrays.stream(criteria).map(c -> c.toPredicate(root, query, builder)).toArray(Predicate[]::new);
    }
}
