/*
 * Statistics queries built on BaseDao. They return hourly and daily enter/exit counts across the
 * parks named in one parkIdList string and find a count record by park and Date. They also return
 * an Integer for a count-time string and per-date counts for one park.
 */
package com.ellerix.order.dao;

import com.ellerix.cloudcenter.domain.order.query.OrderEnexCount;
import com.ellerix.cloudcenter.domain.response.ParkEnterOrexitCountDto;
import com.ellerix.db.dao.BaseDao;

import java.time.LocalDate;
import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 进出场统计 数据库层
 * </p>
 *
 */
@Repository
public interface OrderEnexCountDao extends BaseDao<OrderEnexCount> {

    /**
     * parkIdList is a single String, not a List, and fromTime and toTime are strings as well.
     */
    List<ParkEnterOrexitCountDto> countHoursEnterOrExitNum(@Param("parkIdList") String parkIdList, @Param("fromTime") String fromTime, @Param("toTime") String toTime);

    List<ParkEnterOrexitCountDto> countDaysEnterOrExitNum(@Param("parkIdList") String parkIdList, @Param("fromTime") String fromTime, @Param("toTime") String toTime);

    OrderEnexCount selectByCountTime(@Param("parkId") Long parkId, @Param("countTime") Date countTime);

    Integer selectLiveParkByCountTime(@Param("countTime") String countTime);

    List<ParkEnterOrexitCountDto> selectCountsByDate(@Param("parkId") Long parkId, @Param("countDate") LocalDate countDate);
}
