package com.mirero.rpc.http.volley;

/**
 * Interceptor that receives an object of type T for inspection or modification.
 */
public interface Interceptor<T> {

    /**
     * The return type is void, so changes must be made to the passed object itself.
     */
    void intercept(T response);
}
