/*
 * Enumerates eight result codes, Sucess followed by seven error kinds.
 */
package com.mirero.base.http;

public enum BaseErrorCode {

    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal() values.
     */
    Sucess,JsonSyntaxError,TimeOut,IoNetworkError,UnknownHostException,HttpStatusError,UnknownFailException,AuthfailureException


}
