package com.mirero.base.http.model;

import java.io.Serializable;

/**
 * Envelope fields every JSON answer of the server carries: status (200 = success), message, and
 * for paged lists whether more pages follow.
 */
public class BaseErrorModel implements Serializable {

    private int status;

    private String message;

    private boolean more;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isMore() {
        return more;
    }
}
