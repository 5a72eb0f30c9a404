/*
 * Serves the dimension endpoints. Each handler turns request parameters or a validated body into
 * the argument the dimension service takes, makes one call, and wraps the outcome in a success
 * ResponseObject. page and list build the same MonitorDimensionQuery from categoryCode, name and
 * identity, so they differ only in paging. Every route sits under MonitorDimensionApi.BASE_URL. A
 * ServiceException thrown by the service does not come back through these handlers;
 * ServiceExceptionHandler turns it into a failed ResponseObject.
 */
package com.gizwits.controller;

import com.gizwits.aep.base.ResponseObject;
import com.gizwits.modules.common.DeleteDTO;
import com.gizwits.modules.common.PageVO;
import com.gizwits.modules.template.model.dto.MonitorDimensionDTO;
import com.gizwits.modules.template.model.dto.MonitorDimensionQuery;
import com.gizwits.modules.template.model.vo.MonitorDimensionVO;
import com.gizwits.modules.template.service.MonitorDimensionService;

import java.util.List;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 维度接口
 */
@RestController
@RequestMapping(MonitorDimensionApi.BASE_URL)
@RequiredArgsConstructor
public class MonitorDimensionController implements MonitorDimensionApi {

    /**
     * Injected through the Lombok-generated constructor because the field is final.
     */
    private final MonitorDimensionService service;

    @Override
    public ResponseObject<PageVO<MonitorDimensionVO>> page(@RequestParam("page") Integer page,
                                                           @RequestParam("size") Integer size,
                                                           @RequestParam(name = "categoryCode") String categoryCode,
                                                           @RequestParam(value = "name", required = false) String name,
                                                           @RequestParam(value = "identity", required = false) String identity) {
        // categoryCode must be present. name and identity may be missing and then reach the query
        // as null. page and size pass through unchanged.
        return ResponseObject.success(service.page(page, size, new MonitorDimensionQuery(categoryCode, name, identity)));
    }

    @Override
    public ResponseObject<List<MonitorDimensionVO>> list(@RequestParam(name = "categoryCode") String categoryCode,
                                                         @RequestParam(value = "name", required = false) String name,
                                                         @RequestParam(value = "identity", required = false) String identity) {
        return ResponseObject.success(service.list(new MonitorDimensionQuery(categoryCode, name, identity)));
    }

    @Override
    public ResponseObject saveDimension(@RequestBody @Valid MonitorDimensionDTO dto) {
        // @Valid has already checked the body. save returns nothing, so the success response
        // carries no data.
        service.save(dto);
        return ResponseObject.success();
    }

    @Override
    public ResponseObject deleteDimension(@RequestBody @Valid DeleteDTO deleteDTO) {
        // Only the id list from the body is used.
        service.delete(deleteDTO.getIds());
        return ResponseObject.success();
    }

    @Override
    public ResponseObject<List<String>> selectIdentity(@RequestParam("categoryCode") String categoryCode) {
        return ResponseObject.success(service.identities(categoryCode));
    }
}
