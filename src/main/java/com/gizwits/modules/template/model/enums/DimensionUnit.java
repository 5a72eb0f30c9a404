/*
 * Pairs each monitoring dimension with a display unit and a query template; callers substitute the
 * placeholders in the getExpr text, and a static list exposes the unit strings of all constants.
 */
package com.gizwits.modules.template.model.enums;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public enum DimensionUnit {

    // expr is a Prometheus query template; DIMENSION and CONDITION are placeholders
    DEFAULT("",""),
    PERCENT("%", "(100 - ((irate(DIMENSION{CONDITION}[1m])) * 100))"),
    /**
     * Same as PERCENT but pins mode="idle" ahead of the caller's CONDITION, so 100 minus the idle
     * rate gives busy CPU percentage.
     */
    PERCENT_CPU("%", "(100 - ((irate(DIMENSION{mode=\"idle\",CONDITION}[1m])) * 100))"),
    PERCENT_MEMORY("%", "(((node_memory_MemTotal_bytes{CONDITION} - node_memory_MemFree_bytes{CONDITION}  - node_memory_Buffers_bytes{CONDITION} - node_memory_Cached_bytes{CONDITION}) / node_memory_MemTotal_bytes{CONDITION}) * 100)"),
    /**
     * Same ratio as PERCENT_MEMORY without the multiply by 100, so it yields a fraction and has an
     * empty unit.
     */
    MEMORY("", "(node_memory_MemTotal_bytes{CONDITION} - node_memory_MemFree_bytes{CONDITION}  - node_memory_Buffers_bytes{CONDITION} - node_memory_Cached_bytes{CONDITION}) / node_memory_MemTotal_bytes{CONDITION}"),
    PERCENT_DISK("%","(((node_filesystem_size_bytes{device!=\"rootfs\",CONDITION}) - (node_filesystem_free_bytes{device!=\"rootfs\",CONDITION})) / (node_filesystem_size_bytes{device!=\"rootfs\",CONDITION}) * 100)");

    private String unit;
    private String expr;
    /**
     * Built once at class load in declaration order, one entry per constant, so duplicates such as
     * the repeated "%" and the empty units stay in.
     */
    private static List<String> units = Arrays.asList(DimensionUnit.values())
            .stream()
            .map(DimensionUnit::getUnit)
            .collect(Collectors.toList());

    public static List<String> getTimeUnits(){
        return units;
    }

    DimensionUnit(String unit, String expr) {
        this.unit = unit;
        this.expr = expr;
    }

    public String getUnit() {
        return unit;
    }

    public String getExpr(){
        return expr;
    }
}
