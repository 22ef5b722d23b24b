/*
 * Carries both the filters for querying discount coupon records (paging, parks, merchant, plate,
 * time range and code lists) and the fields of one such record, so a single Lombok @Data type
 * serves as request and result row.
 */
package com.ellerix.order.domain.dto;

import com.ellerix.common.annotation.NotNull;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券记录DTO
 */
@Data
public class DiscountDto implements Serializable {
	
    /**
     * Paging defaults to the first page of ten rows when the caller sets neither value.
     */
    private Integer pageSize = 10;
    private Integer pageNo = 1;

    private List<Long> parkIdList;
    private String merchantName;
    private String plateNum;
    /**
     * Unlike the other filters, both time bounds carry the project's NotNull annotation.
     */
    @NotNull
    private String startTime;
    @NotNull
    private String endTime;

    private List<Integer> typeList;
    private List<Integer> statusList;
    private List<Integer> fromList;
    private List<Integer> carStatusList;

    /**
     * Fields from here on describe an individual discount record rather than query filters.
     */
    private Long id;
    private Long parkId;
    private String discountNo;
    private String parkName;
    private String discountName;
    private String amount;
    private Integer from;
    private Integer type;
    private String expireTime;
    private Integer status;
    private String useTime;
    private String orderNum;
    private String sendTime;
    private Double deductMoney;
    private Integer carStatus;
    private Double getAmount;


}
