/*
 * Service of unpaid-fee orders. It looks up the unpaid fees of a plate in a park, adds and settles
 * such orders, and finds them by id or order number. It also pages and totals records for a set of
 * parks and marks orders paid in bulk.
 */
package com.ellerix.order.service;

import com.ellerix.basics.domain.entity.park.ParkConfig;
import com.ellerix.cloudcenter.domain.vo.NotPayDetailVo;
import com.ellerix.common.domain.Page;
import com.ellerix.db.mybatis.base.service.IBaseService;
import com.ellerix.order.domain.dto.NotPayRecordQueryDTO;
import com.ellerix.order.domain.entity.OrderNotpay;
import com.ellerix.order.domain.vo.CountVO;

import java.util.List;

/**
 * <p>
 * 欠费订单服务 类
 * </p>
 */
public interface OrderNotpayService extends IBaseService<OrderNotpay> {

    List<OrderNotpay> queryNotPayFee(Long parkId, String plateNum, Integer exType);

    /**
     * Variant that also takes the park's ParkConfig, which holds the entry and exit collection
     * switches and their day ranges.
     */
    List<OrderNotpay> queryNotPayFee(Long parkId, String plateNum, Integer exType, ParkConfig parkConfig);

    OrderNotpay getOrderNotpayById(Long id);

    Boolean addOrderNotpay(OrderNotpay orderNotpay);

    Boolean dealNotpayOrder(OrderNotpay orderNotpay);

    OrderNotpay getOrderNotpayByOrderNum(String orderNum);

    List<OrderNotpay> getListByOrderNums(List<String> orderNums);

    List<OrderNotpay> getPaidPriceGroupParkId(Integer status, String month);

    Page<OrderNotpay> getNotPayRecord(NotPayRecordQueryDTO queryDTO, List<Long> parkIds);

    CountVO getTotal(NotPayRecordQueryDTO queryDTO, List<Long> parkIds);

    Boolean deleteByOrderNum(String orderNum);

    /**
     * Each NotPayDetailVo carries an order number and the unpaid price as decimal text, a form
     * NumberUtils.parseDecimal reads.
     */
    void updatePaidByOrderNums(List<NotPayDetailVo> list, String channelCode, String eOperAccount);
}
