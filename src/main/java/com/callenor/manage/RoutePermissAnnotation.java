package com.callenor.manage;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The permissions a route needs before it opens (PermissionInterceptor asks for them).
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface RoutePermissAnnotation {
    /**
     * These are Android permission names. RUNTIME retention lets the interceptor read them by
     * reflection.
     */
    String[] value();
}
