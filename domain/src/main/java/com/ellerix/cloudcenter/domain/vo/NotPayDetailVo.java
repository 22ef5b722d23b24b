package com.ellerix.cloudcenter.domain.vo;

import lombok.Data;

import java.io.Serializable;

/**
 * 补缴明细: an order and its unpaid price as a decimal text.
 */
@Data
public class NotPayDetailVo implements Serializable {

    private String orderNum;

    private String unPayPrice;
}
