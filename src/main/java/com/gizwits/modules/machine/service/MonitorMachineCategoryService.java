/*
 * Maintains machine categories by code inside transactions. save upserts by the old code and can
 * change the code; delete removes every category whose code is listed. find throws
 * ServiceException for an unknown code, and MonitorMachineService calls it to resolve a category
 * before writing machine rows.
 */
package com.gizwits.modules.machine.service;

import com.gizwits.modules.common.ServiceException;
import com.gizwits.modules.machine.model.dto.MonitorMachineCategoryDTO;
import com.gizwits.modules.machine.model.entity.MonitorMachineCategory;
import com.gizwits.modules.machine.repository.MonitorMachineCategoryRepository;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 设备品类服务
 */
@Service
@Transactional
@RequiredArgsConstructor
public class MonitorMachineCategoryService {

    private final MonitorMachineCategoryRepository repository;

    /**
     * 按 oldCode 保存：已存在时更新名称、回调地址，给出 code 时改为 code；否则以 code（未给出时 oldCode）新建
     */
    public void save(MonitorMachineCategoryDTO dto) {
        MonitorMachineCategory category = repository.findByCode(dto.getOldCode());
        if (category == null) {
            category = new MonitorMachineCategory().setCode(dto.getOldCode());
        }
        // A blank new code keeps the current one. Example: oldCode A with code B updates or
        // creates a category coded B. oldCode A with an empty code leaves it as A.
        if (StringUtils.hasText(dto.getCode())) {
            category.setCode(dto.getCode());
        }
        repository.save(category.setName(dto.getName()).setCallBackUrl(dto.getCallBackUrl()));
    }

    public void delete(List<String> codes) {
        // Codes that match no category are ignored, and an empty match deletes nothing.
        repository.delete(repository.findByCodeIn(codes));
    }

    public MonitorMachineCategory find(String code) {
        MonitorMachineCategory category = repository.findByCode(code);
        if (category == null) {
            throw new ServiceException("设备品类 " + code + " 不存在");
        }
        return category;
    }
}
