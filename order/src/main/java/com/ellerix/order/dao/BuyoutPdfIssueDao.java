/*
 * MyBatis mapper for BuyoutPdfIssue rows that uses only the operations inherited from SuperMapper.
 */
package com.ellerix.order.dao;

import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.order.domain.entity.BuyoutPdfIssue;

import org.springframework.stereotype.Repository;

@Repository
public interface BuyoutPdfIssueDao extends SuperMapper<BuyoutPdfIssue> {

}
