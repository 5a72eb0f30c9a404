/*
 * Wraps repository reads so that a missing id becomes a ServiceException, which the handler
 * reports as a failure message.
 */
package com.gizwits.modules.common.jpa;

import com.gizwits.modules.common.ServiceException;

import java.util.List;
import java.util.function.Supplier;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * 按id读取实体的公共方法
 */
public final class Entities {

    private Entities() {
    }

    /**
     * 读取id对应的实体，不存在时失败
     */
    public static <E> E find(JpaRepository<E, Integer> repository, Integer id) {
        // findOne answers null for an unknown id, and the check below converts that into the
        // exception.
        E entity = repository.findOne(id);
        if (entity == null) {
            throw new ServiceException("id " + id + " 不存在");
        }
        return entity;
    }

    /**
     * 没有id时新建实体，否则读取要更新的实体
     */
    public static <E> E findOrCreate(JpaRepository<E, Integer> repository, Integer id, Supplier<E> creator) {
        return id == null ? creator.get() : find(repository, id);
    }

    /**
     * 删除id对应的实体，不存在的id忽略
     */
    public static <E> void delete(JpaRepository<E, Integer> repository, List<Integer> ids) {
        // findAll returns only rows that exist, so unknown ids drop out and an empty list deletes
        // nothing.
        repository.delete(repository.findAll(ids));
    }
}
