package com.ellerix.park.service;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.ellerix.basics.dao.park.ParkConfigDao;
import com.ellerix.basics.dao.park.ParkDao;
import com.ellerix.basics.domain.entity.park.ParkConfig;
import com.ellerix.cloudcenter.api.park.ParkService;
import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.park.domain.entity.park.Park;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the platform's park service: reads ice_park and ice_park_config of this database;
 * a missing row answers "404".
 */
@Service
public class ParkServiceImpl implements ParkService {

    @Resource
    private ParkDao parkDao;

    @Resource
    private ParkConfigDao parkConfigDao;

    @Override
    public ObjectResponse<Park> findByParkCode(String parkCode) {
        return ObjectResponse.returnNotFoundIfNull(parkDao.selectLimitOne(Wrappers.lambdaQuery(Park.class)
                .eq(Park::getParkCode, parkCode)));
    }

    @Override
    public ObjectResponse<ParkConfig> getParkConfig(Long parkId) {
        return ObjectResponse.returnNotFoundIfNull(parkConfigDao.selectLimitOne(Wrappers.lambdaQuery(ParkConfig.class)
                .eq(ParkConfig::getParkId, parkId)));
    }
}
