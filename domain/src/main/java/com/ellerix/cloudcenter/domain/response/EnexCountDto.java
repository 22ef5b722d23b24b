/*
 * Totals of entries and exits returned by a traffic count query.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;

/**
 * 流量统计
 */
@Data
public class EnexCountDto implements Serializable {

    private Long totalEnter;

    private Long totalExit;
}
