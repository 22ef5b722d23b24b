package com.ellerix.db.mybatis.base.service;

import com.baomidou.mybatisplus.extension.service.IService;

/**
 * The platform's base service.
 */
public interface IBaseService<T> extends IService<T> {
}
