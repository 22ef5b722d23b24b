package com.ellerix.common.domain;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * One page of rows with the page count and the total of rows.
 */
@Data
public class Page<T> implements Serializable {

    private Integer pages;

    private Long total;

    private List<T> records;

    public static <T> Page<T> instance(int pages, long total, List<T> records) {
        Page<T> page = new Page<>();
        page.setPages(pages);
        page.setTotal(total);
        page.setRecords(records);
        return page;
    }
}
