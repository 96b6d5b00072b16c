/*
 * Empty final utility class, declaring no methods or fields.
 */
package com.synonor.lepu.base;

public final class BaseUtils {
}
