package com.ellerix.cloudcenter.domain.request;

import lombok.Data;

import java.io.Serializable;

/**
 * 流量统计请求: the parks as "1,2" and the range in epoch seconds, end excluded.
 */
@Data
public class FlowRequest implements Serializable {

    private String parkIdList;

    private Long startTime;

    private Long endTime;
}
