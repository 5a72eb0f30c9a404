package com.gizwits.modules.common.query;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 查询对象字段动态生成查询条件信息，查询规则为: 数据库字段名=FieldVo.field.
 * 
 */

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Query {
	/**
	 * 操作符
	 */
	Operator operator() default Operator.EQ;

	/**
	 * Field在VO对象中的变量名
	 */
	String field() default "";
}
