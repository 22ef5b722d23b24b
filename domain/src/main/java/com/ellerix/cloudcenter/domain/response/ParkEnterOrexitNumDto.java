package com.ellerix.cloudcenter.domain.response;

import lombok.Data;

import java.io.Serializable;

/**
 * 车场进出量: the entries or the exits of one park.
 */
@Data
public class ParkEnterOrexitNumDto implements Serializable {

    private Long parkId;

    private Integer totalEnter;

    private Integer totalExit;
}
