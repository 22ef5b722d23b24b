/*
 * Keeps YzyPay payment records and marks one as paid from an order payment result, pushing that
 * payment over the message service once the row is updated. The plain create, read, update and
 * delete methods delegate to the inherited MyBatis-Plus service.
 */
package com.ellerix.order.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.ellerix.db.mybatis.base.service.impl.BaseServiceImpl;
import com.ellerix.order.dao.YzyPayMapper;
import com.ellerix.order.domain.entity.OrderPay;
import com.ellerix.order.domain.entity.YzyPay;
import com.ellerix.order.service.YzyPayService;
import com.ellerix.third.service.third.MqPushService;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
* YzyPay Service接口实现
*/  
@Service
public class YzyPayServiceImpl extends BaseServiceImpl<YzyPayMapper,YzyPay> implements YzyPayService {

	private static final Logger log = LoggerFactory.getLogger(YzyPayServiceImpl.class);
	
    @Autowired
    private MqPushService mqPushService;

    @Override
    public YzyPay getYzyPayById(Long id) {
        return getById(id);
    }

    @Override
    public Boolean addYzyPay(YzyPay entity) {
        return save(entity);
    }

    @Override
    public Boolean modifyYzyPay(YzyPay entity) {
        return updateById(entity);
    }

    @Override
    public Boolean removeYzyPayById(Long id) {
        return removeById(id);
    }
    
    @Override
    public Boolean updatePayByTradeNo(OrderPay orderPay){
    	// A fresh entity carries only the payment fields copied below, while park and trade number
    	// from orderPay serve as the match condition, not as values.
    	YzyPay yzyPay = new YzyPay();
    	yzyPay.setPayStatus(orderPay.getPayStatus());
    	yzyPay.setPayWay(orderPay.getPayWay());
        // payTime holds seconds since the epoch; longValue() makes the multiplication by 1000 run
        // in long arithmetic, so 1000 seconds becomes 1000000 milliseconds for Date. A null
        // payTime throws NullPointerException here.
        yzyPay.setPayDate(new Date(orderPay.getPayTime().longValue() * 1000L));
        yzyPay.setPayTime(orderPay.getPayTime());
        yzyPay.setBankOrderId(orderPay.getBankOrderId());
        yzyPay.setThirdTradeNo(orderPay.getThirdTradeNo());
        log.info("修改一资源券包支付记录为已支付, 参数{}, tradeNo[{}]", yzyPay, orderPay.getTradeNo());
        // Matches on both park and trade number, so a trade number reused in another park is left
        // untouched. Returns false when no row matches; the push goes out only for a paid row.
        boolean updated = update(yzyPay, Wrappers.<YzyPay>lambdaQuery().eq(YzyPay::getParkId, orderPay.getParkId()).eq(YzyPay::getTradeNo, orderPay.getTradeNo()));
        if (updated) {
            mqPushService.pushYzyPay(orderPay);
        }
        return updated;
    }

}
