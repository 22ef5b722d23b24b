package com.ellerix.basics.dao.park;

import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.park.domain.entity.park.Park;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 车场 数据库层
 */
@Repository
public interface ParkDao extends SuperMapper<Park> {

    /**
     * The parks whose ids are listed in ids, as "1,2".
     */
    List<Park> selectByIds(@Param("ids") String ids);
}
