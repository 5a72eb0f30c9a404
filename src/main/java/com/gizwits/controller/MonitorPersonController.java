/*
 * Serves the notice-person endpoints: paged and full lookup, single and batch save, delete by ids,
 * and detail by path id. Handlers turn parameters or a validated body into a service argument and
 * wrap the result in a success ResponseObject. Unlike delete, both save handlers return what the
 * service hands back, an Integer and a list of Integer. page and list build the same
 * MonitorPersonQuery from a required creatorId and an optional name, phone and email.
 */
package com.gizwits.controller;

import com.gizwits.aep.base.ResponseObject;
import com.gizwits.modules.common.DeleteDTO;
import com.gizwits.modules.common.PageVO;
import com.gizwits.modules.notice.model.dto.MonitorBatchPersonDTO;
import com.gizwits.modules.notice.model.dto.MonitorPersonDTO;
import com.gizwits.modules.notice.model.dto.MonitorPersonQuery;
import com.gizwits.modules.notice.model.vo.MonitorPersonDetailVO;
import com.gizwits.modules.notice.model.vo.MonitorPersonListVO;
import com.gizwits.modules.notice.model.vo.MonitorPersonVO;
import com.gizwits.modules.notice.service.MonitorPersonService;

import java.util.List;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 通知对象接口
 */
@RestController
@RequestMapping(MonitorPersonApi.BASE_URL)
@RequiredArgsConstructor
public class MonitorPersonController implements MonitorPersonApi {

    private final MonitorPersonService service;

    @Override
    public ResponseObject<PageVO<MonitorPersonVO>> page(@RequestParam("page") Integer page,
                                                        @RequestParam("size") Integer size,
                                                        @RequestParam(name = "creatorId") Integer creatorId,
                                                        @RequestParam(name = "name", required = false) String name,
                                                        @RequestParam(name = "phone", required = false) String phone,
                                                        @RequestParam(name = "email", required = false) String email) {
        // A missing name, phone or email reaches the query as null. page and size pass through
        // unchanged.
        return ResponseObject.success(service.page(page, size, new MonitorPersonQuery(creatorId, name, phone, email)));
    }

    @Override
    public ResponseObject<List<MonitorPersonListVO>> list(@RequestParam(name = "creatorId") Integer creatorId,
                                                          @RequestParam(name = "name", required = false) String name,
                                                          @RequestParam(name = "phone", required = false) String phone,
                                                          @RequestParam(name = "email", required = false) String email) {
        return ResponseObject.success(service.list(new MonitorPersonQuery(creatorId, name, phone, email)));
    }

    @Override
    public ResponseObject<Integer> savePerson(@RequestBody @Valid MonitorPersonDTO dto) {
        // The Integer the service returns is sent back as the response data.
        return ResponseObject.success(service.save(dto));
    }

    @Override
    public ResponseObject<List<Integer>> batchSavePerson(@RequestBody @Valid MonitorBatchPersonDTO dto) {
        // The whole MonitorBatchPersonDTO is validated as one body and handed over at once. The
        // service's list of Integer becomes the response data.
        return ResponseObject.success(service.batchSave(dto));
    }

    @Override
    public ResponseObject deletePerson(@RequestBody @Valid DeleteDTO deleteDTO) {
        // Only the ids from the body are used.
        service.delete(deleteDTO.getIds());
        return ResponseObject.success();
    }

    @Override
    public ResponseObject<MonitorPersonDetailVO> personDetail(@PathVariable("id") Integer id) {
        // Returns the MonitorPersonDetailVO for the id taken from the path variable named id.
        return ResponseObject.success(service.detail(id));
    }
}
