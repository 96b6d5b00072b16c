/*
 * Maps a KClass to its Java Class by reading jClass from the Kotlin runtime's class container,
 * with a second function that swaps primitive classes for their boxed types.
 */
package reflect

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

fun <T : Any> getJavaClass(kotlinClass: KClass<T>): Class<T> {
    // For Int::class this returns the primitive int class. A KClass not backed by
    // ClassBasedDeclarationContainer makes the cast throw ClassCastException.
    @Suppress("UNCHECKED_CAST")
    return (kotlinClass as ClassBasedDeclarationContainer).jClass as Class<T>
}

fun <T:Any> getJavaObjectType(kotlinClass: KClass<T>): Class<T> {
    val clazz = (kotlinClass as ClassBasedDeclarationContainer).jClass
    // For example, Int::class gives int, whose name "int" maps to java.lang.Integer, while
    // String::class is not primitive and is returned unchanged.
    if (clazz.isPrimitive) {
        return when (clazz.name) {
            "int" -> Int::class.javaObjectType
            "long" -> Long::class.javaObjectType
            "short" -> Short::class.javaObjectType
            "byte" -> Byte::class.javaObjectType
            "char" -> Char::class.javaObjectType
            "boolean" -> Boolean::class.javaObjectType
            "float" -> Float::class.javaObjectType
            "double" -> Double::class.javaObjectType
            "void" -> Void::class.javaObjectType
            else -> clazz
        } as Class<T>
    }
    return clazz as Class<T>
}
