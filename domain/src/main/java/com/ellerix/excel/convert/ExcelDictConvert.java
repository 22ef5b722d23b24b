/*
 * EasyExcel converter that writes coded field values as labels and reads labels back as codes. The
 * mapping comes from the readConverterExp of the field's ExcelDictFormat, such as "1=临时车,2=月卡车".
 * pairs parses that text into code/label pairs on every call. Both directions scan the pairs in
 * order and take the first match.
 */
package com.ellerix.excel.convert;

import com.alibaba.excel.converters.Converter;
import com.alibaba.excel.enums.CellDataTypeEnum;
import com.alibaba.excel.metadata.GlobalConfiguration;
import com.alibaba.excel.metadata.data.ReadCellData;
import com.alibaba.excel.metadata.data.WriteCellData;
import com.alibaba.excel.metadata.property.ExcelContentProperty;
import com.ellerix.excel.anno.ExcelDictFormat;

/**
 * Writes a coded value as its label from the field's ExcelDictFormat, and reads a label back.
 */
public class ExcelDictConvert implements Converter<Object> {

    @Override
    public Class<Object> supportJavaTypeKey() {
        return Object.class;
    }

    @Override
    public CellDataTypeEnum supportExcelTypeKey() {
        return null;
    }

    @Override
    public Object convertToJavaData(ReadCellData<?> cellData, ExcelContentProperty contentProperty,
                                    GlobalConfiguration globalConfiguration) {
        // Each cell's string value is compared with the labels, not with the codes.
        for (String[] pair : pairs(contentProperty)) {
            if (pair[1].equals(cellData.getStringValue())) {
                // For an Integer field the code is parsed, so the label 月卡车 reads back as 2; any
                // other field type gets the code text.
                return contentProperty.getField().getType() == Integer.class ? Integer.valueOf(pair[0]) : pair[0];
            }
        }
        // A label found in no pair reads as null.
        return null;
    }

    @Override
    public WriteCellData<?> convertToExcelData(Object value, ExcelContentProperty contentProperty,
                                               GlobalConfiguration globalConfiguration) {
        if (value == null) {
            // A null value writes an empty cell.
            return new WriteCellData<>("");
        }
        for (String[] pair : pairs(contentProperty)) {
            // Compares as text, so Integer 2 and String "2" both match the code 2.
            if (pair[0].equals(String.valueOf(value))) {
                return new WriteCellData<>(pair[1]);
            }
        }
        // A value with no matching code is written as its own text.
        return new WriteCellData<>(String.valueOf(value));
    }

    private static String[][] pairs(ExcelContentProperty contentProperty) {
        String[] items = contentProperty.getField().getAnnotation(ExcelDictFormat.class).readConverterExp().split(",");
        String[][] pairs = new String[items.length][];
        for (int i = 0; i < items.length; i++) {
            // Limit 2 splits at the first '=' only, so a label may itself contain '='.
            pairs[i] = items[i].split("=", 2);
        }
        return pairs;
    }
}
