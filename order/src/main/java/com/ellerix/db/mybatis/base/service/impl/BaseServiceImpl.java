/*
 * Base service for entities that have a SuperMapper. It extends MyBatis-Plus ServiceImpl with
 * paging by page number, a single-row select and a typed lambda query wrapper.
 */
package com.ellerix.db.mybatis.base.service.impl;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.db.mybatis.base.service.IBaseService;

/**
 * The platform's base service implementation.
 */
public class BaseServiceImpl<M extends SuperMapper<T>, T> extends ServiceImpl<M, T> implements IBaseService<T> {

    /**
     * Page pageNo (from 1) of pageSize rows, with the total.
     */
    public Page<T> page(Wrapper<T> queryWrapper, Integer pageNo, Integer pageSize) {
        // LIMIT and the total count come from the PaginationInnerInterceptor registered in
        // OrderApplication.
        return this.page(new Page<>(pageNo, pageSize), queryWrapper);
    }

    public T selectLimitOne(Wrapper<T> queryWrapper) {
        // Delegates to the mapper, which reads page 1 of size 1 and skips the count.
        return this.getBaseMapper().selectLimitOne(queryWrapper);
    }

    public LambdaQueryWrapper<T> getLambdaQueryWrapper() {
        // Built from the entity class, so callers need not name it again.
        return Wrappers.lambdaQuery(this.getEntityClass());
    }
}
