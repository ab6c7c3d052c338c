/*
 * Lookup key "fq_service" and the accessor for login state queries.
 */
package com.cn.sj.component.ffservice.ffservice.fqservice;

interface IFQService {
    String SERVICE_NAME = "fq_service";

    FQLoginUtil loginUtil();

}
