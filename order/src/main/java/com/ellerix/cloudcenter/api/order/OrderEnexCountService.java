/*
 * Gives the entry and exit totals of one park for one date as ParkEnterOrexitCountDto rows.
 */
package com.ellerix.cloudcenter.api.order;

import com.ellerix.cloudcenter.domain.response.ParkEnterOrexitCountDto;

import java.time.LocalDate;
import java.util.List;

/**
 * 进出场统计
 */
public interface OrderEnexCountService {

    List<ParkEnterOrexitCountDto> selectCountsByDate(Long parkId, LocalDate countDate);
}
