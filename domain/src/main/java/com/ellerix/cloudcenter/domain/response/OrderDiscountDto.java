package com.ellerix.cloudcenter.domain.response;

/**
 * Named only by DAO methods that nothing calls.
 */
public class OrderDiscountDto {
}
