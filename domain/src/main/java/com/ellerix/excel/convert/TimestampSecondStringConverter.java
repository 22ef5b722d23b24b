/*
 * EasyExcel converter between Long fields holding epoch seconds and text cells in yyyy-MM-dd
 * HH:mm:ss. It uses the JVM's default time zone in both directions.
 */
package com.ellerix.excel.convert;

import com.alibaba.excel.converters.Converter;
import com.alibaba.excel.enums.CellDataTypeEnum;
import com.alibaba.excel.metadata.GlobalConfiguration;
import com.alibaba.excel.metadata.data.ReadCellData;
import com.alibaba.excel.metadata.data.WriteCellData;
import com.alibaba.excel.metadata.property.ExcelContentProperty;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Epoch seconds to and from yyyy-MM-dd HH:mm:ss.
 */
public class TimestampSecondStringConverter implements Converter<Long> {

    /**
     * The pattern is shared, but each call creates its own SimpleDateFormat.
     */
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    @Override
    public Class<Long> supportJavaTypeKey() {
        return Long.class;
    }

    @Override
    public CellDataTypeEnum supportExcelTypeKey() {
        return CellDataTypeEnum.STRING;
    }

    @Override
    public Long convertToJavaData(ReadCellData<?> cellData, ExcelContentProperty contentProperty,
                                  GlobalConfiguration globalConfiguration) throws ParseException {
        // Parsing yields milliseconds, and dividing by 1000 gives seconds; text that does not fit
        // the pattern throws ParseException.
        return new SimpleDateFormat(PATTERN).parse(cellData.getStringValue()).getTime() / 1000;
    }

    @Override
    public WriteCellData<?> convertToExcelData(Long value, ExcelContentProperty contentProperty,
                                               GlobalConfiguration globalConfiguration) {
        // Seconds are multiplied by 1000 to build the Date; a null value writes an empty cell.
        return new WriteCellData<>(value == null ? "" : new SimpleDateFormat(PATTERN).format(new Date(value * 1000)));
    }
}
