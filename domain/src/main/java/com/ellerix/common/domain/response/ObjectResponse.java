/*
 * Generic answer of a service call, made of a code text and a data payload. success sets the code
 * "200" with the data, and failed sets a given code, or the code of a CodeConstantsEnum, with null
 * data. Callers check an answer with isSuccess, and returnNotFoundIfNull chooses between the two.
 */
package com.ellerix.common.domain.response;

import com.ellerix.common.constants.CodeConstantsEnum;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Answer of a service call: a code ("200" on success) and the data.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ObjectResponse<T> implements Serializable {

    public static final String SUCCESS_CODE = "200";

    private String code;

    private T data;

    public static <T> ObjectResponse<T> success(T data) {
        return new ObjectResponse<>(SUCCESS_CODE, data);
    }

    public static <T> ObjectResponse<T> failed(String code) {
        return new ObjectResponse<>(code, null);
    }

    public static <T> ObjectResponse<T> failed(CodeConstantsEnum codeConstantsEnum) {
        return failed(codeConstantsEnum.getCode());
    }

    /**
     * A null response counts as failed rather than throwing, and so does any code other than
     * "200".
     */
    public static boolean isSuccess(ObjectResponse<?> response) {
        return response != null && SUCCESS_CODE.equals(response.getCode());
    }

    public static <T> ObjectResponse<T> returnNotFoundIfNull(T data) {
        // Null data gives code "404" from ERROR_404; any other value, including an empty list,
        // counts as success.
        return data == null ? failed(CodeConstantsEnum.ERROR_404) : success(data);
    }
}
