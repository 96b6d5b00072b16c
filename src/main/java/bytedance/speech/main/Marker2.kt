/*
 * An empty interface that declares no members.
 */
package bytedance.speech.main

interface Marker2 {}
