/*
 * Park lookups: a park by its code, and a park's fee configuration, each wrapped in an
 * ObjectResponse.
 */
package com.ellerix.cloudcenter.api.park;

import com.ellerix.basics.domain.entity.park.ParkConfig;
import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.park.domain.entity.park.Park;

/**
 * 车场服务 of the platform.
 */
public interface ParkService {

    ObjectResponse<Park> findByParkCode(String parkCode);

    ObjectResponse<ParkConfig> getParkConfig(Long parkId);
}
