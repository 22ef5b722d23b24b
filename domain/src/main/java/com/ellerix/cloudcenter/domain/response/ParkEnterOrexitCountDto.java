package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;

/**
 * 进出量: the totals of one hour ("9") or one date (yyyy-MM-dd).
 */
@Data
public class ParkEnterOrexitCountDto implements Serializable {

    private String timeRange;

    private Integer totalEnter;

    private Integer totalExit;
}
