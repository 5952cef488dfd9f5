package com.jalrivan.hamarchhattisgarh.model;

/**
 * Common part of every response: status is "success" when the request worked, message is text
 * for the user.
 */
public class BaseResponse {
    /**
     * There are no setters, so values come only from the parsed response; status must equal
     * "success" exactly.
     */
    private String status, message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
