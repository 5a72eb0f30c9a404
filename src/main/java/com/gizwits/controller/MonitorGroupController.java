/*
 * Serves the notice-group endpoints. Each handler turns request parameters, a validated body or a
 * path id into a service argument and wraps the result in a success ResponseObject. page and list
 * both filter by a required creatorId and an optional name through MonitorGroupQuery. They return
 * different view types: page gives MonitorGroupListVO rows, and list gives MonitorGroupPullVO
 * items for the whole result. A ServiceException from the service becomes a failed ResponseObject
 * in ServiceExceptionHandler.
 */
package com.gizwits.controller;

import com.gizwits.aep.base.ResponseObject;
import com.gizwits.modules.common.DeleteDTO;
import com.gizwits.modules.common.PageVO;
import com.gizwits.modules.notice.model.dto.MonitorGroupDTO;
import com.gizwits.modules.notice.model.dto.MonitorGroupQuery;
import com.gizwits.modules.notice.model.vo.MonitorGroupDetailVO;
import com.gizwits.modules.notice.model.vo.MonitorGroupListVO;
import com.gizwits.modules.notice.model.vo.MonitorGroupPullVO;
import com.gizwits.modules.notice.service.MonitorGroupService;

import java.util.List;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 通知对象组接口
 */
@RestController
@RequestMapping(MonitorGroupApi.BASE_URL)
@RequiredArgsConstructor
public class MonitorGroupController implements MonitorGroupApi {

    private final MonitorGroupService service;

    @Override
    public ResponseObject<PageVO<MonitorGroupListVO>> page(@RequestParam("page") Integer page,
                                                           @RequestParam("size") Integer size,
                                                           @RequestParam(name = "creatorId") Integer creatorId,
                                                           @RequestParam(name = "name", required = false) String name) {
        // Without a name parameter, the query carries null for it. creatorId is required, so a
        // request that lacks it fails before the service runs.
        return ResponseObject.success(service.page(page, size, new MonitorGroupQuery(creatorId, name)));
    }

    @Override
    public ResponseObject<List<MonitorGroupPullVO>> list(@RequestParam(name = "creatorId") Integer creatorId,
                                                         @RequestParam(name = "name", required = false) String name) {
        return ResponseObject.success(service.list(new MonitorGroupQuery(creatorId, name)));
    }

    @Override
    public ResponseObject saveGroup(@RequestBody @Valid MonitorGroupDTO dto) {
        service.save(dto);
        return ResponseObject.success();
    }

    @Override
    public ResponseObject deleteGroup(@RequestBody @Valid DeleteDTO deleteDTO) {
        // Only the ids of the body reach the service.
        service.delete(deleteDTO.getIds());
        return ResponseObject.success();
    }

    @Override
    public ResponseObject<MonitorGroupDetailVO> groupDetail(@PathVariable("id") Integer id) {
        // Returns the MonitorGroupDetailVO for one id, which is taken from the path rather than
        // from a request parameter.
        return ResponseObject.success(service.detail(id));
    }
}
