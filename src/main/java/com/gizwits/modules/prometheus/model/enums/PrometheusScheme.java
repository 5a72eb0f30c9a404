/*
 * Each constant holds a URL scheme string, set once by the constructor and returned by getScheme.
 */
package com.gizwits.modules.prometheus.model.enums;

/**
 * Prometheus 协议
 */
public enum PrometheusScheme {

    /**
     * DEFAULT carries the same value as HTTP, so getScheme gives "http" for both.
     */
    DEFAULT("http"),

    /**
     * HTTP
     */
    HTTP("http"),

    /**
     * HTTPS
     */
    HTTPS("https");

    private String scheme;

    PrometheusScheme(String scheme){
        this.scheme=scheme;
    }

    public String getScheme() {
        return scheme;
    }
}
