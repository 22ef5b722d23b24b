package com.ellerix.order.service.impl;

import com.ellerix.cloudcenter.api.order.OrderEnexCountService;
import com.ellerix.cloudcenter.domain.response.ParkEnterOrexitCountDto;
import com.ellerix.order.dao.OrderEnexCountDao;

import java.time.LocalDate;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrderEnexCountServiceImpl implements OrderEnexCountService {

    private static final Logger log= LoggerFactory.getLogger(OrderEnexCountServiceImpl.class);

    @Autowired
    private OrderEnexCountDao orderEnexCountDao;

    @Override
    public List<ParkEnterOrexitCountDto> selectCountsByDate(Long parkId, LocalDate countDate) {
        // A null date means today, read from the system clock in the JVM's default time zone.
        if (countDate == null) {
            countDate = LocalDate.now();
        }
        // parkId is passed through unchecked, so the DAO receives it as given, null included.
        return orderEnexCountDao.selectCountsByDate(parkId, countDate);
    }

}
