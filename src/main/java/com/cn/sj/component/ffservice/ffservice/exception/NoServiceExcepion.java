/*
 * Checked exception thrown by service lookup; getMessage returns the message given at
 * construction.
 */
package com.cn.sj.component.ffservice.ffservice.exception;

public class NoServiceExcepion extends Exception {

    public NoServiceExcepion(String message) {
        super(message);
    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }

}
