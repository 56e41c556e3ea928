/*
 * Each call returns a new random request code from 65536 through Int.MAX_VALUE.
 */
package app.activity

import kotlin.random.Random

object RequestCodeProvider: () -> Int {

    override fun invoke(): Int {
        return Random.nextInt(
            2147418112
        ) + 65536
    }
}
