/*
 * Flattens a Spring Data Page into a serializable page number, size, total and mapped content
 * list.
 */
package com.gizwits.modules.common;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.data.domain.Page;

/**
 * 分页结果：页码从0开始
 */
@Data
@NoArgsConstructor
public class PageVO<T> {

    private int page;

    private int size;

    private long total;

    private List<T> content;

    /**
     * Maps the rows of one page of entities to their view objects.
     */
    public static <E, T> PageVO<T> of(Page<E> page, Function<E, T> mapper) {
        PageVO<T> vo = new PageVO<>();
        vo.setPage(page.getNumber());
        vo.setSize(page.getSize());
        vo.setTotal(page.getTotalElements());
        // Only the rows of this page are mapped. For 25 rows at size 10, page 2 gives total 25 and
        // 5 mapped items.
        vo.setContent(page.getContent().stream().map(mapper).collect(Collectors.toList()));
        return vo;
    }
}
