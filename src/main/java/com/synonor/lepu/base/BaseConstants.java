/*
 * Empty final holder class with no members yet.
 */
package com.synonor.lepu.base;

public final class BaseConstants {
}
