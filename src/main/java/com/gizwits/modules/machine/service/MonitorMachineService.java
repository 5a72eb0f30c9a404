/*
 * Stores machines as one row per part; all rows of a machine share its code, name and category.
 * Saves resolve the category by code before the shared add helper builds each row. Updates load a
 * machine's rows through find, which fails on an unknown code. They then either rename every row
 * or reconcile the rows against a new part list.
 */
package com.gizwits.modules.machine.service;

import com.gizwits.modules.common.PageVO;
import com.gizwits.modules.common.ServiceException;
import com.gizwits.modules.common.query.QuerySpecification;
import com.gizwits.modules.machine.model.dto.MachinePartDTO;
import com.gizwits.modules.machine.model.dto.MonitorMachineAlertRecordQuery;
import com.gizwits.modules.machine.model.dto.MonitorMachineBatchAddDTO;
import com.gizwits.modules.machine.model.dto.MonitorMachineDTO;
import com.gizwits.modules.machine.model.dto.MonitorMachineUpdateNameDTO;
import com.gizwits.modules.machine.model.dto.MonitorMachineUpdatePartCodeDTO;
import com.gizwits.modules.machine.model.entity.MonitorMachine;
import com.gizwits.modules.machine.model.entity.MonitorMachineCategory;
import com.gizwits.modules.machine.model.vo.MonitorMachineAlertRecordVO;
import com.gizwits.modules.machine.repository.MonitorMachineAlertRecordRepository;
import com.gizwits.modules.machine.repository.MonitorMachineRepository;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;

import org.springframework.data.domain.PageRequest;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 设备服务：每台设备的每个配件一行
 */
@Service
@Transactional
@RequiredArgsConstructor
public class MonitorMachineService {

    private final MonitorMachineRepository repository;
    private final MonitorMachineAlertRecordRepository alertRecordRepository;
    private final MonitorMachineCategoryService categoryService;

    /**
     * Single-part save. The category lookup runs first, so an unknown category code throws before
     * any row is written.
     */
    public void save(MonitorMachineDTO dto) {
        MonitorMachineCategory category = categoryService.find(dto.getCategoryCode());
        add(dto.getMachineCode(), dto.getName(), category, dto.getCreatorId(), new MachinePartDTO(dto.getPartCode(), dto.getPartId()));
    }

    /**
     * Each entry resolves its own category, then adds one row per listed part. An entry with an
     * empty part list adds nothing.
     */
    public void batchSave(List<MonitorMachineBatchAddDTO> dtoList) {
        for (MonitorMachineBatchAddDTO dto : dtoList) {
            MonitorMachineCategory category = categoryService.find(dto.getCategoryCode());
            dto.getPartDTOS().forEach(part -> add(dto.getMachineCode(), dto.getName(), category, dto.getCreatorId(), part));
        }
    }

    /**
     * Each row carries both the category id and the category code, copied from the resolved
     * category.
     */
    private void add(String code, String name, MonitorMachineCategory category, Integer creatorId, MachinePartDTO part) {
        repository.save(new MonitorMachine().setCode(code).setName(name).setCategoryId(category.getId())
                .setCategoryCode(category.getCode()).setCreatorId(creatorId)
                .setPartCode(part.getPartCode()).setPartId(part.getPartId()));
    }

    /**
     * Deletes every row of each listed machine, because findByCodeIn matches all rows sharing a
     * code.
     */
    public void delete(List<String> codes) {
        repository.delete(repository.findByCodeIn(codes));
    }

    /**
     * 设备的所有行，可供规则按设备唯一标识引用；设备不存在时失败
     */
    public List<MonitorMachine> find(String code) {
        List<MonitorMachine> machines = repository.findByCode(code);
        if (machines.isEmpty()) {
            throw new ServiceException("设备 " + code + " 不存在");
        }
        return machines;
    }

    /**
     * Sets the new name on every row of the machine and saves them together. An unknown code
     * throws from find.
     */
    public void updateName(MonitorMachineUpdateNameDTO dto) {
        repository.save(find(dto.getMachineCode()).stream().map(m -> m.setName(dto.getName())).collect(Collectors.toList()));
    }

    /**
     * 设备的行变为所列配件：不再列出的配件行删除，新列出的配件由已有行复制生成
     */
    public void updatePartCode(MonitorMachineUpdatePartCodeDTO dto) {
        List<MonitorMachine> machines = find(dto.getMachineCode());
        List<MachinePartDTO> parts = dto.getMachinePartDTOList() == null ? Collections.emptyList() : dto.getMachinePartDTOList();
        // Indexes rows by part code. If two rows share a part code the first is kept, and the
        // later duplicate stays out of the map: it is neither reused nor deleted below.
        Map<String, MonitorMachine> byPartCode = machines.stream().collect(Collectors.toMap(MonitorMachine::getPartCode, Function.identity(), (a, b) -> a));
        // New rows are copied from the first row, then given the new part and the name. find
        // guarantees a non-empty list, so get(0) always has a row.
        MonitorMachine source = machines.get(0);
        for (MachinePartDTO part : parts) {
            // Removing a listed part from the map marks it as kept. A part code not present yields
            // null and becomes a new row. Example: existing rows P1 and P2 with request P2, P3
            // keep P2, add P3, and leave P1 in the map.
            if (byPartCode.remove(part.getPartCode()) == null) {
                repository.save(new MonitorMachine(source).setPartCode(part.getPartCode()).setPartId(part.getPartId()).setName(source.getName()));
            }
        }
        // Rows left in the map were not listed and are deleted. A null or empty part list
        // therefore deletes every row, after which find fails for this machine.
        repository.delete(byPartCode.values());
    }

    /**
     * Pages alert records through the query specification, with a zero-based page index as Spring
     * Data's PageRequest expects. Each record is mapped to the VO by its constructor.
     */
    public PageVO<MonitorMachineAlertRecordVO> alertPage(int page, int size, MonitorMachineAlertRecordQuery query) {
        return PageVO.of(alertRecordRepository.findAll(new QuerySpecification<>(query), new PageRequest(page, size)), MonitorMachineAlertRecordVO::new);
    }
}
