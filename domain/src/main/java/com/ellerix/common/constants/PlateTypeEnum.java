/*
 * Vehicle types with their stored numeric codes; 月卡车 is stored as 2.
 */
package com.ellerix.common.constants;

/**
 * 车辆类型
 */
public enum PlateTypeEnum {

    月卡车(2);

    private final Integer type;

    PlateTypeEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
