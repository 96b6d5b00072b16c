/*
 * Adapts ThreadLocalRandom to Kotlin's Random, with suppressed visibility checks so it can extend
 * the internal AbstractPlatformRandom. Every call fetches the calling thread's generator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package util.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

import kotlin.random.AbstractPlatformRandom

/**
 * Random backed by the calling thread's ThreadLocalRandom.
 */
internal class ThreadLocalRandomSource : AbstractPlatformRandom() {

    /**
     * Looked up on each access rather than stored, because ThreadLocalRandom.current() differs per
     * thread.
     */
    override val impl: Random
        get() = ThreadLocalRandom.current()

    override fun nextDouble(until: Double): Double =
        ThreadLocalRandom.current().nextDouble(until)

    /**
     * from is inclusive and until is exclusive, passed straight through.
     */
    override fun nextInt(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long): Long =
        ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long =
        ThreadLocalRandom.current().nextLong(from, until)
}
