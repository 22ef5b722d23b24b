/*
 * One matched entry record: order number, plate, entry time, image link and the parked time as
 * text.
 */
package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;

/**
 * 入场匹配
 */
@Data
public class EnterMatchDto implements Serializable {

    private String orderNum;

    private String plateNumber;

    private Long enterTimeLong;

    private String imgUrl;

    private String parkTime;
}
