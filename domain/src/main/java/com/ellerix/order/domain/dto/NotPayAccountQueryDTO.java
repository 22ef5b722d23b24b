/*
 * Holds the query for unpaid-account records: the parks to include, a payment time range and
 * paging, buildable through a Lombok builder or constructors.
 */
package com.ellerix.order.domain.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
public class NotPayAccountQueryDTO implements Serializable {

    private List<Long> parkIds;

    private Long payStartTime;

    private Long payEndTime;

    private Integer pageNo = 1;

    private Integer pageSize = 10;



}
