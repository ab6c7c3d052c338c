/*
 * Stands in for the GDT user-action SDK (com.qq.gdt.action, not served), an ads service: it records nothing. Actions are accepted and dropped.
 */
package com.qq.gdt.action;

public class GDTAction {

    public static void logAction(String actionType) {
    }
}
