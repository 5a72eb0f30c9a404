/*
 * Integer codes for the notice API kind, with a static map that turns a code back into its
 * constant.
 */
package com.gizwits.modules.notice.model.enums;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum ApiType {
    
    DEFAULT(0, "默认"),
    
    ENTERPRISE_WECHAT(1, "企业微信"),
    
    ;

    private int type;

    private String desc; 

    /**
     * Built once when the enum loads; toMap throws on a repeated key, so each code must stay
     * unique.
     */
    private static Map<Integer, ApiType> map = Arrays.asList(ApiType.values()).stream().collect(Collectors.toMap(ApiType::getType, apiType -> apiType));

    public static ApiType getApiType(Integer type) {
        // Returns null for a code with no constant, such as 2.
        return map.get(type);
    }
    
    ApiType(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
