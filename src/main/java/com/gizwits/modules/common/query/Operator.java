/*
 * Lists the comparison and logical operators that a query condition can use. EQ is the default in
 * the Query annotation.
 */
package com.gizwits.modules.common.query;

/**
 * 运算符
 * 
 */
public enum Operator {
	EQ, NE, LIKE, LIKE_RIGHT, GT, LT, GTE, LTE, IN, NOTIN, NOTNULL, ISNULL, BETWEEN, AND, OR
}
