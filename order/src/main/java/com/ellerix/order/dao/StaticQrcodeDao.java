/*
 * MyBatis mapper for StaticQrcode rows that adds a lookup by qrcode number and a count update by
 * id to SuperMapper's operations.
 */
package com.ellerix.order.dao;

import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.order.domain.entity.StaticQrcode;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface StaticQrcodeDao extends SuperMapper<StaticQrcode> {

    StaticQrcode selectValidByQrcodeNo(@Param("qrcodeNo") String qrcodeNo);

    int increaseReceiveCountById(@Param("id") Long id);
}
