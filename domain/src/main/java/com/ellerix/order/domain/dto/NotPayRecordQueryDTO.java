/*
 * Filter and paging for querying unpaid-fee records by status, make-up pay types, plate and date
 * range; pages start at 1 with ten rows by default.
 */
package com.ellerix.order.domain.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 欠费记录查询: dates as yyyy-MM-dd HH:mm:ss.
 */
@Data
public class NotPayRecordQueryDTO implements Serializable {

    private Integer status;

    private List<Integer> mendPayType;

    private String plateNum;

    private String startDate;

    private String endDate;

    private Integer pageNo = 1;

    private Integer pageSize = 10;
}
