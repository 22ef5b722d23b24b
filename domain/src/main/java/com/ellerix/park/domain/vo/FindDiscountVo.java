package com.ellerix.park.domain.vo;

/**
 * Named only by DAO methods that nothing calls.
 */
public class FindDiscountVo {
}
