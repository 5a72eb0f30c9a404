/*
 * Serves the data-source endpoints backed by PrometheusJobService: a filtered page, an unpaged
 * list, save, and delete by ids. page and list build the same PrometheusJobQuery from four
 * optional filters: target, instance, jobName and project. A request without any of them reaches
 * the service with every filter null. Each handler wraps the service outcome in a success
 * ResponseObject, and a ServiceException becomes a failed one in ServiceExceptionHandler.
 */
package com.gizwits.controller;

import com.gizwits.aep.base.ResponseObject;
import com.gizwits.modules.common.DeleteDTO;
import com.gizwits.modules.common.PageVO;
import com.gizwits.modules.prometheus.model.dto.PrometheusJobQuery;
import com.gizwits.modules.prometheus.model.vo.PrometheusJobVO;
import com.gizwits.modules.prometheus.service.PrometheusJobService;

import java.util.List;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 数据源接口
 */
@RestController
@RequestMapping(PrometheusJobApi.BASE_URL)
@RequiredArgsConstructor
public class PrometheusJobController implements PrometheusJobApi {

    /**
     * This is the only collaborator, and every handler delegates to it.
     */
    private final PrometheusJobService service;

    @Override
    public ResponseObject<PageVO<PrometheusJobVO>> page(@RequestParam("page") Integer page,
                                                        @RequestParam("size") Integer size,
                                                        @RequestParam(name = "target", required = false) String target,
                                                        @RequestParam(name = "instance", required = false) String instance,
                                                        @RequestParam(name = "jobName", required = false) String jobName,
                                                        @RequestParam(name = "project", required = false) String project) {
        // Unlike the other page endpoints, this one requires no filter. page and size pass through
        // unchanged.
        return ResponseObject.success(service.page(page, size, new PrometheusJobQuery(target, instance, jobName, project)));
    }

    @Override
    public ResponseObject<List<PrometheusJobVO>> list(@RequestParam(name = "target", required = false) String target,
                                                      @RequestParam(name = "instance", required = false) String instance,
                                                      @RequestParam(name = "jobName", required = false) String jobName,
                                                      @RequestParam(name = "project", required = false) String project) {
        return ResponseObject.success(service.list(new PrometheusJobQuery(target, instance, jobName, project)));
    }

    @Override
    public ResponseObject<Void> savePrometheusJob(@RequestBody @Valid PrometheusJobVO prometheusJob) {
        // The PrometheusJobVO type used for results also serves as the save body and is validated
        // with @Valid.
        service.save(prometheusJob);
        return ResponseObject.success();
    }

    @Override
    public ResponseObject deletePrometheusJob(@RequestBody @Valid DeleteDTO deleteDTO) {
        // Only the ids from the body are used.
        service.delete(deleteDTO.getIds());
        return ResponseObject.success();
    }
}
