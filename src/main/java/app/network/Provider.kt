package app.network

/**
 * Provider 提供者接口
 * 用于依赖注入的通用提供者接口
 */
interface Provider<T> {
    /**
     * Each call goes to the implementation; nothing here says whether the result is cached.
     */
    fun get(): T
}
