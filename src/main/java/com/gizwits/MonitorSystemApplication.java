/*
 * Starts the monitoring service with Spring Boot and turns on JPA auditing, using the bean named
 * userAuditor to supply the current auditor.
 */
package com.gizwits;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;

/**
 * 监控服务启动类
 */
@SpringBootApplication
@EnableJpaAuditing(auditorAwareRef = "userAuditor")
public class MonitorSystemApplication {

    public static void main(String[] args) {
        SpringApplication.run(MonitorSystemApplication.class, args);
    }
}
