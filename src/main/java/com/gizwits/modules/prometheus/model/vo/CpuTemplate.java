/*
 * Holds a JSON alert notification as plain data objects, filled in and written out by fastjson.
 * Each @JSONField name sets the exact JSON key for its field, and each nested static class mirrors
 * one nested JSON object: the top level holds a list of alerts plus shared label, annotation and
 * group objects. The classes have no logic of their own; Lombok's @Data generates the accessors
 * that fastjson reads and writes.
 */
package com.gizwits.modules.prometheus.model.vo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
public class CpuTemplate {

    /**
     * Each list element is one alert carrying its own labels and annotations; a missing or empty
     * "alerts" key leaves this null or empty, so callers must check before iterating.
     */
    @JSONField(name = "alerts")
    private List<AlertsDTO> alerts;
    @JSONField(name = "commonLabels")
    private CommonLabelsDTO commonLabels;
    @JSONField(name = "externalURL")
    private String externalURL;
    @JSONField(name = "groupLabels")
    private GroupLabelsDTO groupLabels;
    @JSONField(name = "receiver")
    private String receiver;
    /**
     * Boxed Integer rather than int, so an absent key stays null instead of reading as 0.
     */
    @JSONField(name = "truncatedAlerts")
    private Integer truncatedAlerts;
    @JSONField(name = "version")
    private String version;
    @JSONField(name = "commonAnnotations")
    private CommonAnnotationsDTO commonAnnotations;
    @JSONField(name = "groupKey")
    private String groupKey;
    @JSONField(name = "status")
    private String status;

    @NoArgsConstructor
    @Data
    public static class CommonLabelsDTO {

        @JSONField(name = "alertname")
        private String alertname;
        @JSONField(name = "device")
        private String device;
        /**
         * The name attribute maps the snake_case key "exported_job" onto the camelCase field; the
         * same pattern applies to "kubernetes_node", and renaming the field without keeping the
         * annotation would break the mapping.
         */
        @JSONField(name = "exported_job")
        private String exportedJob;
        @JSONField(name = "instance")
        private String instance;
        @JSONField(name = "job")
        private String job;
        @JSONField(name = "kubernetes_node")
        private String kubernetesNode;
        @JSONField(name = "product")
        private String product;
        @JSONField(name = "project")
        private String project;
        @JSONField(name = "ruleId")
        private String ruleId;
        @JSONField(name = "severity")
        private String severity;
    }

    @NoArgsConstructor
    @Data
    public static class CommonAnnotationsDTO {

        @JSONField(name = "description")
        private String description;
        @JSONField(name = "summary")
        private String summary;
    }

    @NoArgsConstructor
    @Data
    public static class GroupLabelsDTO {

        @JSONField(name = "alertname")
        private String alertname;
    }

    @NoArgsConstructor
    @Data
    public static class AlertsDTO {

        @JSONField(name = "status")
        private String status;
        @JSONField(name = "labels")
        private LabelsDTO labels;
        @JSONField(name = "annotations")
        private AnnotationsDTO annotations;
        /**
         * Timestamps stay raw strings and are not parsed here, so any date handling or comparison
         * is left to the caller.
         */
        @JSONField(name = "startsAt")
        private String startsAt;
        @JSONField(name = "endsAt")
        private String endsAt;
        @JSONField(name = "generatorURL")
        private String generatorURL;
        @JSONField(name = "fingerprint")
        private String fingerprint;

        @NoArgsConstructor
        @Data
        public static class LabelsDTO {

            @JSONField(name = "alertname")
            private String alertname;
            /**
             * Per-alert labels repeat the common label keys and add "cpu" and "mode", which exist
             * only at this level.
             */
            @JSONField(name = "cpu")
            private String cpu;
            @JSONField(name = "device")
            private String device;
            @JSONField(name = "exported_job")
            private String exportedJob;
            @JSONField(name = "instance")
            private String instance;
            @JSONField(name = "job")
            private String job;
            @JSONField(name = "kubernetes_node")
            private String kubernetesNode;
            @JSONField(name = "mode")
            private String mode;
            @JSONField(name = "product")
            private String product;
            @JSONField(name = "project")
            private String project;
            @JSONField(name = "ruleId")
            private String ruleId;
            @JSONField(name = "severity")
            private String severity;
        }

        @NoArgsConstructor
        @Data
        public static class AnnotationsDTO {

            @JSONField(name = "description")
            private String description;
            @JSONField(name = "summary")
            private String summary;
        }
    }
}
