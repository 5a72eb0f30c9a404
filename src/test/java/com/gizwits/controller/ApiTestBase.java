/*
 * Base class for the HTTP API tests. It boots the whole application on port 18080 with a schema
 * that is created when the context starts and dropped when it closes. It points the Ribbon server
 * list for the service at that same address, so the Feign clients the tests autowire make real
 * calls into the running server. Subclasses share the same configuration, so the Spring test
 * context can be reused across them. The tests do not clean up, which is why each one keys its
 * data by its own codes, name prefixes and creator ids.
 */
package com.gizwits.controller;

import com.gizwits.MonitorSystemApplication;
import com.gizwits.aep.base.ResponseObject;

import org.junit.runner.RunWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.TestConfiguration;
import org.springframework.cloud.netflix.feign.EnableFeignClients;
import org.springframework.test.context.junit4.SpringRunner;

import static org.junit.Assert.assertEquals;

/**
 * Starts the server once on a fixed port; the tests call it through the Feign API interfaces.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(classes = {MonitorSystemApplication.class, ApiTestBase.FeignConfig.class},
        webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT,
        properties = {"server.port=18080", "spring.jpa.hibernate.ddl-auto=create-drop",
                "aep-service-monitor-system.ribbon.listOfServers=localhost:18080"})
public abstract class ApiTestBase {

    // Registers the Feign client interfaces found in the tests' own package, so they can be
    // autowired into subclasses.
    @TestConfiguration
    @EnableFeignClients(basePackages = "com.gizwits.controller")
    static class FeignConfig {
    }

    /**
     * Asserts that the call succeeded and returns its data.
     */
    static <T> T ok(ResponseObject<T> response) {
        // The server's message is passed as the assertion text, so it shows up when the call did
        // not succeed.
        assertEquals(response.getMessage(), ResponseObject.SUCCESS, response.getCode());
        return response.getData();
    }

    static void failed(ResponseObject<?> response) {
        // Checks only the FAILURE code; any data in the response is ignored.
        assertEquals(ResponseObject.FAILURE, response.getCode());
    }
}
