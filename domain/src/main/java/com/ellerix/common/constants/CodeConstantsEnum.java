/*
 * Answer codes for ObjectResponse; failed(CodeConstantsEnum) puts each constant's code text in the
 * response.
 */
package com.ellerix.common.constants;

/**
 * Answer codes of ObjectResponse.
 */
public enum CodeConstantsEnum {

    ERROR_404("404");

    private final String code;

    CodeConstantsEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
