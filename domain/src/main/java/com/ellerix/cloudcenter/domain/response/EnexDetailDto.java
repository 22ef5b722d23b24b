/*
 * Response row for one entry or exit event of a park, with entry and exit times and numbers, a
 * status text and the gate name.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;

/**
 * 流量详情: one entry or exit event.
 */
@Data
public class EnexDetailDto implements Serializable {

    private Long parkId;

    private String parkName;

    private Integer serviceStatus;

    private Long enterTime;

    private Long exitTime;

    private String enterNo;

    private String exitNo;

    private String status;

    private String gateName;

    private String actionTime;
}
