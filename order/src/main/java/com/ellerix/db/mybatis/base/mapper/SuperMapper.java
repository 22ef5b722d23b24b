package com.ellerix.db.mybatis.base.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

/**
 * The platform's base mapper.
 */
public interface SuperMapper<T> extends BaseMapper<T> {

    /**
     * The first row the wrapper selects, in its order, or null; the database reads one row only.
     */
    default T selectLimitOne(Wrapper<T> queryWrapper) {
        List<T> records = this.selectPage(new Page<T>(1, 1, false), queryWrapper).getRecords();
        return records.isEmpty() ? null : records.get(0);
    }
}
