package com.ellerix.cloudcenter.domain.order.query;

/**
 * Named only by DAO methods that nothing calls.
 */
public class OrderDiscountQuery {
}
