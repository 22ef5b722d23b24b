/*
 * Parameters for matching the entry records of one park, by park code, time range and plate,
 * returned one page at a time.
 */
package com.ellerix.cloudcenter.domain.request;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 入场匹配查询
 */
@Data
public class OrderEnexQueryRequest implements Serializable {

    private String parkCode;

    private Date startTime;

    private Date endTime;

    private Boolean isNoPlate;

    private String plateNum;

    private Integer pageNo;

    private Integer pageSize;
}
