/*
 * Unchecked, so services can throw it without a throws clause.
 */
package com.gizwits.modules.common;

/**
 * 业务异常：服务无法完成请求时抛出，由控制器通知转为失败的 ResponseObject
 */
public class ServiceException extends RuntimeException {

    public ServiceException(String message) {
        super(message);
    }
}
