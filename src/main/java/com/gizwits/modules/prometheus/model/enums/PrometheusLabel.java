/*
 * Each constant carries a fixed label string, set once by the constructor and read back through
 * getName.
 */
package com.gizwits.modules.prometheus.model.enums;

/**
 * Prometheus label
 */
public enum PrometheusLabel {
    /**
     * 设备
     */
    DEVICE("kubernetes_node"),

    /**
     * 项目
     */
    PRODUCT("project");

    /**
     * There is no setter, so each constant's value never changes.
     */
    private String name;

    PrometheusLabel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
