/*
 * The two request schemes, each looked up by its lowercase string through a static map.
 */
package com.gizwits.modules.notice.model.enums;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum RequestType {
    
    HTTP("http"),

    HTTPS("https"),

    ;

    private String type;

    /**
     * Keyed by the scheme text; toMap throws on a repeated key, so each string must stay unique.
     */
    public static Map<String, RequestType> map = Arrays.asList(RequestType.values()).stream().collect(Collectors.toMap(RequestType::getType, requestType -> requestType));

    /**
     * Matching is exact and case-sensitive, so "HTTPS" yields null, as does any unknown value.
     */
    public static RequestType getRequestType(String type) {
        return map.get(type);
    }
    
    RequestType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
