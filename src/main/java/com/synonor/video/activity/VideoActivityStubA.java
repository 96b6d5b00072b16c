/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.synonor.video.activity;

public final class VideoActivityStubA {
}
