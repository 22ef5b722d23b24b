package com.ellerix.cloudcenter.domain.order;

/**
 * Named only by DAO methods that nothing calls.
 */
public class OrderVO {
}
