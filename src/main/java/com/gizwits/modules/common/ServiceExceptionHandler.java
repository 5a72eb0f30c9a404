/*
 * Applies to every controller: a ServiceException becomes a failed ResponseObject that carries its
 * message.
 */
package com.gizwits.modules.common;

import com.gizwits.aep.base.ResponseObject;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;
import javax.validation.ConstraintViolationException;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * 将业务异常转为失败的 ResponseObject；方法参数校验失败与请求体校验失败一样回答 400
 */
@RestControllerAdvice
public class ServiceExceptionHandler {

    @ExceptionHandler(ServiceException.class)
    public ResponseObject handle(ServiceException e) {
        // The exception message, such as the id text from Entities.find, is the only detail
        // returned.
        return ResponseObject.fail(e.getMessage());
    }

    @ExceptionHandler(ConstraintViolationException.class)
    public void handle(ConstraintViolationException e, HttpServletResponse response) throws IOException {
        // sendError lets the servlet container produce the error response, so no ResponseObject is
        // written for a constraint violation.
        response.sendError(HttpStatus.BAD_REQUEST.value());
    }
}
