/*
 * Describes a time-range filter: the field to compare, plus the start and end of the range.
 */
package com.gizwits.modules.common.query;

import java.util.Date;

/**
 * 用于时间区间段查询
 * 
 */
public interface TimeQuery {
	String getTimeField();

	Date getStartTime();

	Date getEndTime();
}
