/*
 * Entity linking an order to a tag in ice_order_tags, together with its park and region; the
 * builder and the constructors let callers create rows in one expression.
 */
package com.ellerix.order.domain.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 订单标签
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName("ice_order_tags")
public class OrderTags implements Serializable {

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    private Long parkId;

    private String orderNum;

    private Long regionId;

    private Integer tagId;

    /**
     * Tag ids stored in tagId: 3 marks a car with unpaid fees, and 4 marks one whose fees were
     * paid later.
     */
    public enum TagIdEnum {
        /** 欠费车辆 */
        NOT_PAY_CAR(3),
        /** 已补缴 */
        BACK_PAY(4);

        private final Integer type;

        TagIdEnum(Integer type) {
            this.type = type;
        }

        public Integer getType() {
            return type;
        }
    }
}
