/*
 * Pairs a reflected Method with its arguments, held in a read-only view. Both are printed as
 * "declaring.Class.method() [args]".
 */
package bytedance.speech.main;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class MethodInfo {
  public final Method method;
  public final List<?> arguments;

  public MethodInfo(Method method, List<?> arguments) {
    this.method = method;
    // The view blocks changes made through it, but it still shows later changes to the caller's
    // own list.
    this.arguments = Collections.unmodifiableList(arguments);
  }

  @Override
  public String toString() {
    return String.format("%s.%s() %s",
        new Object[] {this.method.getDeclaringClass().getName(), this.method.getName(), this.arguments});
  }
}
