/*
 * Declares MyBatis statements that read and change SendDiscount records, on top of the SuperMapper
 * base operations. Most of them take a record id, plus any amounts or codes, bound by @Param name.
 */
package com.ellerix.order.dao;

import com.ellerix.cloudcenter.domain.response.OrderDiscountDto;
import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.order.domain.entity.SendDiscount;
import com.ellerix.park.domain.vo.FindDiscountVo;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface SendDiscountDao extends SuperMapper<SendDiscount> {

    List<OrderDiscountDto> findDiscountRecords(@Param("vo") FindDiscountVo vo);

    /**
     * With a single unannotated parameter, MyBatis binds the value whatever name the statement
     * uses for it.
     */
    BigDecimal countStaticQrcodeReceivedByMerchantDisId(Long merchantDisId);

    Integer selectDeductTypeById(Long id);

    /**
     * The Long return type lets the statement yield null when no row matches.
     */
    Long selectAvailableBuyoutIssueId(@Param("merchantDisId") Long merchantDisId,
                                      @Param("merchantId") Long merchantId);

    /**
     * When mapped as an update, the int result is the affected row count, so zero means no row
     * with this id changed.
     */
    int increaseRefundById(@Param("id") Long id,
                           @Param("refundMoney") BigDecimal refundMoney,
                           @Param("returnCount") Integer returnCount);

    int updateBalanceById(@Param("id") Long id,
                          @Param("balance") BigDecimal balance);

    int increaseUsedQuotaById(@Param("id") Long id,
                              @Param("usedQuota") BigDecimal usedQuota);

    int increaseActualDeductById(@Param("id") Long id,
                                 @Param("deductMoney") BigDecimal deductMoney,
                                 @Param("balance") BigDecimal balance);

    int refreshStatusById(@Param("id") Long id);

    int updateCarStatusById(@Param("id") Long id,
                            @Param("carStatus") Integer carStatus);

    int updateReceiveCarById(@Param("id") Long id,
                             @Param("plateNum") String plateNum,
                             @Param("carStatus") Integer carStatus,
                             @Param("sendChannel") Integer sendChannel);
}
