package com.ellerix.cloudcenter.domain.order.update;

/**
 * Named only by DAO methods that nothing calls.
 */
public class OrderInfoUpdate {
}
