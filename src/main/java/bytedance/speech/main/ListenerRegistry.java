/*
 * Lets callers add and remove RequestListener instances.
 */
package bytedance.speech.main;

public interface ListenerRegistry {
    void addListener(RequestListener listener);

    void removeListener(RequestListener listener);
}
