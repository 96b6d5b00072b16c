package com.synonor.vlog.activity;

/**
 * An empty final class: it declares no fields, constructors or methods.
 */
public final class VlogActivityHelper {
}
