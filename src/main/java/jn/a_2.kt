/*
 * Enum with three constants, SOURCE, BINARY and RUNTIME, and no other members.
 */
package jn

enum class a_2 {
    SOURCE, BINARY, RUNTIME;
}
