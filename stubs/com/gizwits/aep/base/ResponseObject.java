package com.gizwits.aep.base;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Stand-in for the maker's response wrapper, which no registry serves: a plain generic result with
 * a code that tells success from failure, a message and the data.
 */
@Data
@NoArgsConstructor
public class ResponseObject<T> {

    public static final int SUCCESS = 0;
    public static final int FAILURE = 1;

    private int code;
    private String message;
    private T data;

    private ResponseObject(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public static <T> ResponseObject<T> success(T data) {
        return new ResponseObject<>(SUCCESS, "success", data);
    }

    public static <T> ResponseObject<T> success() {
        return success(null);
    }

    public static <T> ResponseObject<T> fail(String message) {
        return new ResponseObject<>(FAILURE, message, null);
    }
}
