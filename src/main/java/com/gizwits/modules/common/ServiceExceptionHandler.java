package com.gizwits.modules.common;

import com.gizwits.aep.base.ResponseObject;

import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * 将业务异常转为失败的 ResponseObject
 */
@RestControllerAdvice
public class ServiceExceptionHandler {

    @ExceptionHandler(ServiceException.class)
    public ResponseObject handle(ServiceException e) {
        return ResponseObject.fail(e.getMessage());
    }
}
