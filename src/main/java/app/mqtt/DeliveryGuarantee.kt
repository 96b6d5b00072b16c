/*
 * Names the three MQTT QoS levels in order, plus UNKNOWN.
 */
package app.mqtt

enum class DeliveryGuarantee {
    AT_MOST_ONCE,
    AT_LEAST_ONCE,
    EXACTLY_ONCE,
    UNKNOWN
}
