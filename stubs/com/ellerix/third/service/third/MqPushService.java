package com.ellerix.third.service.third;

import com.alibaba.fastjson.JSON;
import com.ellerix.order.domain.entity.OrderNotpay;
import com.ellerix.order.domain.entity.OrderPay;
import com.ellerix.park.domain.entity.ShamPlate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the platform's message queue: each push logs its message as JSON.
 */
@Service
public class MqPushService {

    private static final Logger log = LoggerFactory.getLogger(MqPushService.class);

    public void pushShamPlate(ShamPlate shamPlate) {
        log.info("[MQ] shamPlate {}", JSON.toJSONString(shamPlate));
    }

    public void pushYzyPay(OrderPay orderPay) {
        log.info("[MQ] yzyPay {}", JSON.toJSONString(orderPay));
    }

    public void pushOrderNotPay(OrderNotpay orderNotpay) {
        log.info("[MQ] orderNotPay {}", JSON.toJSONString(orderNotpay));
    }
}
