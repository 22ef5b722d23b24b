/*
 * Reads and writes OrderCarInfo rows keyed by order number. It offers a lambda-wrapper lookup and
 * update, a batch lookup over several order numbers, and history-aware queries that take table
 * names as parameters.
 */
package com.ellerix.order.dao;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.order.domain.entity.OrderCarInfo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 进出场图片表 数据库层
 * </p>
 *
 */
@Repository
public interface OrderCarInfoDao extends SuperMapper<OrderCarInfo> {
    
    /**
     * Description: 根据订单号查询进出场图片记录
     *
     * @param orderNum
     * @return
     */
    default OrderCarInfo selectByOrderNum(String orderNum) {
        return this.selectOne(Wrappers.lambdaQuery(OrderCarInfo.class)
                .eq(OrderCarInfo::getOrderNum, orderNum));
    }
    
    /**
     * Updates every row with this order number. Under the not-null field strategy, id and orderNum
     * are nulled so they are not written, and they are restored after update returns normally. A
     * null order number matches no row and returns 0.
     */
    default int updateByOrderNum(OrderCarInfo orderCarInfo) {
        Long id = orderCarInfo.getId();
        String orderNum = orderCarInfo.getOrderNum();

        orderCarInfo.setId(null);
        orderCarInfo.setOrderNum(null);
        int i = this.update(orderCarInfo, Wrappers.lambdaUpdate(OrderCarInfo.class)
                .eq(OrderCarInfo::getOrderNum, orderNum));
        orderCarInfo.setId(id);
        orderCarInfo.setOrderNum(orderNum);

        return i;
    }
    
    List<OrderCarInfo> selectImgByOrderNums(@Param("orderNums") List<String> orderNums);
    
    /**
     * 查询带线下表
     * @return
     */
    OrderCarInfo selectByOrderNumListWithHistory(@Param("orderNum") String orderNum,@Param("tables") List<String> tables);

    int updateByIdWithHistory(@Param("orderCarInfo") OrderCarInfo orderCarInfo,@Param("table") String table);

}
