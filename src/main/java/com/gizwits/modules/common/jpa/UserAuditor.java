/*
 * Supplies Spring Data auditing with the id recorded as creator and updater of saved entities. It
 * always reports 0.
 */
package com.gizwits.modules.common.jpa;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.domain.AuditorAware;

/**
 * 保存创建人和更新人
 */
@Configuration
public class UserAuditor implements AuditorAware<Integer> {
    private static final Logger log = LoggerFactory.getLogger(UserAuditor.class);

    /**
     * 获取审计人id
     */
    @Override
    public Integer getCurrentAuditor() {
        try {
            //固定返回0
            return 0;
        } catch (Exception e) {
            log.error("审计获取创建人报错,", e);
        }
        return 0;
    }
}
