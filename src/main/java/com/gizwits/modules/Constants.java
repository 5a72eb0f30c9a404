package com.gizwits.modules;

/**
 * 常量接口
 */
public interface Constants {
    /**
     * 当前服务名称
     */
    String SERVICE_NAME = "aep-service-monitor-system";

}
