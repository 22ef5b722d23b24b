/*
 * MyBatis-Plus hook that sets createTime on insert and updateTime on update to the current time.
 */
package com.ellerix.db.mybatis.handler;

import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;

import org.apache.ibatis.reflection.MetaObject;
import org.springframework.stereotype.Component;

import java.util.Date;

/**
 * Fills the fields the entities mark FieldFill.INSERT / FieldFill.UPDATE.
 */
@Component
public class FillMetaObjectHandler implements MetaObjectHandler {

    @Override
    public void insertFill(MetaObject metaObject) {
        // Strict fill sets the field only if the entity has it marked for fill and it is still
        // null, so a value the caller already set is kept.
        this.strictInsertFill(metaObject, "createTime", Date.class, new Date());
    }

    @Override
    public void updateFill(MetaObject metaObject) {
        this.strictUpdateFill(metaObject, "updateTime", Date.class, new Date());
    }
}
