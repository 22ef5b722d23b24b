package com.ellerix.common.domain.response;

import lombok.Data;

import java.io.Serializable;

/**
 * A paged query: the filter entity and the page asked for.
 */
@Data
public class PageQuery<T> implements Serializable {

    private T param;

    private Integer pageNo = 1;

    private Integer pageSize = 10;

    /**
     * Rows skipped before the page, as the SQL's LIMIT reads it.
     */
    public int getOffset() {
        return (pageNo - 1) * pageSize;
    }
}
